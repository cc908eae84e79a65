package com.cylezo.cylezo.revamp.ui.activities

import android.animation.LayoutTransition
import android.app.Dialog
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.microsoft.clarity.adapters.SupportTabsAdapter
import com.microsoft.clarity.sort.SortPopup
import com.microsoft.clarity.util.ErrorMessages
import com.microsoft.clarity.util.ErrorReporter
import com.microsoft.clarity.util.hide
import com.microsoft.clarity.util.setCurrentItemSmooth
import com.microsoft.clarity.util.show
import com.microsoft.clarity.search.SearchResultsPopup
import com.microsoft.clarity.databinding.DialogMessageBinding
import com.microsoft.clarity.databinding.SupportContainerBinding
import com.microsoft.clarity.metrics.Dimens
import com.microsoft.clarity.models.SearchTicketsResponse
import com.microsoft.clarity.listeners.SupportCallbacks
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.SupportSearchTicketData
import com.cylezo.cylezo.revamp.ui.dialog.CallAgentDialog
import com.cylezo.cylezo.revamp.ui.fragments.support.FilterTicketDialogFragment
import com.cylezo.cylezo.revamp.ui.fragments.support.NextSupportFragment
import com.cylezo.cylezo.revamp.ui.fragments.support.ThankYouSupportFragment
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.SupportViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SupportContainerFragment : BaseFragment() {
    private var _binding: SupportContainerBinding? = null
    /**
     * This throws if accessed between onDestroyView and the next onCreateView.
     */
    private val binding get() = _binding!!
    private val viewModel: SupportViewModel by activityViewModels()
    private var formDepth = 0
    private var searchMenuItem: MenuItem? = null
    private var sortMenuItem: MenuItem? = null
    private var filterMenuItem: MenuItem? = null
    private var filterCountView: TextView? = null
    private var searchPopup: SearchResultsPopup? = null
    private var searchJob: Job? = null
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    private val searchDelayMs = 600L

    private val searchResultListener = object : SearchResultsPopup.OnResultClickListener {
        override fun onResultClick(searchData: SupportSearchTicketData) {
            val intent = Intent(context, SupportSearchResultActivity::class.java)
            intent.putExtra("supportSearchTicketData", searchData)
            startActivity(intent)
        }
    }

    private fun applyToolbarInsets(isInset: Boolean) {
        val v = TypedValue()
        val attrs = if (Build.VERSION.SDK_INT >= 24) intArrayOf(
            android.R.attr.contentInsetStart,
            android.R.attr.contentInsetEnd,
            android.R.attr.contentInsetStartWithNavigation
        ) else intArrayOf(
            android.R.attr.contentInsetStart,
            android.R.attr.contentInsetEnd
        )
        // Indexes 0, 1 and 2 below follow the order of attrs. Index 2 exists only on API 24 and
        // above, which is why it is guarded the same way.
        val ta: TypedArray? = context?.obtainStyledAttributes(v.data, attrs) // context can be null

        val insetStart = ta?.getDimensionPixelSize(0, 0) ?: 0
        val insetEnd = ta?.getDimensionPixelSize(1, 0) ?: 0
        val insetStartWithNavigation =
            if (Build.VERSION.SDK_INT >= 24) ta?.getDimensionPixelSize(2, 0) ?: 0 else 0

        // A TypedArray must be recycled once it has been read.
        ta?.recycle()


        if (isInset) {
            // While search is expanded, the start inset is dropped so the search field can use the
            // full width, and 10 dp is added at the end.
            binding.toolbarLayout.toolbar.setContentInsetsAbsolute(
                0,
                insetEnd + Dimens.dp(10)
            )
            binding.toolbarLayout.toolbar.contentInsetStartWithNavigation = 0
        } else {

            binding.toolbarLayout.toolbar.setContentInsetsAbsolute(
                insetStart,
                insetEnd
            )
            binding.toolbarLayout.toolbar.contentInsetStartWithNavigation = insetStartWithNavigation
        }

    }

    /**
     * Callbacks used by child fragments
     */
    private val supportCallbacks = object : SupportCallbacks {
        override fun onBack() {
            goBackForm()
        }

        override fun onNext() {
            showNextForm()
        }

        override fun onHome() {
            resetToHome()
        }

        override fun onCallAgent(orderId: Long, ticketId: Int) {
            showCallAgentDialog(orderId, ticketId)
        }

        override fun onThankYou(title: String, message: String, isReplyForm: Boolean?) {
            showThankYouForm(title, message, isReplyForm)
        }

        override fun onSearch(query: String?) {
            applySearchQuery(query)
        }

        override fun onDismissPopup() {
            dismissPopup()
        }

        override fun onMessage(message: String) {
            showMessageDialog(message)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_suppport, menu)

        searchMenuItem = menu.findItem(R.id.searchTickets)
        sortMenuItem = menu.findItem(R.id.sortTickets)
        if (sortMenuItem?.actionView is FrameLayout) {
            val frameLayout = sortMenuItem?.actionView as FrameLayout

            sortMenuItem?.actionView?.setDebouncedClick {
                // Any open search popup is closed first so the two popups never overlap.
                searchPopup?.dismiss()
                showSortPopup(frameLayout)
            }
        }
        filterMenuItem = menu.findItem(R.id.filters)
        if (filterMenuItem?.actionView is FrameLayout) {
            val frameLayout = filterMenuItem?.actionView as FrameLayout
            (frameLayout.getChildAt(0) as AppCompatImageView).setDebouncedClick {
                searchPopup?.dismiss()
                showFilterDialog()
            }
            filterCountView = (filterMenuItem?.actionView as FrameLayout).getChildAt(1) as TextView
        }



        if (searchMenuItem?.actionView is SearchView) {
            val searchView = searchMenuItem?.actionView as SearchView
            searchView.queryHint = getString(R.string.support_search_placeholder)
            // Search view animation
            val searchFrame = searchView.getChildAt(0) as LinearLayout
            searchFrame.layoutTransition = LayoutTransition()
            searchFrame.layoutTransition.enableTransitionType(LayoutTransition.APPEARING)

            searchView.inputType = InputType.TYPE_CLASS_TEXT
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Submit goes through the same debounce, so it also waits 600 ms and replaces
                    // any pending search. Returning false keeps SearchView's default submit
                    // handling.
                    searchTicket(query)
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    if (newText.isNullOrBlank())
                        searchPopup?.dismiss()
                    searchTicket(newText)
                    return false
                }
            })
            try {
                val txtSearch = searchView.findViewById(R.id.search_src_text) as SearchView.SearchAutoComplete
                if (Build.VERSION.SDK_INT >= 23) {
                    // setTextAppearance(int) needs API 23. The size is set after it because the
                    // appearance would otherwise override it.
                    txtSearch.setTextAppearance(R.style.HeadingTextSmallSizeRegularFont)
                    txtSearch.textSize = 16f
                }
                txtSearch.setTextColor(
                    ContextCompat.getColor(
                        txtSearch.context,
                        R.color.wallet_text_secondary_color
                    )
                )
                txtSearch.setHintTextColor(
                    ContextCompat.getColor(
                        txtSearch.context,
                        R.color.wallet_text_secondary_color
                    )
                )
                txtSearch.gravity = Gravity.CENTER_VERTICAL
            } catch (e: Exception) {
                ErrorReporter.logException(e)
            }
        }
        searchMenuItem?.actionView?.background =
            context?.let { ContextCompat.getDrawable(it, R.drawable.rounded_corner_rectangle) }
        searchMenuItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                filterMenuItem?.isVisible = false
                sortMenuItem?.isVisible = false
                applyToolbarInsets(true)
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                // Tab 0 never shows sort or filter, so collapsing there leaves them hidden and
                // keeps the search insets.
                if (binding.viewPager.currentItem != 0) {
                    filterMenuItem?.isVisible = true
                    sortMenuItem?.isVisible = true
                    applyToolbarInsets(false)
                }
                searchPopup?.dismiss()
                return true
            }

        })
        // At this point the pager's tab is not checked, so items start hidden as on tab 0. The
        // page callback re-shows them on later selections.
        updateMenuItems(false)

    }

    private fun loadSupportData() {
        viewModel.fetchSupportData()
    }

    private fun observeLoading() {
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            updateFilterLabel(loading)
        }
    }

    private fun updateFilterLabel(loading: Boolean) {
        // The count label is shown only while loading is true.
        filterCountView?.let { if (loading) it.show() else it.hide() }
    }

    private fun showFilterDialog() {
        FilterTicketDialogFragment.newInstance().show(childFragmentManager, "FilterTicketDialogFragment")
    }


    private fun showSortPopup(anchor: View) {
        val ctx = context ?: return
        val currentSort = viewModel.getSortOption().value
        val popup = SortPopup(ctx, currentSort) { selectedSort ->
            if (selectedSort != viewModel.getSortOption().value) {
                viewModel.updateSort(selectedSort)
            }
        }
        popup.elevation = resources.getDimension(R.dimen.dashboard_elevation)
        popup.isOutsideTouchable = true
        popup.isFocusable = true
        popup.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.rounded_corner_rectangle
            )
        )
        popup.showAsDropDown(anchor,0, 20,Gravity.TOP)
    }

    private fun sendThankYouBroadcast() {
        val broadcastIntent = Intent("com.cylezo.cylezo.ACTION_THANK_YOU_GO_TO_HOME")
        activity?.sendBroadcast(broadcastIntent)
    }

    private fun searchTicket(query: String?) {
        searchJob?.cancel()
        // A new keystroke always cancels the pending search, even if the new text is too short.
        // Queries of 2 characters or fewer never reach the server. For example, "ab" only closes
        // the popup, while "abc" searches after 600 ms.
        if (query.isNullOrBlank() || query.length <= 2) {
            searchPopup?.dismiss()
            return
        }
        // This runs on the main dispatcher because performSearch observes LiveData, which must
        // happen on the main thread.
        searchJob = coroutineScope.launch {
            delay(searchDelayMs)
            performSearch(query)
        }
    }

    private fun setupToolbar() {
        val activity = activity as AppCompatActivity?
        activity?.setSupportActionBar(binding.toolbarLayout.toolbar)

        activity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity?.supportActionBar?.setDisplayShowHomeEnabled(true)
        activity?.supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbarLayout.title.text = getString(R.string.title_support_activity)

        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            navigateBack(it)
        }
    }

    private fun navigateBack(it: View?) {

        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun setupViewPager() {
        val tabs = resources.getStringArray(R.array.support_tabs)
        // The adapter requires the host to be an AppCompatActivity, and the cast fails for any
        // other host.
        binding.viewPager.adapter = SupportTabsAdapter(activity as AppCompatActivity, tabs, supportCallbacks)
        TabLayoutMediator(binding.tabLayout, binding.viewPager, { tab, position ->
            configureTab(tabs, tab, position)
        }).attach()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                updateMenuItems(position != 0)
            }
        })
    }

    private fun configureTab(tabs: Array<String>, tab: TabLayout.Tab, position: Int) {
        // The tab count comes from the adapter, so support_tabs must have at least that many
        // entries.
        tab.text = tabs[position]
    }

    private fun updateMenuItems(isVisible: Boolean) {
        sortMenuItem?.apply {
            // If searchMenuItem is null, the comparison with false fails, so sort and filter stay
            // hidden. They appear only when search is collapsed and a tab other than 0 is
            // selected.
            setVisible(searchMenuItem?.isActionViewExpanded == false && isVisible)
            setEnabled(searchMenuItem?.isActionViewExpanded == false && isVisible)
        }
        searchMenuItem?.setVisible(isVisible)
        searchMenuItem?.setEnabled(isVisible)
        filterMenuItem?.apply {
            setVisible(searchMenuItem?.isActionViewExpanded == false && isVisible)
            setEnabled(searchMenuItem?.isActionViewExpanded == false && isVisible)
        }
        // Uses the fragment's own visibility, not the parameter
        applyToolbarInsets(!this.isVisible)
        // Leaving for tab 0 collapses the search view and closes any result popup.
        if (!isVisible)
            dismissPopup()
    }

    private fun showSearchResults(tickets: ArrayList<SupportSearchTicketData>) {
        if (tickets.isEmpty()) {
            // Hide popup if no results
            searchPopup?.dismiss()
            return
        }
        // Dismiss any existing popup
        searchPopup?.dismiss()

        // Create popup with the desired width
        val popupWidth = binding.toolbarLayout.toolbar.width - Dimens.dp(10) * 2
        val popupHeight = Dimens.dp(200) // Max height for search results
        // createSearchPopup replaces the reference, so the old popup has to be dismissed first or
        // it would stay on screen with nothing pointing to it.
        createSearchPopup(popupWidth, popupHeight)

        // Show the popup anchored to the toolbar
        searchPopup?.showAsDropDown(
            binding.toolbarLayout.toolbar,
            Dimens.dp(10),
            -Dimens.dp(30),
            Gravity.CENTER_HORIZONTAL
        )
        searchPopup?.showResults(tickets)
    }

    private fun showSearchError(error: String) {
        searchPopup?.dismiss()

        // Height wraps the error message
        val popupWidth = binding.toolbarLayout.toolbar.width - Dimens.dp(10) * 2
        val popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        createSearchPopup(popupWidth, popupHeight)

        // Show the popup anchored to the toolbar
        searchPopup?.showAsDropDown(
            binding.toolbarLayout.toolbar,
            Dimens.dp(10),
            -Dimens.dp(30),
            Gravity.CENTER_HORIZONTAL
        )
        searchPopup?.showError(error)
    }

    private fun showSearchLoading() {
        searchPopup?.dismiss()
        val popupWidth = binding.toolbarLayout.toolbar.width - Dimens.dp(10) * 2
        val popupHeight = Dimens.dp(200)
        createSearchPopup(popupWidth, popupHeight)

        searchPopup?.showAsDropDown(
            binding.toolbarLayout.toolbar,
            Dimens.dp(10),
            -Dimens.dp(30),
            Gravity.CENTER_HORIZONTAL
        )
        searchPopup?.showLoading()
    }

    private fun performSearch(query: String) {
        viewModel.searchTickets(query).observe(viewLifecycleOwner) { response ->
            handleSearchResource(query, response)
        }
    }

    private fun handleSearchResource(key: String, resource: Resource<*>) {
        if (resource.status == Resource.Status.LOADING) {
            showSearchLoading()
            return
        }

        if (resource.status == Resource.Status.SUCCESS) {
            val data = resource.data
            if (data is SearchTicketsResponse) {
                // An empty list and an unexpected payload type both show the "no result" message
                // with the query text. Statuses not handled here leave the popup as it is.
                if (data.data.isEmpty()) {
                    showSearchError(getString(R.string.no_result_found_msg, key))
                    return
                }
                showSearchResults(data.data)
            } else {
                showSearchError(getString(R.string.no_result_found_msg, key))
            }
            return
        }

        if (resource.status == Resource.Status.FAILURE || resource.status == Resource.Status.ERROR) {
            // If the server sends no message, the generic default text is shown instead.
            showSearchError(resource.error?.errorMessage ?: ErrorMessages.defaultMessage())

        }
    }

    fun dismissPopup() {
        // Collapsing fires onMenuItemActionCollapse, which also dismisses the popup. The explicit
        // dismiss covers the case where search was never expanded.
        searchMenuItem?.collapseActionView()
        searchPopup?.dismiss()
    }

    fun applySearchQuery(query: String?) {
        resetToHome()
        // resetToHome has just selected tab 0, so this moves on to tab 1, where search is shown.
        binding.viewPager.setCurrentItemSmooth(1, true)
        if (!query.isNullOrBlank()) {
            val searchView = searchMenuItem!!.actionView as SearchView
            // The view must be expanded before setQuery. Passing true submits the query, which
            // runs searchTicket through the listener.
            searchMenuItem?.expandActionView()
            searchView.setQuery(query, true)
        }
    }

    fun showMessageDialog(message: String) {
        if(context==null) return
        val dialog = Dialog(requireContext())
        val dialogBinding = DialogMessageBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.message.text = message

        dialogBinding.okButton.setOnClickListener { dismissDialogOnClick(dialog, it) }

        // The dialog takes 95% of the screen width; for example, 1080 px gives 1026 px.
        dialog.window?.attributes?.width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        dialog.window?.setLayout(
            dialog.window?.attributes?.width ?: 0,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The transparent window background lets the layout's own background and corners show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    private fun dismissDialogOnClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Show next support form in the nested form container
     */
    fun showNextForm() {
        ViewUtils.hideView(binding.tabLayout)
        ViewUtils.showView(binding.containerNextForm)
        val transaction = childFragmentManager.beginTransaction()
        // formDepth counts the back-stack entries added here, one per form, and is the only record
        // of how many to pop. The tag follows the new depth, e.g. "Next1", then "Next2".
        formDepth++
        transaction.add(
            R.id.containerNextForm,
            NextSupportFragment.newInstance(supportCallbacks),
            "Next$formDepth"
        )
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Show thank-you form in the nested form container
     */
    fun showThankYouForm(title: String, message: String, isReplyForm: Boolean?) {
        ViewUtils.hideView(binding.tabLayout)
        ViewUtils.showView(binding.containerNextForm)
        val transaction = childFragmentManager.beginTransaction()
        // The depth is incremented before thankYouTag is read, so the tag matches the value the
        // back-press handler computes while this form is on top.
        this.formDepth++
        transaction.add(
            R.id.containerNextForm,
            ThankYouSupportFragment.newInstance(title, message, supportCallbacks, isReplyForm),
            thankYouTag
        )
        transaction.addToBackStack(null)
        transaction.commit()
    }

    private val thankYouTag: String
        get() = "Next${formDepth}-Thank"

    /**
     * Go back one level in the nested forms
     */
    fun goBackForm() {
        if (formDepth > 0) {
            // The depth is lowered before the pop so thankYouTag already refers to the form that
            // will be on top afterwards. At depth 0 nothing happens, which keeps the tab pager
            // from being popped.
            formDepth--
            childFragmentManager.popBackStackImmediate()
            viewModel.onFormPopped()
            if (formDepth == 0) {
                ViewUtils.hideView(binding.containerNextForm)
                ViewUtils.showView(binding.tabLayout)
            }
        }
    }

    /**
     * Reset to home view (dismiss all nested forms and show the first tab)
     */
    fun resetToHome() {
        // Pop all nested forms
        while (formDepth > 0) {
            // Each form added exactly one entry, so popping formDepth times clears all of them.
            // The synchronous pop means the container is empty before it is hidden.
            childFragmentManager.popBackStackImmediate()
            formDepth--
        }
        viewModel.resetForms()
        ViewUtils.hideView(binding.containerNextForm)
        ViewUtils.showView(binding.tabLayout)
        // The broadcast is sent on every reset, including those caused by starting a search.
        sendThankYouBroadcast()
        binding.viewPager.currentItem = 0
    }

    /**
     * Show Call Agent dialog
     */
    fun showCallAgentDialog(orderId: Long, ticketId: Int) {
        val callAgentDialog = CallAgentDialog.newInstance(orderId, ticketId, object : CallAgentDialog.Callback {
            override fun onResult(success: Boolean, message: String) {
                if (success)
                    showMessageDialog(message)
                else
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        })
        // Failure messages are shown as a short toast, and success messages as a dialog that must
        // be dismissed.
        callAgentDialog.show(childFragmentManager, CallAgentDialog.Companion::class.java.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, states: Bundle?): View {
        // The binding must exist before the setup calls below, since they all go through binding.
        _binding = SupportContainerBinding.inflate(inflater, parent, false)
        setupToolbar()
        setupViewPager()
        loadSupportData()
        observeLoading()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The popup is anchored to the toolbar, so it is closed before the binding is released.
        searchPopup?.dismiss()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Intercept back press
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The tag is rebuilt from the current formDepth, so this finds the thank-you
                // screen only when it is the topmost form. For example, one next form followed by
                // thank-you leaves formDepth at 2 and the lookup uses "Next2-Thank".
                val thankYouFragment = childFragmentManager.findFragmentByTag(thankYouTag)
                if (thankYouFragment != null) {
                    // Thank-you is shown; go directly to Home
                    resetToHome()
                } else if (formDepth > 0) {
                    goBackForm()
                } else {
                    // Disable this callback and let Activity handle it
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        // This is posted so it runs after the toolbar is laid out. Before layout its width is 0,
        // which would make the popup width negative.
        binding.toolbarLayout.toolbar.post { showPopupOnLayout() }

    }

    private fun showPopupOnLayout() {
        val popupWidth = binding.toolbarLayout.toolbar.width - Dimens.dp(10) * 2
        val popupHeight = Dimens.dp(200) // Max height for search results
        createSearchPopup(popupWidth, popupHeight)
    }

    private fun createSearchPopup(width: Int, height: Int) {
        // Create new popup with an empty result list
        searchPopup = SearchResultsPopup(
            requireContext(),
            width,
            height,
            ArrayList(),
            searchResultListener
        )
    }

}
