/*
 * Shows a paged list of COD remittance records with a date filter, pull-to-refresh and an early
 * COD promotion banner. Filter choices come back from the dialog through the activity-scoped view
 * model's appliedFilters; applyFilterData and updateDateFilters turn them into fromDate and
 * toDate, and fetchReconciliation sets filterState and calls viewModel.postRequest. PagingData
 * from viewModel.codData goes to the adapter, and the adapter's load-state listener switches
 * between the shimmer, the list, the empty card and the error card. Separately, courierList
 * results fill reconciliationItems, which together with the adapter's item count decide whether
 * the banner shows.
 */
package com.cylezo.cylezo.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.microsoft.clarity.responses.PlanDetailResponse
import com.microsoft.clarity.ko.CodRemittanceItem
import com.microsoft.clarity.tn.FragmentCodReconciliationListingBinding
import com.microsoft.clarity.to.RetryLoadStateAdapter
import com.microsoft.clarity.xn.CODReconciliationListingFragmentDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.adapter.CODReconciliationListAdapter
import com.cylezo.cylezo.api.response.FilterAppliedData
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.ui.activities.EarlyCodActivity
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.trackEarlyCodPromotionClicked
import com.cylezo.cylezo.viewmodels.CODReconcililationViewModel

class CODReconciliationListingFragment : BaseFragment() {
    // Binding views: o = no-results card, n = shimmer, m = swipe refresh layout, d = list,
    // b_4 = bottom view, c = clear/retry button, i = empty-state image, j = message text,
    // g = early COD banner, e = toolbar
    private lateinit var binding: FragmentCodReconciliationListingBinding
    /**
     * Holds one of the companion constants and only picks which empty-state message and button
     * appear; fetchReconciliation sets it from fromDate before each request.
     */
    private var filterState = NO_FILTER
    private var viewSetUp = false
    /**
     * Created with the fragment, not the view, so the same adapter and its data survive view
     * re-creation and are attached to the new list in onViewCreated.
     */
    private val adapter = CODReconciliationListAdapter()
    private var filterMenuItem: MenuItem? = null
    /**
     * Scoped to the activity, so the filter dialog's result and the tapped item are exchanged
     * through this shared instance.
     */
    private val viewModel : CODReconcililationViewModel by activityViewModels()

    /**
     * Both bounds are recomputed by updateDateFilters before every request; an empty fromDate
     * makes fetchReconciliation record NO_FILTER.
     */
    private var fromDate: String = ""
    private var toDate: String = ""
    /**
     * updateDateFilters reads only the element returned first by iteration; -1 there clears both
     * bounds.
     */
    private var selectedDates: HashSet<Int> = hashSetOf()
    /**
     * Index 0 is the start and index 1 the end; a single entry is used for both, and entries past
     * index 1 are ignored.
     */
    private var dateRange : ArrayList<String> = arrayListOf()
    /**
     * Filled only from a successful courierList result and read only by updateEarlyCodBanner.
     */
    private var reconciliationItems : ArrayList<PlanDetailResponse> = arrayListOf()

    override fun onResume() {
        super.onResume()
        // Paired with onPause so the filter action shows only while this fragment is resumed;
        // onCreateOptionsMenu applies the same rule when the menu is built before resume.
        filterMenuItem?.isVisible = true
        
        // Refresh early COD data if needed
        if (Helper.isEarlyCodPlanRefresh(sharedPreferencesHelper)) {
            // Observing again makes LiveData deliver courierList's latest value to
            // handleResourceResult, so the banner is re-evaluated with current data.
            observeResource()
        }
    }

    private fun observeResource() {
        // Tied to the view lifecycle, so delivery stops when the view is destroyed.
        viewModel.courierList.observe(viewLifecycleOwner){
            handleResourceResult(it)
        }
    }

    /**
     * Only SUCCESS with non-null data changes anything; loading, error, or a null payload keep the
     * previous items and banner state.
     */
    private fun handleResourceResult(resourceResult: Resource<ArrayList<PlanDetailResponse>>) {
        val data = resourceResult.data
        when(resourceResult.status){
            Resource.Status.SUCCESS -> {
                data?.let {
                    // Clearing first makes each emission replace the list, so repeated deliveries
                    // do not pile up duplicates.
                    reconciliationItems.clear()
                    reconciliationItems.addAll(it)
                
                    // Update early COD banner visibility after data is loaded
                    updateEarlyCodBanner()
                }
            }
            else -> {}
        }
    }

