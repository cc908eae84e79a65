/*
 * Shows a paged list of weight-discrepancy records that the user can search, filter and sort, and
 * opens a detail screen for a tapped record. A search submit or a filter result updates the
 * fragment's selection sets. applyFilters turns those sets into query strings, and fetchWeightList
 * pushes them to the activity-scoped view model and re-observes its paging LiveData, whose pages
 * go to the adapter. A load-state listener on that adapter switches the screen between shimmer,
 * list, empty and error views, picking the empty message from filterMode, which fetchWeightList
 * sets. onCreate must seed selections from the intent and navigation arguments before
 * onViewCreated runs the first fetch.
 */
package com.cylezo.cylezo.revamp.ui.fragments.weightReconciliation

import android.animation.LayoutTransition
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.facebook.shimmer.ShimmerFrameLayout
import com.microsoft.clarity.tn.FragmentWeightReconciliationListBinding
import com.microsoft.clarity.to.RetryLoadStateAdapter
import com.microsoft.clarity.vp.WeightReconciliationListFragmentArgs
import com.microsoft.clarity.vp.WeightReconciliationListFragmentDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.response.weightreconcilation.WeightData
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.ui.adapter.WeightDisputedListAdapter
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.utilities.CustomMaterialSearchView
import com.cylezo.cylezo.viewmodels.MainActivityViewModel
import com.cylezo.cylezo.viewmodels.WeightReconcililationViewModel
import java.util.Locale

/**
 * Search and filter state lives in plain fields of the fragment instance, so it survives view
 * recreation (for example returning from the detail screen) but not recreation of the fragment
 * itself.
 */
