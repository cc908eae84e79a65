/*
 * Shows a paged, searchable and filterable list of passbook entries taken from an activity-scoped
 * view model, with separate shimmer, list, empty and error screens. Search submits, filter
 * results, swipe-to-refresh and the clear button all end in applyFilters, which sends the query to
 * the view model through updateQuery. The view model's chargesLiveData then feeds PagingData into
 * the adapter, and a load-state listener picks which screen to show. Filter choices live in three
 * collections that updateFilterParams turns into string parameters. filterState records whether
 * the last query was a search or a filter, and the empty screen uses it to label its clear button.
 */
package com.cylezo.cylezo.revamp.ui.fragments.passbook_wallet

import android.animation.LayoutTransition
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.clarity.adapters.PassbookAdapter
import com.microsoft.clarity.utils.viewBinding
import com.microsoft.clarity.helpers.ScreenUtils
import com.microsoft.clarity.adapters.LoadStateFooter
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.response.ShipmentFilterItem
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.databinding.FragmentPassbookListingBinding
import com.cylezo.cylezo.fragment.FilterPassbook
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.viewmodels.ShippingChargesViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

@AndroidEntryPoint
class PassbookListingFragment :
    HiltPassbookListingFragment(R.layout.fragment_passbook_listing) {

    /**
     * Debounces search submits: each submit cancels the pending timer, so only the last submit
     * within the window runs applyFilters.
     */
    private var countDownTimer: CountDownTimer? = null
    private var searchView: SearchView? = null
    /**
     * Holds the open filter sheet so a late category list can reach it and an arriving filter
     * result can dismiss it.
     */
    private var filterSheet: FilterPassbook? = null
    /**
     * Set at the end of applyFilters to 0 (no search or filter), 1 (search) or 2 (category or date
     * filter), and read by showEmptyState.
     */
    private var filterState = 0
    private var searchMenuItem: MenuItem? = null
    private var filterMenuItem: MenuItem? = null
    /**
     * Activity-scoped, so its LiveData outlives this view, and new observers receive the last
     * value again; that is why the filter result is reset to null once it has been consumed.
     */
    private val viewModel: ShippingChargesViewModel by activityViewModels()
    /**
     * Created once per fragment instance, not per view, so it outlives each view and its listeners
     * must be removed in onDestroyView.
     */
    private var adapter = PassbookAdapter()
    /**
     * Keeps the exact lambda instance so onDestroyView can remove it from the adapter.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null
    /**
     * Last submitted search text; swipe-to-refresh reruns it when it has at least 3 characters,
     * and collapsing the search view empties it.
     */
    private var searchQuery: String = ""
    /**
     * Lets the first onCreateOptionsMenu call skip the reset branch, while later calls clear any
     * active search or filter.
     */
    private var isFirstResume = true
    /**
     * Maps a lowercased, trimmed courier name to the full logo URL built from
     * Constants.apiBaseUrl.
     */
    private var courierLogos: HashMap<String, String> = hashMapOf()

    // Filter state
    private var selectedCategories: HashSet<Int> = hashSetOf()
    /**
     * Ids of selected date options; updateFilterParams treats -1 as the "All" choice.
     */
    private var selectedDates: HashSet<Int> = hashSetOf()
    /**
     * Date strings from the filter result: one entry is used as both bounds, and with two entries
     * index 0 becomes the end date and index 1 the start date.
     */
    private var selectedDateRange: ArrayList<String> = arrayListOf()

    // Query parameters for API call
    private var categoryParam: String = ""
    /**
     * Set by updateFilterParams and emptied by clearSearchState; an empty string means no bound is
     * sent.
     */
    private var startDateParam: String = ""
    private var endDateParam: String = ""

    /**
     * Only valid while the view exists, so the screen helpers below must be reached from
     * view-lifetime callbacks.
     */
    private val binding by viewBinding(FragmentPassbookListingBinding::bind)

    /**
     * Options for the filter sheet: "All" with id -1 at index 0, then the server categories.
     */
    private var filterItems = ArrayList<ShipmentFilterItem>()



    /**
     * Looks only at the selection sets, not at searchQuery or the derived parameters.
     */
    private fun hasActiveFilters(): Boolean {
        return selectedCategories.isNotEmpty() || selectedDates.isNotEmpty()
    }

    /**
     * Sends the same four properties to two analytics calls, the app's trackEventWithProperties
     * map and the Firebase bundle. For example, categories {3,5} and dates {2} produce
     * "category:3,5;date:2".
     */
    private fun trackPassbookFilter() {
        val filter =
            "category:${selectedCategories.joinToString(",")};date:${selectedDates.joinToString(",")}"
        val map = hashMapOf<String, Any>()
        map["company_id"] = sharedPreferencesHelper.getString("user_company_id", "")
            .toString()
        map["device_type"] = "android"
        map["filter"] = filter
        map["search"] = searchQuery
        (requireContext().applicationContext as CyleZo).trackEventWithProperties(
            "clicked_on_passbook",
            map
        )
        val bundle= Bundle()

        bundle.putString("company_id",sharedPreferencesHelper.getString("user_company_id", ""))
        bundle.putString("device_type","android")
        bundle.putString("filter",filter)
        bundle.putString("search",searchQuery)
        (requireContext().applicationContext as CyleZo).logFirebaseEvent("clicked_on_passbook",bundle)
    }

    /**
     * Example: applyFilters("abc") calls updateQuery("abc","","","") and sets filterState to 1,
     * while a call with every argument empty or null sets it to 0. A search argument outranks the
     * filter arguments. When offline, it returns before touching the view model or filterState.
     */
    private fun applyFilters(
        search: String? = "",
        category: String? = "",
        startDate: String? = "",
        endDate: String? = ""
    ) {
        // The comparison with false means a detached fragment, whose context is null, skips the
        // network check and goes on.
        if (context?.let { ScreenUtils.networkHelper.isNetworkConnected(it) } == false) {
            if (view != null) {
                showErrorState("No Internet!")
            }
            return
        }
        if (view != null) {
            ensureFilterState()
        }
        // Null arguments become empty strings before they reach the view model.
        viewModel.updateQuery(search ?: "", category ?: "", startDate ?: "", endDate ?: "")

        filterState = when {
            !search.isNullOrEmpty() -> 1
            !category.isNullOrEmpty() || !startDate.isNullOrEmpty() || !endDate.isNullOrEmpty() -> 2
            else -> 0
        }
    }

    private fun ensureFilterState() {
        if (selectedCategories.isEmpty() && selectedDates.isEmpty()) {
        }
    }
    /**
     * Scans the loaded snapshot for the first item flagged hasItemCount and shows its
     * totalItemCount, or hides the label when that count is 0. If no item carries a count, the
     * label is left as it was.
     */
    private fun updateEntryCount() {
        adapter.snapshot().items.forEach {
            if (it.hasItemCount) {
                if (it.totalItemCount > 0) {
                    binding.entriesCount.text = "${it.totalItemCount} Entries"
                    binding.entriesCount.visibility = View.VISIBLE
                } else {
                    binding.entriesCount.visibility = View.GONE
                }
                return
            }
        }
    }

    private fun initAdapter() {
        // The footer's retry button calls adapter.retry to re-run a failed page load.
        binding.recyclerView.adapter = adapter
            .withLoadStateFooter(footer = LoadStateFooter(adapter::retry))


        // The refresh state drives the full-screen states; the append state is checked only once
        // refresh is neither loading nor failed.
        val listener: (CombinedLoadStates) -> Unit = { loadState ->
            when (loadState.refresh) {
                is LoadState.Loading -> showShimmerLoading()
                is LoadState.Error -> {
                    var errorMessage = "Something went wrong"
                    try {
                        // Host-resolution and connection failures are matched case-insensitively
                        // and shown as one internet message; other errors show their own message
                        // or the fallback text.
                        val error = (loadState.refresh as LoadState.Error).error
                        errorMessage = error.message ?: "Something went wrong"

                        if (errorMessage.contains("unable to resolve host", ignoreCase = true)) {
                            errorMessage = "Please check your internet connection"
                        } else if (errorMessage.contains("hostname", ignoreCase = true)) {
                            errorMessage = "Please check your internet connection"
                        } else if (errorMessage.contains("failed to connect", ignoreCase = true)) {
                            errorMessage = "Please check your internet connection"
                        }
                    } catch (e: Exception) {
                    }
                    showErrorState(errorMessage)
                }

                else -> loadState.append.let { appendState ->
                    // A failed page append leaves the current screen unchanged
                    if (appendState is LoadState.NotLoading && appendState.endOfPaginationReached && adapter.itemCount < 1) {
                        // End of pagination with no items (but not an error)
                        showEmptyState(searchQuery)
                    } else if (appendState !is LoadState.Error) {
                        // Reached while a page is appending, or when loading ends with at least
                        // one item. For example, if refresh and append are both NotLoading, the
                        // end is reached and itemCount is 0, the empty state is shown instead.
                        updateEntryCount()
                        hideLoadingAndShowRefresh()
                    }
                }
            }
        }
        loadStateListener = listener
        adapter.addLoadStateListener(listener)
    }



    private fun observeData() {
        // Each new PagingData emission replaces the list, tied to the view lifecycle so it stops
        // when the view is destroyed.
        viewModel.chargesLiveData.observe(viewLifecycleOwner) {
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }


    private fun showEmptyState(query: String) {
        ViewUtils.instance.hideView(binding.swipeRefreshPassbook)
        binding.shimmerViewContainer.stopShimmer()
        ViewUtils.instance.hideView(binding.shimmerViewContainer)
        binding.errorIncludedLayout.emptyErrorLayout.visibility = View.VISIBLE

        // The query is shown as the message, and a blank query falls back to the data_not_found
        // string.
        binding.errorIncludedLayout.errorText.text = query.ifBlank {
            getString(R.string.data_not_found)
        }
        binding.errorIncludedLayout.errorImage.visibility = View.VISIBLE
        binding.errorIncludedLayout.emptyErrorLayout.visibility = View.VISIBLE

        // Show appropriate clear button based on search state
        binding.errorIncludedLayout.clearButton.visibility = View.VISIBLE
        // filterState 1 offers a clear-search button and 2 a clear-filter button, while 0 hides
        // the button.
        when (filterState) {
            1 -> binding.errorIncludedLayout.clearButton.text = getString(R.string.clear_search_empty)
            2 -> binding.errorIncludedLayout.clearButton.text = getString(R.string.clear_filter_empty)
            else -> binding.errorIncludedLayout.clearButton.visibility = View.GONE
        }

        binding.errorIncludedLayout.errorImage.setImageResource(R.drawable.no_passbook_data_img)
        binding.errorIncludedLayout.errorImage.visibility = View.VISIBLE
    }

    /**
     * Unlike the empty state, this one always shows the clear button and hides the image.
     */
    private fun showErrorState(message: String) {
        ViewUtils.instance.hideView(binding.swipeRefreshPassbook)
        binding.shimmerViewContainer.stopShimmer()
        ViewUtils.instance.hideView(binding.shimmerViewContainer)
        binding.errorIncludedLayout.emptyErrorLayout.visibility = View.VISIBLE
        binding.errorIncludedLayout.clearButton.visibility = View.VISIBLE
        binding.errorIncludedLayout.errorImage.visibility = View.GONE
        binding.errorIncludedLayout.errorText.text = message
    }

    private fun hideLoadingAndShowRefresh() {
        ViewUtils.instance.hideView(binding.errorIncludedLayout.emptyErrorLayout)
        binding.shimmerViewContainer.stopShimmer()
        ViewUtils.instance.hideView(binding.shimmerViewContainer)
        // Stops the spinner that a swipe-to-refresh started.
        binding.swipeRefreshPassbook.isRefreshing = false
        ViewUtils.instance.show2(binding.swipeRefreshPassbook)
    }

    private fun showShimmerLoading() {
        ViewUtils.instance.hideView(binding.swipeRefreshPassbook)
        ViewUtils.instance.hideView(binding.errorIncludedLayout.emptyErrorLayout)
        binding.shimmerViewContainer.startShimmer()
        ViewUtils.instance.show2(binding.shimmerViewContainer)
    }

    private fun showFilterSheet() {
        // Passes the current selection collections so the sheet opens with them marked, then
        // pushes the category list right away; onActivityCreated pushes it again if categories
        // arrive later.
        filterSheet = FilterPassbook.newInstance(
            selectedDates,
            selectedCategories,
            selectedDateRange
        ).apply {
            show(this@PassbookListingFragment.childFragmentManager, "PASSBOOK_FILTER")
        }
        updateFilterSheet()
    }

    private fun updateFilterSheet() {
        filterSheet?.updateCategoryList(filterItems)
    }


    /**
     * Resets only the derived parameters and not the selection sets, which callers clear or
     * replace themselves.
     */
    fun clearSearchState() {

        categoryParam = ""
        endDateParam = ""
        startDateParam = ""

        // Collapse search and prevent listener from triggering applyFilters()
        searchView?.tag = "PROGRAMMATICALLY_CHANGED"
        searchMenuItem?.collapseActionView()
        searchView?.tag = null
    }

    fun dismissFilterSheet() {
        filterSheet?.dismiss()
        filterSheet = null
    }

    /**
     * Builds parameters from the selections. For example, categories {4,7} give "4,7" in the set's
     * iteration order, and a first element of -1 gives "". With dates, a first element of -1
     * clears both bounds, one date sets start and end equal, and two dates set start from index 1
     * and end from index 0. If dates are selected but the range is empty, the previous bounds are
     * kept. searchQuery is never used.
     */
    fun updateFilterParams() {
        if (hasActiveFilters()) {
            try {
                // Handle category parameter
                categoryParam = if (selectedCategories.isNotEmpty()) {
                    val firstCategoryId = selectedCategories.first()
                    if (firstCategoryId == -1) "" else selectedCategories.joinToString(",")
                } else ""

                // Handle date parameters
                if (selectedDates.isNotEmpty()) {
                    val dateId = selectedDates.first()
                    if (dateId == -1) {
                        // "All" option selected
                        startDateParam = ""
                        endDateParam = ""
                    } else if (selectedDateRange.isNotEmpty()) {
                        if (selectedDateRange.size == 1) {
                            // Single date selected
                            startDateParam = selectedDateRange[0]
                            endDateParam = startDateParam
                        } else {
                            // Date range selected
                            endDateParam = selectedDateRange[0]
                            startDateParam = selectedDateRange[1]
                        }
                    }
                } else {
                    // No dates selected
                    startDateParam = ""
                    endDateParam = ""
                }
            } catch (e: Throwable) {
                // After logging, it still applies whatever parameters were set before the failure.
                Log.e("parsingErrors", e.message ?: "")
            }
            applyFilters(category = categoryParam, startDate = startDateParam, endDate = endDateParam)
        } else {
            // No filters applied, clear all
            applyFilters()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Categories are rebuilt only from a non-empty response; a null or empty response keeps
        // the previous list.
        viewModel.getPassbookCategory().observe(viewLifecycleOwner) { response ->
            val categories = response.data
            if (!categories.isNullOrEmpty()) {
                filterItems.clear()
                filterItems.add(ShipmentFilterItem("All", -1)) // Add "All" option at index 0

                for (category in categories) {
                    // A null name becomes "" and a null value becomes id 0.
                    val item = ShipmentFilterItem(
                        name = category.name ?: "",
                        id = category.value ?: 0
                    )
                    filterItems.add(item)
                }

                // Update filter sheet if it's currently open
                if (filterSheet?.isVisible == true) {
                    updateFilterSheet()
                }
            }
        }

        viewModel.getPassbookFilter().observe(viewLifecycleOwner) { filterData ->
            filterData?.let {
                // Order matters: clear the search without a reload, copy the selections, dismiss
                // the sheet and load once, then reset the LiveData to null so re-observing does
                // not apply it twice; the null emission is skipped by let.
                clearSearchState()
                // Takes the result's collections by reference rather than copying them.
                selectedCategories = filterData.categories
                selectedDates = filterData.dates
                selectedDateRange = filterData.dateRange

                dismissFilterSheet()
                updateFilterParams()
                viewModel.getPassbookFilter().value = null
                trackPassbookFilter()
            }
        }

        viewModel.getCourierLogos().observe(viewLifecycleOwner) { logos ->
            logos?.let {
                Log.d("observeCourierData", "observeCourierData: " + it.size)
                for (logo in it) {
                    // For example, the name "  Foo " is stored under the key "foo".
                    courierLogos[logo.name.lowercase(Locale.ENGLISH).trim()] =
                        Constants.apiBaseUrl + "/" + logo.image
                }
                // Update adapter with courier logos
                adapter.setCourierLogos(courierLogos)
            }
        }
        // The load is requested after the observer is registered, so its result is observed.
        viewModel.loadCourierLogos()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true)

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_passbook, menu)

        searchMenuItem = menu.findItem(R.id.actionSearch)
        filterMenuItem=menu.findItem(R.id.filter)
        if (searchMenuItem?.actionView is SearchView) {

            val searchView: SearchView = searchMenuItem?.actionView as SearchView
            searchView.queryHint = resources.getString(R.string.search_passbook)
            this.searchView = searchView


            // The cast throws if the SearchView's first child is not a LinearLayout.
            val linearLayout1 = searchView.getChildAt(0) as LinearLayout
            linearLayout1.layoutTransition = LayoutTransition()
            linearLayout1.layoutTransition.enableTransitionType(LayoutTransition.APPEARING)
            val llp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            llp.setMargins(
                0,
                0,
                resources.getDimension(R.dimen.margin_small).toInt(),
                0
            )
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Only a submit searches, not typing. A query shorter than 3 characters just
                // cancels any pending search, and returning false keeps the SearchView's default
                // submit handling.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    searchQuery = query.toString()
                    countDownTimer?.cancel()
                    if ((query?.length ?: 0) >= 3) {
                        // Fires onFinish once after about 200 ms; the guard inside skips work if
                        // the fragment has since left the screen.
                        countDownTimer = object : CountDownTimer(200, 100) {
                            override fun onTick(millisUntilFinished: Long) {

                            }

                            override fun onFinish() {
                                if (isVisible && isAdded && view != null) {
                                    applyFilters(searchQuery)
                                    trackPassbookFilter()
                                }

                            }

                        }
                        countDownTimer?.start()
                    }

                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    return false
                }
            })

        }
        searchMenuItem?.actionView?.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_rectangle)


        searchMenuItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                // The filter action stays hidden while the search field is expanded.
                menu.findItem(R.id.filter).setVisible(false)
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {

                menu.findItem(R.id.filter).setVisible(true)
                // searchQuery is cleared before updateFilterParams so the reload uses filters
                // only.
                searchQuery = ""
                // Only apply filters if collapse was user-initiated, not programmatic
                if (searchView?.tag != "PROGRAMMATICALLY_CHANGED") {
                    updateFilterParams()
                }

                return true
            }

        })

        // Items stay hidden until the fragment resumes; onResume shows them.
        if (!isResumed) {
            searchMenuItem?.isVisible = false
            filterMenuItem?.isVisible = false
        }

        if (isFirstResume) {
            isFirstResume = false
        } else {
            // Reset all states
            if (searchQuery.isNotEmpty() || categoryParam.isNotEmpty() ||
                endDateParam.isNotEmpty() || startDateParam.isNotEmpty()
            ) {
                // Clear all states and refresh data
                searchQuery = ""
                clearSearchState()
                selectedCategories.clear()
                selectedDates.clear()
                selectedDateRange.clear()
                applyFilters()
            }
        }
        // The filter item's custom action view needs its own click handler; onOptionsItemSelected
        // handles the plain item.
        filterMenuItem?.actionView?.let {
            it.setSafeOnClickListener {
                showFilterSheet()
            }
        }

    }

    override fun onDestroyView() {
        // Removing the listener keeps the longer-lived adapter from calling into a destroyed
        // binding.
        loadStateListener?.let { adapter.removeLoadStateListener(it) }
        loadStateListener = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            R.id.filter -> showFilterSheet()
            R.id.search_orders -> {
                // Expands the search view and clears its iconified state.
                searchView?.let {
                    it.onActionViewExpanded()
                    it.isIconified = false
                }
            }
            else -> {}

        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Items are hidden while paused and focus is dropped, which pairs with onResume showing
        // them again.
        searchMenuItem?.let {
            it.isVisible = false
        }
        filterMenuItem?.let {
            it.isVisible = false
        }
        searchView?.let {
            it.clearFocus()
        }
    }

    override fun onResume() {
        super.onResume()
        searchMenuItem?.let {
            it.isVisible = true
        }
        filterMenuItem?.let {
            it.isVisible = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears selections and parameters, then loads with no arguments, so filterState becomes
        // 0.
        binding.errorIncludedLayout.clearButton.setOnClickListener {
            selectedCategories.clear()
            selectedDates.clear()
            selectedDateRange.clear()
            clearSearchState()
            applyFilters()
        }

        binding.swipeRefreshPassbook.setOnRefreshListener {
            // A search of 3 or more characters is rerun; otherwise filters are rebuilt from the
            // selections, which drops any shorter search because applyFilters defaults search to
            // "". Categories are re-requested only if none are loaded.
            if (searchQuery.length >= 3) applyFilters(searchQuery) else updateFilterParams()
            if (filterItems.isEmpty()) viewModel.loadProductCategory()
        }
        binding.swipeRefreshPassbook.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.auto_accept_text_color),
            ContextCompat.getColor(requireContext(), R.color.dispute_raised_text_color),
            ContextCompat.getColor(requireContext(), R.color.new_discrepancy_text_color)
        )

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls hide the keyboard.
                if (dy > 0) hideKeyboard()
            }
        })
        // The load-state listener is attached before data is observed, so the first load's states
        // drive the screen.
        initAdapter()
        observeData()

    }
}