    override fun onPause() {
        super.onPause()
        filterMenuItem?.isVisible = false
    }

    private fun initiateFilters(){
        showFilterDialog()
    }

    private fun resetView() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding.e)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        if (!viewSetUp) {
            viewSetUp = true
        }
        // Pull-to-refresh re-runs updateDateFilters with the current selections, so an active date
        // filter is kept.
        binding.m.setOnRefreshListener{
            refreshList()
        }

        binding.m.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.auto_accept_text_color),
            ContextCompat.getColor(requireContext(), R.color.dispute_raised_text_color),
            ContextCompat.getColor(requireContext(), R.color.new_discrepancy_text_color)
        )



        // The footer adapter shows append-page load state below the list; its retry callback
        // re-attempts the failed load.
        binding.d.adapter = adapter.withLoadStateFooter(
            RetryLoadStateAdapter {
                adapter.retry()
            }
        )
        observeLiveData()
        // The tapped row is stored in the shared view model before navigating, and its nullable
        // fields are passed as empty strings.
        adapter.setListener(object : CODReconciliationListAdapter.OnItemClickListener {
            override fun onItemClick(selectedData: CodRemittanceItem) {
                viewModel.currentNDRFilter = selectedData
                // Resolves to null when the current destination has no such action, for example
                // once navigation has already left this screen, so a second tap does nothing.
                val dest = findNavController().currentDestination?.getAction(R.id.action_codListingFragment_to_codDetailFragment)
                if (dest != null) {
                    // Skip navigation when already at the detail destination
                    if (findNavController().currentDestination?.id != dest.destinationId) {
                        ViewUtils.navigateWithDirections(findNavController(),
                                        CODReconciliationListingFragmentDirections.a(
                            selectedData.created_at.toString(),
                            selectedData.crf_id,
                            selectedData.utr ?: "",
                            selectedData.recharge_value ?: "",
                            selectedData.reversal_value ?: "",
                            selectedData.remitted_value ?: "",
                            selectedData.deduction_value ?: "",
                            selectedData.cod_payble ?: "",
                            selectedData.account_type,
                            selectedData.maintained_balance_limit ?: "",
                            selectedData.status ?: "",
                            selectedData.remarks ?: ""
                        ))
                    }
                }

            }
        })

        // Add click listener to early COD banner
        binding.g.setSafeOnClickListener {
            val intent = Intent(context, EarlyCodActivity::class.java)
            // Marks the launch as coming from the promotion card for the EarlyCodActivity intent.
            intent.putExtra("navigated_from", "promotion_card")
            startActivity(intent)
            
            // Track early COD promotion click
            context?.let {
                // A missing tier is tracked as an empty string rather than null.
                val tier = sharedPreferencesHelper.getString("tier", "") ?: ""
                trackEarlyCodPromotionClicked(it, tier, "remittance")
            }
        }

        // Registered last, after the list and listeners exist, because a delivered success calls
        // updateEarlyCodBanner, which reads adapter.itemCount.
        observeResource()

    }

    private fun observeLiveData(){
        viewModel.codData.observe(viewLifecycleOwner){ paeddingData ->
            submitPagingData(paeddingData)
        }
        // The refresh state takes priority; the append state is checked only when refresh is
        // neither loading nor failed.
        adapter.addLoadStateListener { loadState ->
            val refreshLoadState = loadState.refresh
            val appendLoadState = loadState.append


            when (refreshLoadState) {
                is LoadState.Loading -> {
                    showLoading()
                }

                is LoadState.Error -> {
                    var errorMessage = "Something went wrong"
                    try {
                        // Matching is case-insensitive, so a message such as "Unable to resolve
                        // host ..." becomes "Please check your internet connection"; any other
                        // text is shown as is, and a null message becomes the generic text.
                        errorMessage = refreshLoadState.error.message ?: "Something went wrong"
                        if (errorMessage.contains("unable to resolve host", true) ||
                            errorMessage.contains("hostname", true) ||
                            errorMessage.contains("failed to connect", true)
                        ) {
                            errorMessage = "Please check your internet connection"
                        }
                    } catch (e: Exception) {
                    }
                    binding.m.isRefreshing = false
                    // isError true makes showEmptyState end with the error image and a Retry
                    // button wired to adapter.retry().
                    showEmptyState(false, false, errorMessage, true)
                    ViewUtils.hideView(binding.b_4)
                    binding.n.stopShimmer()
                    ViewUtils.hideView(binding.n)
                    ViewUtils.hideView(binding.m)

                }

                else -> {
                    when (appendLoadState) {
                        is LoadState.Error -> {
                            // Append errors leave the current views unchanged
                        }

                        else -> {
                            // The empty state needs all three conditions: appending idle, no
                            // further pages, and zero rows. With 0 rows but more pages possible,
                            // or with any rows, the list branch runs instead.
                            if (appendLoadState is LoadState.NotLoading && appendLoadState.endOfPaginationReached &&
                                adapter.itemCount < 1
                            ) {
                                // No invoices found
                                binding.m.isRefreshing = false
                                binding.n.stopShimmer()
                                ViewUtils.hideView(binding.n)
                                ViewUtils.hideView(binding.m)
                                // Picks the message and the clear button from filterState;
                                // NO_FILTER shows a plain message without a button.
                                if (filterState == FILTER_APPLIED) {
                                    showEmptyState(
                                        true,
                                        false,
                                        "Filter Applied\nNo results found! Please change the filters and try again.",
                                        false
                                    )
                                } else if (filterState == SEARCH_APPLIED) {
                                    showEmptyState(
                                        false,
                                        true,
                                        "Search Applied\nNo results found! Please change search and try again.",
                                        false
                                    )
                                } else {
                                    showEmptyState(
                                        false, false, "No results found", false
                                    )
                                }
                            } else {
                                // Shows the list and re-checks the banner here, because the banner
                                // needs adapter.itemCount > 0, which only holds once rows have
                                // loaded.
                                ViewUtils.show2(binding.m)
                                binding.m.isRefreshing = false
                                ViewUtils.show2(binding.b_4)
                                ViewUtils.show2(binding.d)
                                binding.n.stopShimmer()
                                ViewUtils.hideView(binding.n)
                                hideNoResults()
                                
                                // Update early COD banner visibility
                                updateEarlyCodBanner()
                            }
                        }
                    }
                }
            }
        }
        // A filter result from the dialog arrives here; applyFilterData ignores the null it writes
        // back afterwards.
        viewModel.appliedFilters.observe(viewLifecycleOwner){applyFilters ->
            applyFilterData(applyFilters)
        }
    }

    private fun submitPagingData(paeddingData : PagingData<CodRemittanceItem>?){
        paeddingData?.let {
            binding.m.isRefreshing = false
            // Passing the view lifecycle stops the adapter from collecting this PagingData once
            // the view is gone; each new submission replaces the previous one.
            adapter.submitData(viewLifecycleOwner.lifecycle, paeddingData)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for onCreateOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_weight_search, menu)

        // Hide the search icon
        val searchItem = menu.findItem(R.id.action_search_weight)
        // The shared menu also contains a search action that this screen keeps hidden.
        searchItem?.isVisible = false

        filterMenuItem = menu.findItem(R.id.action_filter_weight)
        // The menu may be built before onResume, so the filter item starts hidden unless the
        // fragment is already resumed.
        if (!isResumed) {
            filterMenuItem?.isVisible = false
        }
    }

    /**
     * selectedDates and dateRange take the same objects held by the FilterAppliedData, so the
     * later dateRange.clear() in showEmptyState empties that list too. Writing null back makes the
     * result one-shot: the observer ignores the null, and a re-created view does not re-apply an
     * old filter.
     */
    private fun applyFilterData(applyFilters: FilterAppliedData?) {
        applyFilters?.let {
            clearDateFilters()
            selectedDates = it.dates
            dateRange = it.dateRange

            updateDateFilters()
            viewModel.appliedFilters.value = null
        }
    }

    private fun showFilterDialog() {
        // The current selections are passed in so the dialog opens showing them.
        val filterFragment = CODReconciliationFilterFragment.newInstance(selectedDates, dateRange)

        filterFragment.show(childFragmentManager, "COD_REMITTANCE_FILTER")
    }


    private fun clearDateFilters() {
        fromDate = ""
        toDate = ""
    }

    /**
     * Worked cases: no selection or a first option of -1 gives empty bounds; dateRange [a] gives
     * from = to = a; [a, b] gives from a, to b; an empty dateRange with another option leaves the
     * bounds as they were, which are empty after clearDateFilters. A request is sent in every
     * case.
     */
    private fun updateDateFilters() {
        if (selectedDates.isNotEmpty()) {
            val selectedOption = selectedDates.first()
            if (selectedOption == -1 ) {
                fromDate = ""
                toDate = ""
            } else {
                when {
                    dateRange.isNotEmpty() -> {
                        when(dateRange.size){
                            1 -> {
                                fromDate = dateRange[0]
                                toDate = dateRange[0]
                            }
                            else -> {
                                fromDate = dateRange[0]
                                toDate = dateRange[1]
                            }
                        }
                    }
                }
            }
        } else {
            fromDate = ""
            toDate = ""
        }
        fetchReconciliation(fromDate,toDate)
    }


    /**
     * Hides every other state before starting the shimmer so a previous empty or error card does
     * not remain visible during loading.
     */
    private fun showLoading() {
        hideNoResults()
        ViewUtils.hideView(binding.b_4)
        ViewUtils.hideView(binding.m)
        ViewUtils.show2(binding.n)
        binding.n.startShimmer()
    }

    private fun fetchReconciliation(fromDate:String,toDate:String){
        view?.let {
            resetView()
        }
        // Only fromDate decides the state; a non-empty toDate alone still counts as NO_FILTER.
        filterState = when (fromDate) {
            "" -> NO_FILTER
            else -> FILTER_APPLIED
        }
        viewModel.postRequest(fromDate, toDate)
    }


    private fun hideNoResults() {
        ViewUtils.hideView(binding.o)
    }

    private fun showEmptyState(
        isFilterApplied: Boolean,
        isSearchApplied: Boolean,
        message: String,
        isError: Boolean
    ) {
        ViewUtils.show2(binding.o)
        binding.n.stopShimmer()
        ViewUtils.hideView(binding.n)
        ViewUtils.hideView(binding.b_4)
        ViewUtils.hideView(binding.d)
        binding.j.text = message
        // The button is hidden first and shown again only by the filter, search or error branches,
        // so it never carries a stale label.
        ViewUtils.hideView(binding.c)

        if (isFilterApplied || isSearchApplied) {
            ViewUtils.show2(binding.c)
            if (isFilterApplied) {
                binding.c.text = "Clear Filter"
            } else {
                binding.c.text = "Clear Search"
            }
            Glide.with(binding.i)
                .load(if (isFilterApplied) R.drawable.empty_filter else R.drawable.empty_search)
                .apply(RequestOptions().fitCenter())
                .into(binding.i)
            // Empties dateRange so updateDateFilters produces empty bounds, unless selectedDates'
            // first option still yields dates, and sends a fresh unfiltered request.
            binding.c.setSafeOnClickListener {
                binding.m.isRefreshing = false
                clearDateFilters()
                dateRange.clear()

                updateDateFilters()
            }
        } else {
            Glide.with(binding.i)
                .load(R.drawable.no_invoices)
                .apply(RequestOptions().fitCenter())
                .into(binding.i)
        }
        // Runs after the filter and search branches, so on error the generic image, the Retry
        // label and the retry listener replace anything set above.
        if (isError) {

            Glide.with(binding.i)
                .load(R.drawable.ic_generic_error)
                .apply(RequestOptions().fitCenter())
                .into(binding.i)
            ViewUtils.show2(binding.c)
            binding.c.text = "Retry"
            binding.c.setSafeOnClickListener {
                adapter.retry()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun refreshList() {
        clearDateFilters()
        // Clearing only the bounds and recomputing them from the unchanged selections sends the
        // same filter again.
        updateDateFilters()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                (activity as AppCompatActivity).onBackPressed()
                true
            }
            R.id.action_filter_weight -> {
                initiateFilters()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun updateEarlyCodBanner() {
        // Only the first item with remittance day 2 decides the banner; without one it stays as is
        val earlyCodItem = reconciliationItems.firstOrNull { it.remittance_day == 2 } ?: return
        if (earlyCodItem.status == 0 && adapter.itemCount > 0) {
            ViewUtils.show2(binding.g)
        } else {
            ViewUtils.hideView(binding.g)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentCodReconciliationListingBinding.c(inflater,container,false)
        return binding.root
    }

    companion object {
        /**
         * Only NO_FILTER and FILTER_APPLIED are assigned by fetchReconciliation; the values only
         * select empty-state text.
         */
        private const val NO_FILTER = 0
        private const val SEARCH_APPLIED = 1
        private const val FILTER_APPLIED = 2
    }
}
