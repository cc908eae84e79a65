/*
 * Hosts the support screen: a tabbed pager with toolbar search, sort and filter items, plus a
 * stack of child forms laid over the tabs. Child screens call back through nextFormListener, which
 * routes to popFormStack, showNextForm, showThankYou, resetToRoot, the search helpers and
 * callAgent. nextFormCount is the shared state: it tracks how many forms this fragment has added
 * to the child back stack and decides whether c or d is shown. Search text is debounced by a
 * coroutine job and sent to the shared SupportViewModel, and each Resource state it returns is
 * drawn in a dropdown popup that is rebuilt for that state. Menu items are cached only in
 * onCreateOptionsMenu, so menu calls made before that find them null and do nothing.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.animation.LayoutTransition
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.ko.SupportTicketSearchResponse
import com.microsoft.clarity.tn.FragmentSupportContainerBinding
import com.microsoft.clarity.tn.DialogSupportMessageBinding
import com.microsoft.clarity.xp.B
import com.microsoft.clarity.xp.G
import com.microsoft.clarity.xp.T
import com.microsoft.clarity.xp.CommonMessages
import com.microsoft.clarity.zo.SupportSearchResultsPopup
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.SupportSearchTicketData
import com.cylezo.cylezo.revamp.ui.activities.SupportSearchResultActivity
import com.cylezo.cylezo.revamp.ui.dialog.CallAgentDialog
import com.cylezo.cylezo.revamp.ui.fragments.support.FilterTicketDialogFragment
import com.cylezo.cylezo.revamp.ui.fragments.support.NextSupportFragment
import com.cylezo.cylezo.revamp.ui.fragments.support.ThankYouSupportFragment
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.utility.setSafeOnClickListener
import com.cylezo.cylezo.revamp.viewmodels.SupportViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SupportContainerFragment : SupportContainerHiltFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentSupportContainerBinding? = null
    private val binding get() = _binding!!
    /**
     * These four are filled in onCreateOptionsMenu and stay null until the menu has been built.
     */
    private var searchMenuItem: MenuItem? = null
    private var sortMenuItem: MenuItem? = null
    private var filterMenuItem: MenuItem? = null
    /**
     * Taken from the filter action view's second child, and toggled by observeLoading through T
     * and B.
     */
    private var filterBadge: TextView? = null
    /**
     * Obtained with activityViewModels, so the selection, sort and filter state lives as long as
     * the host activity, not this fragment's view.
     */
    private val viewModel: SupportViewModel by activityViewModels()

    /**
     * Uses the main dispatcher so the debounced search can touch views directly; searchJob is
     * cancelled in onDestroyView.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * A first instance is created after layout in onViewCreated; each showSearch helper dismisses
     * it and builds a new one.
     */
    private var searchPopup: SupportSearchResultsPopup? = null
    /**
     * Debounce window: a search starts only after 600 ms pass without newer text.
     */
    private val searchDelayMs = 600L
    private var searchJob: Job? = null

    //For Next forms
    private var nextFormCount = 0

    /**
     * Routes child callbacks to this container; the same instance goes to the pager adapter and to
     * every form it opens, and a ticket tab the system recreates takes it back from here.
     */
    val nextFormListener = object : com.microsoft.clarity.qo.SupportFormListener {
        // b pops one form, and c pushes a new NextSupportFragment on top of the stack.
        override fun b() {
            this@SupportContainerFragment.popFormStack()
        }

        override fun c() {
            this@SupportContainerFragment.showNextForm()
        }

        // d lays the thank-you screen over the stack, passing title, message, tracked flag and
        // order id unchanged.
        override fun d(title: String, message: String, tracked: Boolean?, orderId: Long) {
            this@SupportContainerFragment.showThankYou(title, message, tracked, orderId)
        }

        override fun e(message: String) {
            this@SupportContainerFragment.showMessageDialog(message)
        }

        // f switches tabs and may run a query; h collapses search; g clears every form and returns
        // to the first tab.
        override fun f(query: String?) {
            this@SupportContainerFragment.expandSearchWith(query)
        }

        override fun h() {
            this@SupportContainerFragment.collapseSearch()
        }

        override fun g() {
            this@SupportContainerFragment.resetToRoot()
        }

        // Its second argument is forwarded to CallAgentDialog as sourceId.
        override fun a(callId: Long,sourceId: Int) {
            this@SupportContainerFragment.callAgent(callId, sourceId)
        }
    }

    /**
     * A tapped search result opens SupportSearchResultActivity, with the item passed under the
     * extra key supportSearchTicketData.
     */
    private val popupListener = object : SupportSearchResultsPopup.a {
        override fun a(item: SupportSearchTicketData) {
            val intent = Intent(context, SupportSearchResultActivity::class.java).apply {
                putExtra("supportSearchTicketData", item)
            }
            startActivity(intent)
        }
    }

    /**
     * Shows CallAgentDialog in the child manager, tagged with the Factory class name; a successful
     * result opens the message dialog, and a failed one shows a short toast.
     */
    fun callAgent(callId: Long, transactionId: Int) {
        CallAgentDialog.create(
            callId = callId,
            sourceId = transactionId,
            listener = object : CallAgentDialog.CallResultListener {
                override fun onResult(status: Boolean, message: String) {
                    if (status) {
                        showMessageDialog(message)
                    } else Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }
        ).show(childFragmentManager, CallAgentDialog.Factory::class.java.name)
    }

    /**
     * Clears any open forms through resetToRoot, which also selects item 0, then calls G(1, true)
     * on f. Only a non-blank query expands the SearchView, so a blank query just leaves search
     * closed.
     */
    fun expandSearchWith(query: String?) {
        resetToRoot() //if on tickets tab
        binding.f.G(1, true)
        if(!query.isNullOrBlank())
            (searchMenuItem!!.actionView as SearchView).apply {
                searchMenuItem?.expandActionView()
                setQuery(query, true)
            }
    }

    fun collapseSearch() {
        searchMenuItem?.collapseActionView()
        searchPopup?.dismiss()
    }

    /**
     * Returns silently when detached. The dialog width is 95% of the screen width, for example
     * 1080 px gives 1026 px; the transparent window background leaves only the inflated layout
     * visible.
     */
    fun showMessageDialog(message: String) {
        if (context == null) return
        val dialog = Dialog(requireContext())
        val view = DialogSupportMessageBinding.c(layoutInflater)

        dialog.setContentView(view.root);

        view.c.text = message
        view.b.setOnClickListener { dialog.dismiss() }

        val layoutParams = dialog.window?.attributes
        layoutParams?.width = (resources.displayMetrics.widthPixels * 0.95).toInt()

        // If the window is null, both this call and the attribute read are skipped, so the 0
        // fallback is never applied.
        dialog.window?.setLayout(layoutParams?.width ?: 0, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Hides d, shows c, and adds a NextSupportFragment tagged NextN, where N is the count after
     * the increment; the second open form gets Next2. addToBackStack lets popFormStack and
     * resetToRoot remove the forms one entry at a time.
     */
    fun showNextForm() {
        ViewUtils.hideView(binding.d)
        ViewUtils.show(binding.c)

        val fm = childFragmentManager
        val tx = fm.beginTransaction()
        nextFormCount++
        tx.add(R.id.containerNextForm, NextSupportFragment.newInstance(nextFormListener), "Next$nextFormCount")
        tx.addToBackStack(null)
        tx.commit()
    }

    /**
     * Works like showNextForm, but the tag comes from nextTag after the increment. If count is 2,
     * it becomes 3 and the tag is Next3-Thank, which the back handler looks for so it can jump
     * straight to the root.
     */
    fun showThankYou(title: String, message: String, tracked: Boolean?, orderId: Long) {
        ViewUtils.hideView(binding.d)
        ViewUtils.show(binding.c)

        val fm = childFragmentManager
        val tx = fm.beginTransaction()
        nextFormCount++
        tx.add(R.id.containerNextForm, ThankYouSupportFragment.newInstance(title, message, nextFormListener, tracked, orderId), nextTag())
        tx.addToBackStack(null)
        tx.commit()
    }

    /**
     * Does nothing when no form is open. Otherwise it pops the top entry and clears the view
     * model's selected items; when the last form is gone, it swaps c back to d.
     */
    fun popFormStack() {
        if (nextFormCount > 0) {
            nextFormCount--
            childFragmentManager.popBackStack()
            viewModel.clearSelectedItems()

            if (nextFormCount == 0) {
                ViewUtils.hideView(binding.c)
                ViewUtils.show(binding.d)
            }
        }
    }

    /**
     * Pops one back-stack entry per counted form. popBackStack is asynchronous, so the entries
     * leave after this method returns, while the count drops to 0 at once. The method then resets
     * the selection, restores d, sends the go-to-home broadcast and selects item 0 on f.
     */
    fun resetToRoot() {
        while (nextFormCount > 0) {
            childFragmentManager.popBackStack()
            nextFormCount--
        }

        viewModel.resetSelection()

        ViewUtils.hideView(binding.c)
        ViewUtils.show(binding.d)
        sendThankYouBroadcast()

        binding.f.setCurrentItem(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true)
    }

    /**
     * Caches the three items, wires the sort and filter action views and styles the SearchView. It
     * ends with setMenuItemsEnabled(false), which treats page 0 as the current page.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_suppport, menu)

        searchMenuItem = menu.findItem(R.id.searchTickets)

        sortMenuItem = menu.findItem(R.id.sortTickets)
        // The sort handler is attached only when the action view is a FrameLayout; any open search
        // popup is dismissed before the sort popup opens.
        if (sortMenuItem?.actionView is FrameLayout) {
            val sortAnchor = sortMenuItem?.actionView as FrameLayout
            sortMenuItem?.actionView?.let {
                it.setSafeOnClickListener {
                    searchPopup?.dismiss()
                    openSortPopup(sortAnchor)
                }
            }
        }

        filterMenuItem = menu.findItem(R.id.filters)
        if (filterMenuItem?.actionView is FrameLayout) {
            filterMenuItem?.actionView?.let {
                it.setSafeOnClickListener {
                    searchPopup?.dismiss()
                    openFilterDialog()
                }
            }
            // Requires the filter action view's second child to be a TextView, which becomes the
            // badge.
            filterBadge = (filterMenuItem?.actionView as FrameLayout).getChildAt(1) as TextView
        }

        if (searchMenuItem?.actionView is SearchView) {
            val searchView = searchMenuItem!!.actionView as SearchView
            searchView.setQueryHint(getString(R.string.support_search_placeholder))

            val searchView2 = searchMenuItem!!.actionView as SearchView
            // Requires the SearchView's first child to be a LinearLayout; the APPEARING transition
            // animates children as they are added to it.
            val searchPlate = searchView2.getChildAt(0) as LinearLayout

            searchPlate.layoutTransition = LayoutTransition().apply {
                enableTransitionType(LayoutTransition.APPEARING)
            }

            searchView2.setInputType(1)

            searchView2.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                // Returning false keeps SearchView's default handling. Clearing the text dismisses
                // the popup here, and onSearchTextChanged dismisses it again for blank text.
                override fun onQueryTextChange(newText: String?): Boolean {
                    if(newText.isNullOrBlank())
                        searchPopup?.dismiss()
                    onSearchTextChanged(newText)
                    return false
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    onSearchTextChanged(query)
                    return false
                }
            })

            // Styling reaches into the platform's inner search text view; any exception is
            // swallowed so the rest of the menu setup still runs.
            try {
                val textView =
                    searchView2.findViewById<SearchView.SearchAutoComplete>(
                        R.id.search_src_text
                    )
                // setTextAppearance(int) exists only from API 23. textSize is set after it so 16
                // sp overrides the size from the style.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    textView.setTextAppearance(R.style.HeadingTextSmallSizeRegularFont)
                    textView.textSize = 16f
                }
                textView.setTextColor(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.wallet_text_secondary_color
                    )
                )
                textView.setHintTextColor(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.wallet_text_secondary_color
                    )
                )
                textView.gravity = Gravity.CENTER_VERTICAL
            } catch (ex: Exception) {
                ignoreException(ex)
            }
        }

        searchMenuItem?.actionView?.background = context?.let { ContextCompat.getDrawable(it, R.drawable.rounded_corner_rectangle) }


        // Expanding hides sort and filter and narrows the toolbar insets. Collapsing restores them
        // only when f's current item is not 0, since page 0 keeps them hidden, and it always
        // dismisses the popup.
        searchMenuItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(p0: MenuItem): Boolean {

                filterMenuItem?.isVisible = false
                sortMenuItem?.isVisible = false

                updateToolbarInsets(true)
                return true
            }

            override fun onMenuItemActionCollapse(p0: MenuItem): Boolean {

                if(binding.f.currentItem != 0) {
                    filterMenuItem?.isVisible = true
                    sortMenuItem?.isVisible = true
                    updateToolbarInsets(false)
                }

                searchPopup?.dismiss()
                return true
            }
        })

        // Disable on first tab
        setMenuItemsEnabled(false)
    }

    /**
     * The binding must exist before setupToolbar and setupViewPager read it; then filters load and
     * the badge observer attaches to the view lifecycle.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSupportContainerBinding.c(inflater, container, false)

        setupToolbar()
        setupViewPager()

        fetchTickets()
        observeLoading()
        return binding.root
    }

    /**
     * Dismisses the popup and cancels a pending debounced search, so a delayed search does not run
     * after the binding is cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        searchPopup?.dismiss()
        searchJob?.cancel()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Example: two forms make the count 2, and a thank-you screen makes it 3 with tag
        // Next3-Thank. Back finds that tag and resets to root. With only plain forms open, it pops
        // one form. With none open, it hands back to the activity.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val formVisibleByTag = childFragmentManager.findFragmentByTag("${nextTag()}") != null
                if (formVisibleByTag) {
                    resetToRoot()
                } else if (nextFormCount > 0) {
                    popFormStack()
                } else {
                    // Disabling first keeps the re-dispatched press from landing in this callback
                    // again, so it reaches the next handler or the activity default.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        // Bound to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        // post waits for layout so e.b has a measured width when the first popup is sized.
        binding.e.b.post { createSearchPopup(binding.e.b.width - (AppUtilities.b(10) * 2), AppUtilities.b(200)) }
    }

    //Helpers
    private fun nextTag(): String = "Next$nextFormCount-Thank"

    /**
     * Installs e.b as the support action bar with up navigation, hides the default title and
     * writes the support title into e.c. The navigation icon re-dispatches back, so it takes the
     * same path as the system back press.
     */
    private fun setupToolbar() {
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.e.b)
        (activity as AppCompatActivity?)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity?)?.supportActionBar?.setDisplayShowHomeEnabled(true)
        (activity as AppCompatActivity?)?.supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.e.c.text = getString(R.string.title_support_activity)

        binding.e.b.setNavigationOnClickListener { navigateBack(it) }
    }

    private fun navigateBack(it:View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * The adapter gets nextFormListener so pages can open forms in this container. Tab labels come
     * from support_tabs by position, and every page change toggles the menu items, hiding them on
     * page 0.
     */
    private fun setupViewPager() {
        val titles = resources.getStringArray(R.array.support_tabs)
        binding.f.adapter = com.microsoft.clarity.vo.SupportPagerAdapter(activity as AppCompatActivity, titles, nextFormListener)
        TabLayoutMediator(binding.d, binding.f) { tab, pos -> tab.text = titles[pos] }.attach()

        binding.f.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setMenuItemsEnabled(position != 0)
            }
        })
    }

    /**
     * Sort and filter show only when the items are enabled and search is collapsed; search follows
     * the enabled flag alone. Disabling also collapses search, which dismisses the popup.
     */
    private fun setMenuItemsEnabled(enabled: Boolean) {
        sortMenuItem?.isVisible = enabled && searchMenuItem?.isActionViewExpanded == false
        sortMenuItem?.isEnabled = enabled && searchMenuItem?.isActionViewExpanded == false
        searchMenuItem?.isVisible = enabled
        searchMenuItem?.isEnabled = enabled
        filterMenuItem?.isVisible = enabled && searchMenuItem?.isActionViewExpanded == false
        filterMenuItem?.isEnabled = enabled && searchMenuItem?.isActionViewExpanded == false

        updateToolbarInsets(!isVisible)
        if(!enabled)collapseSearch()
    }

    /**
     * Every call cancels the previous job first, so only text that stays unchanged for 600 ms
     * reaches searchTickets.
     */
    private fun onSearchTextChanged(text: String?) {
        searchJob?.cancel()

        if (text.isNullOrBlank()) {
            searchPopup?.dismiss()
            return
        }

        // One or two characters never trigger a search: "ab" only dismisses the popup, while "abc"
        // starts a search 600 ms later.
        if (text.length <= 2) {
            searchPopup?.dismiss()
            return
        }

        searchJob = scope.launch {
            delay(searchDelayMs)
            searchTickets(text)
        }
    }

    /**
     * The sort popup starts from the current sort value and applies a key only when it differs, so
     * choosing the current key does nothing. It opens 20 px below the anchor.
     */
    private fun openSortPopup(anchor: View) {
        if(context == null)return
        val popup = com.microsoft.clarity.wp.TicketSortPopup(requireContext(), viewModel.getSortLiveData().value) { sortKey ->
            if(sortKey != viewModel.getSortLiveData().value)viewModel.applySort(sortKey)
        }
        popup.elevation = resources.getDimension(R.dimen.dashboard_elevation)
        popup.isOutsideTouchable = true
        popup.isFocusable = true
        popup.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_rectangle))
        popup.showAsDropDown(anchor, 0, 20, Gravity.TOP)
    }

    private fun openFilterDialog() {
        // Shown in the child manager under a fixed tag.
        FilterTicketDialogFragment.newInstance().show(childFragmentManager, "FilterTicketDialogFragment")
    }

    private fun createSearchPopup(width: Int, height: Int) {
        // Built with an empty list and popupListener; each caller fills it after showing it.
        searchPopup = SupportSearchResultsPopup(requireContext(), width, height, ArrayList(), popupListener)
    }

    private fun fetchTickets() {
        viewModel.loadFilters()
    }

    private fun observeLoading() {
        // True calls T on the badge; false or null calls B.
        viewModel.getIsFilterApplied().observe(viewLifecycleOwner) { loading ->
            if (loading == true) filterBadge?.T()
            else filterBadge?.B()
        }
    }

    /**
     * Observes the returned LiveData against the view lifecycle; each emitted status goes to
     * handleSearchResource along with the query, which is used for the no-result message.
     */
    private fun searchTickets(ref: String) {
        viewModel.searchTickets(ref).observe(viewLifecycleOwner) { resource ->
            handleSearchResource(ref, resource)
        }
    }

    /**
     * LOADING shows a loading popup; SUCCESS lists the results or shows a no-result message naming
     * the query; FAILURE and ERROR show the error text. Any other status leaves the popup as it
     * is.
     */
    private fun handleSearchResource(ref: String, resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                showSearchLoading()
            }

            Resource.Status.SUCCESS -> {
                val payload = resource.extra
                // A payload that is not SupportTicketSearchResponse is shown the same way as an empty result.
                if (payload is SupportTicketSearchResponse) {
                    val results: ArrayList<SupportSearchTicketData> = payload.data

                    if (results.isEmpty()) {
                        showSearchMessage(getString(R.string.no_result_found_msg, ref))
                    } else {
                        showSearchResults(results)
                    }
                } else {
                    showSearchMessage(getString(R.string.no_result_found_msg, ref))
                }
            }

            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                // Falls back to CommonMessages.a.a() when the error carries no message.
                val msg = resource.error?.errorMessage ?: CommonMessages.a.a()
                showSearchMessage(msg)
            }
            else -> {}
        }
    }

    /**
     * The old popup is dismissed and a new one is built with e.b's width minus twice b(10) and a
     * height of b(200), then shown as a dropdown from e.b at offsets b(10) and -b(30).
     */
    private fun showSearchResults(results: ArrayList<SupportSearchTicketData>) {
        // handleSearchResource already routes empty lists to a message, so this check only
        // dismisses the popup.
        if (results.isEmpty()) {
            searchPopup?.dismiss()
            return
        }
        searchPopup?.dismiss()
        val width = binding.e.b.width - (AppUtilities.b(10) * 2)
        createSearchPopup(width, AppUtilities.b(200))
        searchPopup?.showAsDropDown(binding.e.b, AppUtilities.b(10), -AppUtilities.b(30), Gravity.CENTER_HORIZONTAL)
        searchPopup?.c(results)
    }

    private fun showSearchLoading() {
        searchPopup?.dismiss()
        val width = binding.e.b.width - (AppUtilities.b(10) * 2)
        createSearchPopup(width, AppUtilities.b(200))
        searchPopup?.showAsDropDown(binding.e.b, AppUtilities.b(10), -AppUtilities.b(30), Gravity.CENTER_HORIZONTAL)
        searchPopup?.e()
    }

    private fun showSearchMessage(message: String) {
        searchPopup?.dismiss()
        val width = binding.e.b.width - (AppUtilities.b(10) * 2)
        // Unlike the loading and results popups, this one wraps its height to fit the message
        // text.
        createSearchPopup(width, WindowManager.LayoutParams.WRAP_CONTENT)
        searchPopup?.showAsDropDown(binding.e.b, AppUtilities.b(10), -AppUtilities.b(30), Gravity.CENTER_HORIZONTAL)
        searchPopup?.b(message)
    }

    /**
     * Reads the theme's content inset attributes by index: 0 is start, 1 is end, and 2 is
     * start-with-navigation, which exists only from API 24, so on older devices startWithNav stays
     * 0. With no context, every value falls back to 0.
     */
    private fun updateToolbarInsets(searchExpanded: Boolean) {
        val typedValue = TypedValue()
        val attributes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intArrayOf(
                android.R.attr.contentInsetStart,
                android.R.attr.contentInsetEnd,
                android.R.attr.contentInsetStartWithNavigation
            )
        } else {
            intArrayOf(
                android.R.attr.contentInsetStart,
                android.R.attr.contentInsetEnd
            )
        }

        val ta = context?.obtainStyledAttributes(typedValue.data, attributes)

        var startWithNav = 0
        val start = ta?.getDimensionPixelSize(0, 0) ?: 0
        val end = ta?.getDimensionPixelSize(1, 0) ?: 0

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            startWithNav = ta?.getDimensionPixelSize(2, 0) ?: 0
        }

        ta?.recycle()

        // Expanded search drops both start insets to 0 and pads the end by b(10); collapsed search
        // restores the themed values.
        if (searchExpanded) {
            binding.e.b.setContentInsetsAbsolute(0, end + AppUtilities.b(10))
            binding.e.b.setContentInsetStartWithNavigation(0)
        } else {
            binding.e.b.setContentInsetsAbsolute(start, end)
            binding.e.b.setContentInsetStartWithNavigation(startWithNav)
        }
    }

    //Broadcasts
    private fun sendThankYouBroadcast() {
        // Implicit broadcast of this action, sent through the activity on every resetToRoot.
        val i = Intent("com.cylezo.cylezo.ACTION_THANK_YOU_GO_TO_HOME")
        activity?.sendBroadcast(i)
    }
}
