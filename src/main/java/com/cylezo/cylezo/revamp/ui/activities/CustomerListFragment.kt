/*
 * Shows a paged, searchable customer list and leads from it to adding a customer, opening one, or
 * starting an order for one. Searches go through viewModel.searchCustomers, whose LiveData result
 * is submitted to the paging adapter; the adapter's load-state listener then switches the screen
 * between the shimmer, list, error and empty panels. searchText is the shared state: it is set
 * from the navigation argument or an IME search and emptied by clearSearch, and it decides whether
 * back, toolbar navigation and the panel button clear the search or do something else. View tags
 * act as small flags, so the methods that set them and the listeners that read them must agree on
 * their values.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.clarity.so.CustomerListFragmentArgs
import com.microsoft.clarity.so.CustomerListFragmentDirections
import com.microsoft.clarity.to.RetryLoadStateAdapter
import com.microsoft.clarity.xp.ViewBindingPropertyDelegate
import com.cylezo.cylezo.R
import com.cylezo.cylezo.ScreenFactory
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.revamp.ui.adapter.CustomerListAdapter
import com.cylezo.cylezo.revamp.ui.dialog.CreateOrderDialog
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.logEvent
import com.cylezo.cylezo.revamp.utility.logException
import com.cylezo.cylezo.viewmodels.CustomerViewModel
import java.util.HashMap
import java.util.Locale

class CustomerListFragment :
    Hilt_CustomerListFragment(R.layout.activity_customer_list),
    com.microsoft.clarity.qo.OnItemActionListener {


    /**
     * Activity-scoped, so other fragments of the same activity share this instance, including the
     * currentCustomerInfo written on item click.
     */
    val viewModel: CustomerViewModel by activityViewModels()
    /**
     * Created once per fragment instance, so it can outlive the view; onCleanup detaches it from
     * the list.
     */
    private var adapter = CustomerListAdapter()
    private var searchText = ""
    /**
     * Kept so repeated taps reuse one dialog; onDismiss nulls it, and the next call builds a fresh
     * one.
     */
    private var createOrderDialog: CreateOrderDialog? = null
    /**
     * Last customer passed to showCreateOrderDialog, so H can reopen the dialog; if none was set
     * yet, H falls back to an empty CustomerListData.
     */
    private var customerData: CustomerListData? = null




    /**
     * Sends the same event name with the same screen_name to three analytics calls, each taking
     * its own container type. It then opens AddUpdateCustomerActivity with request code 4324,
     * which onActivityResult matches to reload the list.
     */
    private fun addNewCustomer() {

        val map = HashMap<String, String>()
        val bundle = Bundle()

        val properties = HashMap<String, Any>()

        val screenName = "customer_detail"

        map["screen_name"] = screenName
        bundle.putString("screen_name", screenName)
        properties["screen_name"] = screenName

        (context?.applicationContext as CyleZo).trackCustomEvent(
            "clicked_on_add_new_customer",
            map
        )

        (context?.applicationContext as CyleZo).logFirebaseEvent(
            "clicked_on_add_new_customer",
            bundle
        )

        (context?.applicationContext as CyleZo).trackEventWithProperties(
            "clicked_on_add_new_customer",
            properties
        )
        val intent = Intent(requireContext(), AddUpdateCustomerActivity::class.java)
        intent.putExtra("source", "shipment")
        intent.putExtra("screen_name", "customers")
        startActivityForResult(intent, 4324)
    }

    /**
     * The default empty query loads the unfiltered list.
     */
    private fun fetchCustomers(query: String = "") {
        viewModel.searchCustomers(query)
    }

    private fun clearSearch() {
        binding.g.visibility = View.GONE
        hideKeyboard()
        binding.l.clearFocus()
        // The tag is set before setText so the text watcher returns early during this edit, and it
        // is cleared right after so later typing is handled again.
        binding.l.tag = "PROGRAMMATICALLY_CHANGED"
        binding.l.setText("")
        binding.l.tag = null
        // Resetting h's tag means the next tap on h requests focus instead of clearing again.
        binding.h.setImageResource(R.drawable.search_white)
        binding.h.tag = null
        searchText = ""
        fetchCustomers("")
    }

    /**
     * Reloads only when the result is RESULT_OK and the code is 4324. The reload uses an empty
     * query, not searchText.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {


                4324 -> {

                    data?.getStringExtra("customer_id")

                    fetchCustomers()


                }


            }
        }

    }


    private fun initAdapter() {
        // withLoadStateFooter shows RetryLoadStateAdapter for the append state, and its callback
        // retries the failed page. The listener below drives the panels from the refresh state
        // only.
        binding.f.adapter = adapter.withLoadStateFooter(RetryLoadStateAdapter { adapter.retry() })

        adapter.addLoadStateListener { loadState ->
            when (val refresh = loadState.refresh) {
                is LoadState.Loading -> {
                    showLoading()
                }

                is LoadState.Error -> {
                    // Maps network failures to one message. For example, a message containing
                    // "Unable to resolve host" matches the first branch case-insensitively and
                    // gives "Please check your internet connection". Any other non-null message is
                    // shown as is, and a null message gives "Something went wrong".
                    val errorMessage = try {
                        when {
                            refresh.error.message?.contains(
                                "unable to resolve host",
                                ignoreCase = true
                            ) == true ->
                                "Please check your internet connection"

                            refresh.error.message?.contains(
                                "hostname",
                                ignoreCase = true
                            ) == true ->
                                "Please check your internet connection"

                            refresh.error.message?.contains(
                                "failed to connect",
                                ignoreCase = true
                            ) == true ->
                                "Please check your internet connection"

                            else -> refresh.error.message ?: "Something went wrong"
                        }
                    } catch (_: Exception) {
                        "Something went wrong"
                    }
                    showError(errorMessage)
                }

                else -> {
                    // On a settled refresh, the empty panel is shown only when append has reached
                    // the end of pagination and the adapter holds no items. If the pager has not
                    // reported the end yet, the content panel is shown even with zero items.
                    val appendState = loadState.append

                    if (appendState is LoadState.NotLoading && appendState.endOfPaginationReached && adapter.itemCount < 1) {
                        showEmptyState()
                    } else
                        showContent()
                }
            }
        }
    }

    private fun initComponent() {
        setupToolbar()
        observeCustomers()
        initAdapter()

        // Dispatches on the tag set by the panel methods: showEmptyState sets "add_costomer" or
        // "clear", and showError sets null, so a tap after an error reruns the current search.
        binding. c.f.setOnClickListener {
            if (it.tag == "add_costomer") {
                addNewCustomer()
            } else if (it.tag == "clear") {
                clearSearch()

            } else {
                fetchCustomers(searchText)
            }

        }

        binding. l.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Skips edits made by clearSearch. onViewCreated sets the restored text before
                // this watcher is registered, so that edit never toggles g either.
                if (binding. l.tag == "PROGRAMMATICALLY_CHANGED") return
                if (s.toString().isNotEmpty()) {
                    binding. g.visibility = View.VISIBLE
                } else {
                    binding. g.visibility = View.GONE
                }
            }
        })

        // h gets the back icon and the SEARCH_IS_ACTIVE tag while the field is focused, holds
        // text, or a search is applied. The h click handler reads that tag to choose between
        // clearing and focusing.
        binding. l.setOnFocusChangeListener { _, hasFocus ->
            val shouldExpand = hasFocus || binding. l.text.toString().isNotEmpty() || searchText.isNotEmpty()
            if (shouldExpand) {
                binding. h.setImageResource(R.drawable.ic_search_back)
                binding. h.tag = "SEARCH_IS_ACTIVE"
            } else {
                binding. h.setImageResource(R.drawable.search_white)
                binding. h.tag = null
            }
        }

        binding. h.setOnClickListener {
            if (binding. h.tag == "SEARCH_IS_ACTIVE") {
                clearSearch()
            } else {
                binding. l.requestFocus()
            }
        }

        binding. g.setOnClickListener {
            clearSearch()
        }

        binding. l.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                val inputText = binding. l.text.toString()
                // A search runs only on the IME search action with at least three characters. For
                // "ab" the method returns false, so the event is not consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && inputText.length >= 3) {
                    searchText = inputText
                    hideKeyboard()
                    fetchCustomers(searchText)

                    var s = ""
                    s = if (searchText.contains("@")) {
                        "email"
                    } else if ("[\\d]+".toRegex().containsMatchIn(searchText)) {
                        "mobile"

                    } else {
                        "name"
                    }

                    val properties = HashMap<String, Any>()

                    properties["search_type"] = s

                    (requireContext().applicationContext as CyleZo).trackEventWithProperties(
                        "search_customer",
                        properties
                    )

                    val map = HashMap<String, String>()

                    map["search_type"] = s

                    (requireContext().applicationContext as CyleZo).trackCustomEvent(
                        "search_customer",
                        map
                    )


                    val bundle = Bundle()
                    bundle.putString("search_type", s)

                    (requireContext().applicationContext as CyleZo).logFirebaseEvent(
                        "search_customer",
                        bundle
                    )


                    return true
                }
                return false
            }
        })

        // Hides b_4 while scrolling down, or while scrolling up if it is still shown, and shows it
        // again once scrolling stops. Scrolling down also hides the keyboard.
        binding. f.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding. b_4.show()
                }
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 || (dy < 0 && binding.b_4.isShown)) {
                    binding.b_4.hide()
                }
                if (dy > 0) {
                    hideKeyboard()
                }
            }
        })

        // Swipe to refresh
        binding. d.setOnRefreshListener {
            // The spinner is dropped at once, so reload feedback comes from showLoading through
            // the load-state listener.
            binding. d.isRefreshing = false
            fetchCustomers(searchText)
        }

        // Set SwipeRefreshLayout color scheme
        binding. d.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.auto_accept_text_color),
            ContextCompat.getColor(requireContext(), R.color.dispute_raised_text_color),
            ContextCompat.getColor(requireContext(), R.color.new_discrepancy_text_color)
        )

        // Adapter selection listener
        adapter.setSelectionListener(object : CustomerListAdapter.SelectionListener {
            // Stores the selection in the shared view model before navigating, so the next screen
            // can read it there as well as from the action argument.
            override fun onItemClick(selectedData: CustomerListData) {

                viewModel.currentCustomerInfo = selectedData

                val properties = HashMap<String, Any>()


                (requireContext().applicationContext as CyleZo).trackEventWithProperties(
                    "clicked_on_view_customer",
                    properties
                )

                val bundle = Bundle()


                (requireContext().applicationContext as CyleZo).logFirebaseEvent(
                    "clicked_on_view_customer",
                    bundle
                )

                val action = CustomerListFragmentDirections.a(selectedData)
                findNavController().navigate(action)
            }

            override fun onAddOrderClick(selectedData: CustomerListData) {
                showCreateOrderDialog(selectedData)
            }
        })

        binding.b_4.setOnClickListener {
            addNewCustomer()
        }

        // The first load uses searchText from the navigation argument, so a passed-in query opens
        // the list already filtered.
        fetchCustomers(searchText)

        binding.c.b_4.setGuidelinePercent(0.0f)
    }

    /**
     * The listener is set again on every call so onProceed acts on this call's customer. The
     * isAdded check keeps a second tap from adding the same dialog twice.
     */
    private fun showCreateOrderDialog(b: CustomerListData) {
        customerData = b
        logEvent("Add_order_manually")
        if (createOrderDialog == null) {
            createOrderDialog = CreateOrderDialog()
        }
        createOrderDialog?.setListener(object : CreateOrderDialog.Listener {
            override fun onProceed(source: String) {
                // Lowercasing with Locale.ENGLISH makes the match case-insensitive: "Create",
                // "HYPERLOCAL" and "return" open the create-order flow, and every other source
                // goes to quick ship.
                when (source.lowercase(Locale.ENGLISH)) {
                    "create", "hyperlocal", "return" -> {
                        navigateToCreateOrder(source, b)
                    }

                    else -> {
                        navigateToQuickShip(source, b)
                    }
                }
            }

            override fun onDismiss() {
                createOrderDialog = null
            }
        })
        if (createOrderDialog?.isAdded != true) {
            createOrderDialog?.show(childFragmentManager, "CreateOrderDialog")
        }
    }

    fun navigateToCreateOrder(source: String, selected: CustomerListData) {
        val fragment = ScreenFactory.createNameSource(source)
        // A null id becomes the string "null" here, and a null mobile is passed as an empty
        // string.
        fragment.setCustomerId(selected.id.toString())
        fragment.setAddOrderFromCustomerScreen("listing")
        fragment.setCustomerName(selected.mobile ?: "")
        fragment.setAddOrderStartedFromScreen("customer_listing")
        findNavController().navigate(fragment)
    }

    private fun navigateToQuickShip(source: String?, data: CustomerListData) {
        // Compared exactly, without lowercasing, so only the exact string "international" passes
        // true.
        val navigateTo = if (source == "international") {
            ScreenFactory.createToggleState(true)
        } else
            ScreenFactory.createToggleState(false)
        navigateTo.setNavigatedFrom("customer_listing").setCustomerListData(data)
        with(ViewUtils) { findNavController().navigateWithDirections(navigateTo) }
    }

    /**
     * Both recognised type values reopen the order dialog for the remembered customer, and any
     * other value is ignored.
     */
    override fun H(type: Any, item: Any) {
        if (type == "enableQuickShip") {
            showCreateOrderDialog(customerData ?: CustomerListData())
        } else if (type == "skipEnableQuickShip") {
            showCreateOrderDialog(customerData ?: CustomerListData())
        }
    }

    private fun setupToolbar() {
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(binding. j)
        val navController = NavHostFragment.findNavController(this)
        binding. j.setupWithNavController(navController)
        // Toolbar navigation and the system back callback below share one rule: with an applied
        // search they clear it, and otherwise they navigate up.
        binding. j.setNavigationOnClickListener {
            if (searchText.isNotEmpty()) {
                clearSearch()
            } else {
                findNavController().navigateUp() // Go back to previous fragment
            }
        }

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if(searchText.isNotEmpty()){
                    clearSearch()
                }else{
                    findNavController().navigateUp()
                }
            }
        }


        val backDispatcher: OnBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        val lifecycleOwner: LifecycleOwner = viewLifecycleOwner
        // The callback is bound to the view lifecycle, so it is removed when the view is
        // destroyed. This requires setupToolbar to run after the view exists.
        backDispatcher.addCallback(lifecycleOwner, callback)


    }

    private fun observeCustomers() {
        // Observing with viewLifecycleOwner and submitting with its lifecycle stops paging
        // collection when the view is destroyed, even though the adapter remains.
        viewModel.customerResult.observe(viewLifecycleOwner) {
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }

    private val binding by ViewBindingPropertyDelegate(com.microsoft.clarity.tn.ActivityCustomerListBinding::a)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // If reading the arguments fails, the exception is logged, searchText stays empty and
            // setup still continues.
            val args: CustomerListFragmentArgs by navArgs()
            searchText = args.a() ?: ""
            binding. l.setText(searchText)
        } catch (e: Exception) {
            logException(e)
        }
        // Must run after searchText is restored, because initComponent's first fetch and back
        // handling read it.
        initComponent()
    }

    override fun onCleanup() {
        // Clears the list's reference to the adapter, which outlives the view.
        binding.f.adapter = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Shimmer on e is started only here. The other three panel methods stop it and hide e, so
     * exactly one of e, f or c.c is visible after any of them.
     */
    private fun showLoading() {
        with(binding) {
            e.visibility = View.VISIBLE
            e.startShimmer()
            f.visibility = View.GONE
            c.c.visibility = View.GONE
        }
    }

    private fun showContent() {
        with(binding) {
            e.stopShimmer()
            e.visibility = View.GONE
            f.visibility = View.VISIBLE
            c.c.visibility = View.GONE
        }
    }

    /**
     * The null tag switches the panel button to retry, and the button text is reset because
     * showEmptyState may have changed it.
     */
    private fun showError(message: String) {
        with(binding) {
            e.stopShimmer()
            e.visibility = View.GONE
            f.visibility = View.GONE
            c.c.visibility = View.VISIBLE
            c.f.visibility = View.VISIBLE
            c.e.text = message
            c.f.text = "Retry"

            c.f.tag = null
            c.d.visibility = View.VISIBLE
            c.d.setImageResource(R.drawable.ic_generic_error)
        }
    }

    private fun showEmptyState() {
        with(binding) {
            e.stopShimmer()
            e.visibility = View.GONE
            f.visibility = View.GONE
            c.c.visibility = View.VISIBLE
            c.f.visibility = View.VISIBLE
            c.e.text = getString(R.string.no_customers)
            // With no applied search the button offers to add a customer. Otherwise it offers to
            // clear the search, since the empty result may come from the filter.
            if (searchText.isEmpty()) {

                c.f.text = "Add Your First Customer"
                c.f.tag = "add_costomer"


            } else {
                c.f.tag = "clear"
                c.f.text = "clear search"
            }
            c.d.visibility = View.VISIBLE
            c.d.setImageResource(R.drawable.no_customer_bg)
        }
    }
}