class WeightReconciliationListFragment : BaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    private var binding: FragmentWeightReconciliationListBinding? = null
    /**
     * Created once per fragment instance and reattached to each new RecyclerView, so its
     * load-state listener must be removed when the view goes away.
     */
    var adapter = WeightDisputedListAdapter()
        private set
    /**
     * Activity-scoped, so the same view model instance, with its filters and paging LiveData,
     * outlives this fragment's views.
     */
    private val weightViewModelLazy = activityViewModels<WeightReconcililationViewModel>()
    private val getWeightViewModel get() = weightViewModelLazy.value
    /**
     * Set on the first onViewCreated; later views only re-observe existing paging data instead of
     * fetching again.
     */
    private var initialized = false
    /**
     * Query sent by applyFilters; cleared when the search view collapses or state is reset.
     */
    private var searchQuery = ""
    private var field: String = ""
    /**
     * "DESC" unless the sort selection holds an id other than -1, which makes it "ASC".
     */
    private var sortOrder: String = "DESC"
    private var filterCountView: TextView? = null
    private var searchView: CustomMaterialSearchView? = null
    /**
     * Comma-joined courier ids, or empty. fetchWeightList treats an empty string like an absent
     * value when choosing filterMode.
     */
    private var courierFilterValue: String = ""
    private var dateFromValue: String = ""
    private var dateToValue: String = ""
    private var statusFilterValue: String = ""
    private val mainViewModelLazy: Lazy<MainActivityViewModel> = activityViewModels()
    private val getMainViewModel get() = mainViewModelLazy.value
    /**
     * Maps a lower-cased, trimmed courier name to the base URL plus "/" plus the image path; later
     * entries with the same name overwrite earlier ones.
     */
    private var courierImages = hashMapOf<String, String>()
    private var filterKey = ""
    private var searchMenuItem: MenuItem? = null
    private var filterMenuItem: MenuItem? = null
    /**
     * Selection sets use -1 as a marker: in applyFilters, an element of -1 resets the related
     * value to empty or to the default sort.
     */
    private var selectedStatuses = hashSetOf<Int>()
    private var selectedCouriers = hashSetOf<Int>()
    private var selectedDates = hashSetOf<Int>()
    private var selectedSorts = hashSetOf<Int>()
    /**
     * Index 0 is the start date and index 1 the end date; it is read only when it is non-empty and
     * a date selection exists.
     */
    private var dateRange = arrayListOf<String>()
    // 1: search applied
    // 2: filter applied
    // 0: nothing applied
    private var filterMode: Int = 0
    /**
     * Search text of the last fetch; a user collapse of the search view reloads only if this is
     * non-empty, so closing an unused search does not refetch.
     */
    private var lastAppliedSearch: String = ""
    /**
     * Kept so onDestroyView can detach exactly this listener from the longer-lived adapter.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null
    private fun getBinding() = binding!!
    /**
     * Intent extras reset the search state and replace the status selection. If "statusesSelected"
     * is missing, casting null fails, the exception is logged and the previous set stays.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        val weightBundle = requireActivity().intent
        weightBundle?.extras?.let {
            resetSearchAndFilterState()
            try {
                selectedStatuses = it.getSerializable("statusesSelected") as HashSet<Int>
            } catch (e: Exception) {
                Log.e("selectedStatus", e.toString())
            }
        }
        Log.e("onCreate", "InsideOn Create")
        val navArgs: WeightReconciliationListFragmentArgs by navArgs()
        // Opening with this flag adds status id 1 to the selection, so the first applyFilters
        // counts as a filtered request.
        if (navArgs.toBundle().getBoolean("OPEN_WEIGHT_WITH_NEW_DISCREPANCIES")) {
            selectedStatuses.add(1)
        }
        // A search passed by navigation is expanded and resubmitted once the options menu is
        // created.
        searchQuery = navArgs.toBundle().getString("SEARCH_DISCREPANCIES", "")?:""
    }

    /**
     * Wires the filter badge and the search field. The child-index casts assume this exact
     * nesting: the filter action view is a FrameLayout whose child 1 is the count text, and the
     * search text field sits at child 0 of child 1 of child 2 of the SearchView's first child.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_weight_listing, menu)
        searchMenuItem = menu.findItem(R.id.action_search_weight)
        filterMenuItem = menu.findItem(R.id.action_filter_weight)
        if (filterMenuItem?.actionView is FrameLayout) {
            filterMenuItem?.let {
                it.actionView?.setSafeOnClickListener {
                    showFilterDialog()
                }
            }

            val frameLayout: FrameLayout = filterMenuItem?.actionView as FrameLayout
            filterCountView = frameLayout.getChildAt(1) as TextView
        }

        if (searchMenuItem?.actionView is SearchView) {
            val searchView = searchMenuItem?.actionView as SearchView
            searchView.queryHint = resources.getString(R.string.search_hint_weight)
            val llContainer = searchView.getChildAt(0) as LinearLayout
            llContainer.layoutTransition = LayoutTransition()
            llContainer.layoutTransition.enableTransitionType(LayoutTransition.APPEARING)
            val flContainer = llContainer.getChildAt(2) as LinearLayout
            val llTop = flContainer.getChildAt(1) as LinearLayout
            val searchAutoComplete = llTop.getChildAt(0) as AutoCompleteTextView
            searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.action_search_text_size))

            // Set QueryListener
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Submitting keeps the current filter selections and adds the query, so
                // applyFilters sends search and filters together. Two analytics calls then record
                // the same event name with the query under "search_detail".
                override fun onQueryTextSubmit(query: String?): Boolean {
                    Log.i("onQueryTextSubmit", query.toString())
                    searchQuery = query.toString()
                    hideKeyboard()
                    applyFilters()
                    val event = "weight_discrepancy_search"
                    val properties =
                        hashMapOf<String, Any>("search_detail" to searchQuery)
                    (requireContext().applicationContext as CyleZo).trackEventWithProperties(
                        event,
                        properties
                    )
                    val firebaseProps = Bundle().apply {
                        putString("search_detail", searchQuery)
                    }
                    (requireContext().applicationContext as CyleZo).logFirebaseEvent(
                        event,
                        firebaseProps
                    )
                    return true
                }

                // Returning false leaves typing to default handling; nothing is fetched until
                // submit.
                override fun onQueryTextChange(newText: String?): Boolean {
                    Log.d("onQueryTextChange", newText.toString())
                    return false
                }
            })
        }
        searchMenuItem?.actionView?.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_rectangle)
        // Filter and search are mutually exclusive in the toolbar: expanding search hides the
        // filter item, and collapsing shows it again.
        searchMenuItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                // Hide the Filter icon when Search is expanded
                menu.findItem(R.id.action_filter_weight).isVisible = false
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                // Show the Filter icon when Search is closed
                menu.findItem(R.id.action_filter_weight).isVisible = true
                searchQuery = ""
                // resetSearchAndFilterState tags the search view while it collapses
                // programmatically, so this path does not start a second fetch on top of the
                // caller's own.
                if (searchView?.tag != "PROGRAMMATICALLY_CHANGED") {
                    if (lastAppliedSearch.isNotEmpty()) {
                        applyFilters()
                    }
                }
                return true
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
        // Runs after the menu exists, because expanding and restoring need searchMenuItem;
        // searchQuery may come from navigation arguments or a query kept from an earlier view.
        if (searchQuery.isNotEmpty()) {
            searchMenuItem?.expandActionView()
            searchView?.post {
                restoreSearchQuery()
            }
        }
    }
    /**
     * Hands the dialog the current selection sets, date range and sort so it can open with them
     * already chosen.
     */
    private fun showFilterDialog() {
        val filterWeightDiscrepancy =
            FilterWeightDiscrepancy.newInstance(
                selectedDates,
                selectedCouriers,
                selectedStatuses,
                dateRange,
                selectedSorts
            )
        filterWeightDiscrepancy.show(
            childFragmentManager,
            "WEIGHT_FILTER"
        )
    }


    /**
     * Opens the activity's search view, then posts setQuery with submit set to true so the query
     * is applied after the open has been processed.
     */
    private fun restoreSearchQuery() {
        searchView?.showSearch(false)
        searchView?.post {
            searchView?.setQuery(searchQuery, true)
        }
    }

    /**
     * Each block below reads only the first element that the set iterates, then breaks. For
     * example, statuses {2, 5} without -1 first gives "2,5", while a first element of -1 gives "".
     * filterKey is always set to "status".
     */
    private fun applyFilters() {
        // Without any selected status, courier or date, only search and sort are sent; the sort
        // selection is still read in that case.
        if (hasActiveFilters()) {
            try {
                if (selectedStatuses.isNotEmpty()) {
                    for (i in selectedStatuses.iterator()) {
                        if (i != -1) {
                            statusFilterValue = selectedStatuses.joinToString(",")
                            filterKey = "status"
                        } else {
                            // Reset to default (All or API choice)
                            statusFilterValue = ""
                            filterKey = "status"
                        }
                        break;
                    }
                } else {
                    // Reset to default (All or API choice)
                    statusFilterValue = ""
                    filterKey = "status"
                }
                // If a date selection exists, both bounds come from dateRange. A range with fewer
                // than two entries throws here; the catch below logs it, and the fetch still runs
                // with the values set so far.
                if (selectedDates.isNotEmpty()) {
                    for (i in selectedDates.iterator()) {
                        if (i != -1) {
                            // Set the date range bounds
                            if (dateRange.isNotEmpty()) {
                                dateFromValue = dateRange[0]
                                dateToValue = dateRange[1]
                            }
                        } else {
                            // Reset to default (API choice)
                            dateFromValue = ""
                            dateToValue = ""
                        }
                        break;
                    }
                } else {
                    // Reset to default (API choice)
                    dateFromValue = ""
                    dateToValue = ""
                }

                // Unlike the other blocks, this loop has no break, so the last iterated element
                // decides: {-1} gives "DESC", and {3} gives "ASC".
                if (selectedSorts.isNotEmpty()) {
                    for (i in selectedSorts) {
                        if (i != -1) {
                            sortOrder = "ASC"
                        } else {
                            sortOrder = "DESC"
                        }
                    }
                } else {
                    sortOrder = "DESC" // default = API choice
                }

                if (selectedCouriers.isNotEmpty()) {
                    for (i in selectedCouriers.iterator()) {
                        if (i != -1) {
                            courierFilterValue = selectedCouriers.joinToString(",")
                        } else {
                            // Reset to default (API choice)
                            courierFilterValue = ""
                        }
                        break;
                    }
                } else {
                    courierFilterValue = ""
                }
            } catch (e: Throwable) {
                Log.e("parsingErrors", e.message ?: "")
            }
            fetchWeightList(
                courier = courierFilterValue,
                dateFrom = dateFromValue,
                dateTo = dateToValue,
                key = statusFilterValue,
                search = searchQuery,
                sortOrder = sortOrder,
            )
        } else {
            // No filters active: fetch with the search query only
            sortOrder = if (selectedSorts.isNotEmpty() && selectedSorts.last() != -1) "ASC" else "DESC"
            fetchWeightList(
                search = searchQuery,
                sortOrder = sortOrder
            )
        }
    }

    /**
     * Applying dialog filters first clears any search, because resetSearchAndFilterState empties
     * the query and collapses the search view. The selection sets are then replaced wholesale with
     * the dialog's sets.
     */
    private fun observeViewModels() {
        getWeightViewModel.getFilterAppliedData().observe(viewLifecycleOwner) { data ->
            data?.let { filterData ->
                resetSearchAndFilterState()
                // 1. Update State
                selectedCouriers = filterData.couriers
                selectedStatuses = filterData.statuses
                selectedDates = filterData.dates
                dateRange = filterData.dateRange
                selectedSorts = filterData.sort
                // 2. Trigger API Call
                applyFilters()
                // 3. Reset Trigger
                getWeightViewModel.getFilterAppliedData().value = null
                // Builds one analytics string from courier names, status names, raw dates and sort
                // ids, separated by ";".
                val action = "courier:${filterData.couriersName.joinToString(",")}" +
                        ";status:" + filterData.statusesName.joinToString(",") +
                        ";date:" + dateRange.joinToString(",") +
                        ";sort" + selectedSorts.joinToString(",")
                val data = hashMapOf<String, Any>(
                    "action" to action
                )
                (requireContext().applicationContext as CyleZo).trackEventWithProperties("weight_discrepancy_filter",data)

                val firebaseData = Bundle().apply{
                    putString("action", action)
                }
                (requireContext().applicationContext as CyleZo
                    ).logFirebaseEvent("weight_discrepancy_filter", firebaseData)

            }
        }
        // Each courier list delivery adds to the map and hands the whole map to the adapter, which
        // can look up logos by normalized courier name.
        getMainViewModel.courierList.observe(viewLifecycleOwner) { courierList ->
            courierList?.let {
                Log.d("observeCourierData", "observeCourierData: ${courierList.size}")
                for (courier in courierList) {
                    courierImages.put(
                        courier.name.lowercase(Locale.ENGLISH).trim(),
                        Constants.apiBaseUrl + "/" + courier.image
                    )

                }
                adapter.setCourierImages(courierImages)
            }
        }
    }

    /**
     * Uses the current view's lifecycle, so the observer and adapter submission stop when this
     * view is destroyed.
     */
    private fun observePagingData() {
        getWeightViewModel.getWeightLiveData().removeObservers(viewLifecycleOwner)
        getWeightViewModel.getWeightLiveData().observe(viewLifecycleOwner) {
            submitPagingData(it)
        }
    }

    private fun submitPagingData(pagingData: PagingData<WeightData>) {
        adapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
    }
    /**
     * Every fetch goes through here. It records the search, refreshes the filter badge, sets
     * filterMode for the empty-state message, pushes filters to the view model and re-observes
     * paging data.
     */
    fun fetchWeightList(
        token: String = sharedPreferencesHelper.getString("user_token", "")?:"",
        isToChange: String? = null,
        courier: String? = null,
        dateFrom: String? = null,
        dateTo: String? = null,
        key: String? = null,
        search: String? = "",
        field: String? = null,
        sortOrder: String = "DESC",
        ordersBy: String? = "weight_dispute_status",
    ) {
        lastAppliedSearch = search?:""
        // Only the badge needs a view; filterCountView exists only after the options menu has been
        // created.
        if (view != null) { // Ensure fragment is attached
            updateFilterCountVisibility()
        }
        // Example: search "abc" with statuses set gives 1; statuses only gives 2; all empty or
        // null gives 0. A date filter counts through dateFrom.
        filterMode = when {
            !search.isNullOrEmpty() -> 1 // Search takes priority
            !key.isNullOrEmpty() || !key.isNullOrEmpty() || !dateFrom.isNullOrEmpty() || !courier.isNullOrEmpty() -> 2
            else -> 0 // No filters/search
        }
        getWeightViewModel.updateFilters(
            courierId = courier,
            startDate = dateFrom,
            endDate = dateTo,
            escalationStatus = key,
            searchQuery = search,
            sortDirection = sortOrder,
            sortColumn = ordersBy
        )
        // The previous paging observer of this view is removed before a new one is added, so
        // only one observer submits the data.
        observePagingData()
        // Don't update UI here
    }

    /**
     * Only status, courier and date selections show the badge; a sort selection alone leaves it
     * hidden.
     */
    private fun updateFilterCountVisibility() {
        filterCountView?.let { textView ->
            if (selectedStatuses.isEmpty() && selectedCouriers.isEmpty() && selectedDates.isEmpty()) {
                ViewUtils.hideView(textView)
            } else {
                ViewUtils.showView(textView)
            }
        }
    }

    /**
     * Clears the derived filter strings and the query but keeps the selection sets. The tag
     * brackets the collapse so the collapse listener skips its own reload.
     */
    private fun resetSearchAndFilterState() {
        statusFilterValue = ""
        filterKey = ""
        courierFilterValue = ""
        dateToValue = ""
        dateFromValue = ""
        searchQuery = ""
        searchView?.tag = "PROGRAMMATICALLY_CHANGED"
        searchView?.closeSearch()
        searchMenuItem?.collapseActionView()
        searchView?.tag = null
    }

    /**
     * selectedSorts is not cleared, so a chosen sort order survives the clear actions.
     */
    private fun clearSelections() {
        selectedStatuses.clear()
        selectedCouriers.clear()
        selectedDates.clear()
        dateRange.clear()
    }

    /**
     * Sort is deliberately not part of this check; it is handled on both branches of applyFilters.
     */
    private fun hasActiveFilters(): Boolean {
        return selectedCouriers.isNotEmpty() ||
                selectedDates.isNotEmpty() ||
                selectedStatuses.isNotEmpty()
    }

    /**
     * Reset runs before clearing so the programmatic collapse causes no fetch; applyFilters then
     * makes a single unfiltered request that keeps the sort.
     */
    private fun resetAndReload() {
        resetSearchAndFilterState()
        clearSelections()
        applyFilters()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
    // Inflate the layout for this fragment
        binding = FragmentWeightReconciliationListBinding.inflate(inflater, container, false)
        return getBinding().root
    }



    /**
     * First view: either run the search passed in the activity intent, or apply the selections
     * seeded in onCreate. Later views rely on the view model's existing data and only re-observe
     * it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!initialized) {
            initialized = true
            if (requireActivity().intent?.hasExtra("search") == true) {
                val data = requireActivity().intent.getStringExtra("search") ?: ""
                if (data.isNotEmpty()) {
                    // Arguments are positional: token, then empty strings for every other
                    // parameter including sortOrder and ordersBy, except search in seventh
                    // position.
                    fetchWeightList(
                        sharedPreferencesHelper.getString("user_token", "")?:"",
                        "",
                        "",
                        "",
                        "",
                        "",
                        requireActivity().intent.getStringExtra("search"),
                        "",
                        "",
                        "",
                    )
                }

                // The intent data and the "search" extra are cleared so later instances do not
                // apply the search again.
                requireActivity().intent.data = null
                requireActivity().intent.removeExtra("search")
            } else {
                applyFilters()
            }
        } else {
            observePagingData()
        }
        // Looked up in the activity layout, so it may be null; the collapse check, reset and
        // restore calls all handle null.
        searchView = activity?.findViewById(R.id.search_view)
        searchView?.setHint(resources.getString(R.string.search_hint_weight))
        // Pull-to-refresh rebuilds the request from the current selections and query through the
        // same path as other fetches.
        getBinding().swipeWtDiscrepancyList.setOnRefreshListener { applyFilters() }
        getBinding().swipeWtDiscrepancyList.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.auto_accept_text_color),
            ContextCompat.getColor(requireContext(), R.color.dispute_raised_text_color),
            ContextCompat.getColor(requireContext(), R.color.new_discrepancy_text_color))
        observeViewModels()
        getBinding().rvOrderDesputed.adapter = adapter
        // The footer-wrapped adapter replaces the plain one; its footer retries failed appends
        // through the same paging adapter.
        getBinding().rvOrderDesputed.adapter =
            adapter.withLoadStateFooter(
                footer = RetryLoadStateAdapter { adapter.retry() }
            )
        // Refresh Loading shows the shimmer. Refresh Error picks a message: for example, "Unable
        // to resolve host ..." maps to the connection message, and other errors show their own
        // text. Otherwise the visible view depends on the append state.
        val listener: (CombinedLoadStates) -> Unit = { states ->
            var errorMessage = "Something went wrong"
            when (val refreshState = states.refresh) {
                is LoadState.Loading -> {
                    showLoadingState()
                }

                is LoadState.Error -> {
                    // Handle error
                    try {
                        val msg = refreshState.error.message.orEmpty()
                        if (msg.contains("unable to resolve host", ignoreCase = true)
                            || msg.contains("hostname", ignoreCase = true)
                            || msg.contains("failed to connect", ignoreCase = true)
                        ) {
                            errorMessage = "Please check your internet connection"
                        } else {
                            errorMessage = refreshState.error.message ?: "Something went wrong"
                        }
                    } catch (e: Exception) {
                        // use default
                    }

                    getBinding().swipeWtDiscrepancyList.isRefreshing = false
                    show(
                        dueToFilter = false,
                        dueToSearch = false,
                        message = errorMessage,
                        isWithRetry = true
                    )
                    ViewUtils.hideView(getBinding().blueBottomView)
                    getBinding().shimmerViewContainer.stopShimmer()
                    ViewUtils.hideView(getBinding().shimmerViewContainer)
                    ViewUtils.hideView(getBinding().swipeWtDiscrepancyList)
                }


                else -> {
                    // An append error changes nothing here, because the footer shows it and the
                    // current list stays.
                    if (states.append !is LoadState.Error) {
                        // Empty only when appending has finished and the paging adapter itself
                        // holds no items; filterMode then chooses the search, filter or plain
                        // empty message.
                        if (states.append is LoadState.NotLoading && states.append.endOfPaginationReached && adapter.itemCount < 1) {
                            getBinding().swipeWtDiscrepancyList.isRefreshing = false
                            getBinding().shimmerViewContainer.stopShimmer()
                            ViewUtils.hideView(getBinding().shimmerViewContainer)
                            ViewUtils.hideView(getBinding().swipeWtDiscrepancyList)
                            ViewUtils.hideView(getBinding().rvOrderDesputed)
                            if (filterMode==1) {
                                //from search
                                show(
                                    dueToFilter = false,
                                    dueToSearch = true,
                                    message = "Search Applied\n" +
                                            "No results found! Please change search and try again.",
                                    isWithRetry = false
                                )
                            }else if(filterMode==2) {
                                // from filter
                                show(
                                    dueToFilter = true,
                                    dueToSearch = false,
                                    message = "Filter Applied\n" +
                                            "No results found! Please change the filters and try again.",
                                    isWithRetry = false
                                )
                            }
                            else{
                                // Redundant with show, which hides the retry button itself on this
                                // path.
                                ViewUtils.hideView(getBinding().errorViewIncluded.tvRetry)
                                show(
                                    dueToFilter = false,
                                    dueToSearch = false,
                                    message = getString(R.string.no_weight_discrepancies),
                                    isWithRetry = false
                                )
                            }
                        } else {
                            getBinding().swipeWtDiscrepancyList.isRefreshing = false
                            ViewUtils.showView(getBinding().blueBottomView)
                            ViewUtils.showView(getBinding().rvOrderDesputed)
                            ViewUtils.showView(getBinding().swipeWtDiscrepancyList)
                            getBinding().shimmerViewContainer.stopShimmer()
                            ViewUtils.hideView(getBinding().shimmerViewContainer)
                            showListState()
                        }
                    }
                }
            }

        }
        // Stored before registering so onDestroyView can remove the same function instance.
        loadStateListener = listener
        adapter.addLoadStateListener(listener)
        // The selected record is put into the shared view model for the detail screen. Navigation
        // runs only when the current destination owns the detail action and is not already the
        // detail screen, which blocks repeated taps from stacking detail screens.
        adapter.setSelectionListener(object : WeightDisputedListAdapter.SelectionListener {
            override fun onItemSelected(selectedData: WeightData, courierImageUrl: String) {
                getWeightViewModel.weightData = selectedData
                val bundle = bundleOf(
                    "order_id" to selectedData.orderId.toString()
                )
                val properties = hashMapOf<String, Any>("order_id" to selectedData.orderId.toString())
                (context?.applicationContext as CyleZo).trackEventWithProperties("weight_reconciliation", properties)
                (context?.applicationContext as CyleZo).logFirebaseEvent("weight_reconciliation", bundle)
                val directions = findNavController().currentDestination?.getAction(
                    R.id.action_weightFragment_to_weightDetailFragment
                )

                if (directions != null) {
                    // Navigate unless the detail screen is already shown
                    if (findNavController().currentDestination?.id != directions.destinationId) {
                        ViewUtils.navigateWithDirections(
                            findNavController(),
                            WeightReconciliationListFragmentDirections.actionWeightFragmentToWeightDetailFragment(
                                selectedData.escalationCount ?: 0,
                                courierImageUrl
                            )
                        )
                    }
                }
            }
        })
        // Triggers the courier list that observeViewModels turns into logo URLs.
        getMainViewModel.loadCourierLogos()
    }

    /**
     * Removing the listener stops the longer-lived adapter from touching a destroyed binding
     * through it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        loadStateListener?.let { adapter.removeLoadStateListener(it) }
        loadStateListener = null
        binding = null
    }

    /**
     * Hides the overlay of the activity-level search view and marks it closed when the fragment
     * pauses.
     */
    override fun onPause() {
        super.onPause()
        searchView?.overlayView?.visibility = View.GONE
        searchView?.isSearchOpen = false
    }

    /**
     * Also hides any empty or error layout and shows the filter/sort group, because showListState
     * runs first.
     */
    private fun showLoadingState() {
        showListState()
        ViewUtils.hideView(getBinding().swipeWtDiscrepancyList)
        ViewUtils.hideView(getBinding().blueBottomView)
        ViewUtils.showView(getBinding().shimmerViewContainer)
        getBinding().shimmerViewContainer.startShimmer()
    }

    private fun showListState() {
        ViewUtils.showView(getBinding().filterSortGroup)
        ViewUtils.hideView(getBinding().errorViewIncluded.emptyErrorLayout)
    }

    /**
     * The button defaults are set first and isWithRetry overrides them last. An error ends with
     * the generic error image, a "Retry" label and adapter.retry, whatever the two flags said.
     * Clear Search and Clear Filter both call resetAndReload, which also drops the selections.
     */
    private fun show(
        dueToFilter: Boolean,
        dueToSearch: Boolean,
        message: String,
        isWithRetry: Boolean
    ) {
        ViewUtils.hideView(getBinding().swipeWtDiscrepancyList)
        ViewUtils.showView(getBinding().errorViewIncluded.emptyErrorLayout)
        ViewUtils.hideView(getBinding().filterSortGroup)
        getBinding().errorViewIncluded.e.text = message
        ViewUtils.showView(getBinding().errorViewIncluded.emptyImageView)
        ViewUtils.showView(getBinding().errorViewIncluded.tvRetry)
        if (dueToSearch) {
            getBinding().errorViewIncluded.emptyImageView.setImageResource(R.drawable.empty_search)
            getBinding().errorViewIncluded.tvRetry.text = "Clear Search"
            getBinding().errorViewIncluded.tvRetry.setOnClickListener {
                resetAndReload()
            }
        } else if (dueToFilter){
            getBinding().errorViewIncluded.emptyImageView.setImageResource(R.drawable.empty_filter)
            getBinding().errorViewIncluded.tvRetry.text = "Clear Filter"
            getBinding().errorViewIncluded.tvRetry.setOnClickListener {
                resetAndReload()
            }
        } else {
            getBinding().errorViewIncluded.emptyImageView.setImageResource(R.drawable.no_weight_discrepancy)
            ViewUtils.hideView(getBinding().errorViewIncluded.tvRetry)
        }

        if (isWithRetry) {
            getBinding().errorViewIncluded.emptyImageView.setImageResource(R.drawable.ic_generic_error)
            getBinding().errorViewIncluded.tvRetry.text = "Retry"
            ViewUtils.showView(getBinding().errorViewIncluded.tvRetry)
            getBinding().errorViewIncluded.tvRetry.setOnClickListener {
                adapter.retry()
            }
        }
    }

}
