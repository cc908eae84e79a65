/*
 * Shows the cash-on-delivery section of a dashboard: pending, total and last remitted, payable and
 * freight amounts for a chosen date range. Picking a range from the dropdown, or from the two-step
 * custom date picker, sets startDate and endDate and starts loadPendingData. That starts a chain
 * of four view-model requests, in the order pending, remitted, payable, freight. Each success
 * writes its amounts and starts the next request, and any failure switches to the error view. The
 * amounts are revealed only when the freight step succeeds. Visibility of the shimmer, error and
 * data views is switched only through showLoading, showError and showDataViews.
 */
package com.cylezo.cylezo.revamp.ui.fragments.dashboard

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.fragment.app.activityViewModels
import com.microsoft.clarity.ep.DateFilterPickerDialog
import com.microsoft.clarity.ko.DashboardCodPayableResponse
import com.microsoft.clarity.ko.CodPendingResponse
import com.microsoft.clarity.ko.CodRemittedResponse
import com.microsoft.clarity.xp.ViewBindingPropertyDelegate
import com.microsoft.clarity.xp.NumberParseUtils
import com.microsoft.clarity.xp.DateHelper
import com.microsoft.clarity.zo.DropdownListPopup
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.base.ApiError
import com.cylezo.cylezo.databinding.FragmentDashboardCodBinding
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.ui.activities.DashboardActivity2
import com.cylezo.cylezo.revamp.viewmodels.DashboardViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Must be hosted by DashboardActivity2, because the dropdown handler casts activity to that type
 * to log the choice and would throw under any other host.
 */
class DashboardCodFragment :
    DashboardCodFragmentBase(R.layout.fragment_dashboard_cod) {
    /**
     * Scoped to the host activity, so this fragment shares one DashboardViewModel instance with
     * that activity.
     */
    private val viewModel by activityViewModels<DashboardViewModel>()
    private val binding by ViewBindingPropertyDelegate(FragmentDashboardCodBinding::bind)
    
    companion object {
        // Gives the fragment an empty argument bundle and does not pass any data through it.
        fun create(): DashboardCodFragment = DashboardCodFragment().apply {
            arguments = Bundle()
        }
    }
    
    /**
     * Prefixed to every amount shown, and falls back to "" when the context is gone in
     * onViewCreated.
     */
    private var rupeeSymbol: String = ""
    /**
     * startDate and endDate always hold the range of the latest request, so onRefreshClicked can
     * reload the same period.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * Both pickers are built once, while the fragment is being constructed, from the date fields
     * as they are at that moment; the show methods set their dates again before each display.
     */
    private val startDatePicker = DateFilterPickerDialog.I0(
        ::onStartDateSelected,
        null,
        DateHelper.E(startDate)
    )
    private val endDatePicker = DateFilterPickerDialog.I0(
        ::onEndDateSelected,
        DateHelper.E(startDate),
        DateHelper.E(endDate)
    )

    /**
     * Runs when the user picks from the dropdown, and also once from setupFilterDropdown to load
     * the default range.
     */
    private val filterListener = object : DropdownListPopup.b {
        override fun U(position: Int) {
            if (!isVisible || !isAdded || view == null) return

            // The item at position 3 is the custom range: it opens the start picker, and the label
            // and data stay unchanged until onEndDateSelected runs. The action is still logged at
            // once under that item's label.
            if (position == 3) showStartDatePicker(startDate, endDate)
            else {
                binding.codFilterDropdownPopup.text = DashboardActivity2
                    .dateFilterItemList[position]
                // Any other position takes its range from DateHelper.t, destructured into start
                // and end, then reloads.
                val (start, end) = DateHelper.t(position)
                startDate = start
                endDate = end
                loadPendingData(startDate, endDate)
            }
            // Skip tracking when filter was changed programmatically (initial setup)
            if (binding.codFilterDropdownPopup.tag != "PROGRAMMATICALLY_CHANGED") {
                (activity as DashboardActivity2).logDashboardAction(
                    "cod",
                    DashboardActivity2.dateFilterItemList[position],
                    "Cod Overview",
                    "na"
                )
            }
        }
    }

    override fun onCleanup() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rupeeSymbol = context?.getString(R.string.rupee_symbol) ?: ""

        // Placeholder label; setupFilterDropdown replaces it with the list item at position 2.
        binding.codFilterDropdownPopup.text = "Last 30 days"
        //Make sure the view is properly measured before use
        binding.codFilterDropdownPopup.post {
            setupFilterDropdown()
        }

        // Tapping the error view retries the whole chain through onRefreshClicked.
        binding.errorLayout.errorView.setOnClickListener(::onRefreshClicked)
    }

    /**
     * First link of the chain. Each call registers a new observer on viewLifecycleOwner, so the
     * observers are dropped when the view is destroyed.
     */
    private fun loadPendingData(startDate: String, endDate: String) {
        // The token read from sharedPreferencesHelper falls back to "" when it is absent.
        viewModel.fetchCodData(sharedPreferencesHelper.getString("user_token", "") ?: "", startDate, endDate).observe(viewLifecycleOwner) { result ->
            onPendingDataResult(startDate, endDate, result)
        }
    }

    private fun onPendingDataResult(
        startDate: String,
        endDate: String,
        result: Resource<*>
    ) {
        when (result.status) {
            Resource.Status.PROGRESS_UPDATE -> {}
            // Only this first step shows the shimmer. Later steps ignore LOADING, so the shimmer
            // stays up until freight succeeds or a step fails.
            Resource.Status.LOADING -> showLoading()
            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                showError("Something went wrong")
            }
            Resource.Status.SUCCESS -> {
                // A success whose payload is not a CodPendingResponse with status true falls to
                // the error branch, using ApiError.message when there is one.
                result.extra.let { response ->
                    if (response is CodPendingResponse && response.status) {
                        binding.codPendingValue.text = rupeeSymbol + 
                            NumberParseUtils.i(NumberParseUtils.f(response.data.pendingData))
                        binding.codPendingValue.post { relayoutPendingView() }
                        // The range is passed along explicitly, so every later step queries the
                        // same dates as this one.
                        loadCodRemitted(startDate, endDate)
                    } else {
                        val message = if (response is ApiError) response.message else "Something went wrong"
                        showError(message)
                    }
                }
            }
        }
    }

    /**
     * Runs from a posted callback, which may fire after the fragment is hidden or detached, so it
     * checks first.
     */
    private fun relayoutPendingView() {
        if (isAdded && isVisible) binding.codPendingValue.requestLayout()
    }

    /**
     * Last link of the chain, reached only after the payable step succeeds.
     */
    private fun loadFreightCharge(startDate: String, endDate: String) {
        viewModel.fetchDashboardSummary(startDate, endDate).observe(viewLifecycleOwner) { result ->
            onFreightResult(result)
        }
    }

    private fun onFreightResult(result: Resource<*>) {
        when (result.status) {
            Resource.Status.PROGRESS_UPDATE -> {}
            Resource.Status.LOADING -> {}
            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                showError("Something went wrong")
            }
            Resource.Status.SUCCESS -> {
                result.extra.let { response ->
                    if (response is com.microsoft.clarity.ko.CodFreightChargeResponse && response.status) {
                        // Freight and payable amounts go straight to NumberParseUtils.d, while pending and
                        // remitted amounts are first passed through NumberParseUtils.f.
                        binding.freightChargeValue.text = (rupeeSymbol + NumberParseUtils.i(response.data.freightCharge))
                        binding.freightChargeValue.post { relayoutFreightView() }
                        // The one place where the data views and footer become visible, so every
                        // earlier step must have succeeded before anything is shown.
                        showDataViews()
                        showLastSynced()
                    } else {
                        val message = if (response is ApiError) response.message else "Something went wrong"
                        showError(message)
                    }
                }
            }
        }
    }

    private fun relayoutFreightView() {
        if (isVisible && isAdded && view != null) binding.freightChargeValue.requestLayout()
    }

    /**
     * Posted from onViewCreated so that the width read below is the measured one; before layout it
     * would be 0.
     */
    private fun setupFilterDropdown() {
        if (!isAdded || !isVisible) return
        // The popup is given the button's width, and the button keeps at least that width even
        // when its label changes.
        val itemWidth = binding.codFilterDropdownPopup.width
        binding.codFilterDropdownPopup.minWidth = itemWidth
        binding.codFilterDropdownPopup.setSafeOnClickListener {
            DropdownListPopup(
                requireContext(), itemWidth, DashboardActivity2.dateFilterItemList,
                filterListener
            ).showAsDropDown(binding.codFilterDropdownPopup)
        }
        // The tag tells filterListener to skip logging for this initial call, and clearing it
        // afterwards lets real picks be logged.
        binding.codFilterDropdownPopup.setTag("PROGRAMMATICALLY_CHANGED")
        // Loads the default range at position 2 when the view is first set up.
        filterListener.U(2)
        binding.codFilterDropdownPopup.setTag(null)
    }

    /**
     * Reloads with the last chosen range and does not reset the filter.
     */
    private fun onRefreshClicked(view: View) {
        loadPendingData(startDate, endDate)
    }

    /**
     * Called only after a start date has been chosen, with that date as startData.
     */
    private fun showEndDatePicker(startData: String, endDate: String) {
        endDatePicker.L0(DateHelper.E(startData))
            .K0(DateHelper.E(endDate))
            .M0("End Date")
            .show(childFragmentManager, "end_date")
    }

    /**
     * The first half of the custom range flow, which onStartDateSelected continues.
     */
    private fun showStartDatePicker(startData: String, endDate: String) {
        startDatePicker.K0(DateHelper.E(startData))
            .M0("Start Date")
            .show(childFragmentManager, "start_date")
    }

    /**
     * Ends the custom flow: the label shows both dates through DateHelper.M, and the data is
     * reloaded for the new range.
     */
    private fun onEndDateSelected(financialYear: String) {
        endDate = financialYear
        binding.codFilterDropdownPopup.text = getString(
            R.string.custom_date_filter_text,
            DateHelper.M(startDate),
            DateHelper.M(endDate),
        )
        loadPendingData(startDate, endDate)
    }

    /**
     * Stores the start date at once, so if the end picker is dismissed, startDate stays changed
     * without any reload.
     */
    private fun onStartDateSelected(financialYear: String) {
        startDate = financialYear
        showEndDatePicker(financialYear, endDate)
    }

    /**
     * Stops the shimmer as it hides it, so the animation does not keep running out of sight.
     */
    private fun showDataViews() {
        binding.shimmerLayout.apply { visibility = GONE; stopShimmer() }
        binding.errorLayout.errorView.visibility  = GONE
        binding.codDataLayout.visibility   = VISIBLE
        binding.codDataFooter.visibility = VISIBLE
    }

    /**
     * A null message leaves the error text empty; the callers pass either an ApiError message or
     * the generic one.
     */
    private fun showError(message: String?) {
        binding.shimmerLayout.apply { visibility = GONE; stopShimmer() }
        binding.codDataLayout.visibility   = GONE
        binding.errorLayout.errorView.apply { visibility = VISIBLE }
        binding.errorLayout.errorMessage.text = message
        binding.codDataFooter.visibility = GONE
    }

    /**
     * Hides the data and the footer while reloading, so amounts from the previous range are not
     * shown.
     */
    private fun showLoading() {
        binding.codDataLayout.visibility  = GONE
        binding.errorLayout.errorView.visibility = GONE
        binding.shimmerLayout.apply { visibility = VISIBLE; startShimmer() }
        binding.codDataFooter.visibility = GONE
    }

    /**
     * The sync time is not read from any response: it is the device date minus one day. On the 1st
     * of a month, this gives the last day of the previous month.
     */
    private fun showLastSynced() {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        val lastSyncedAt = Date(calendar.timeInMillis)
        val lastSyncedAtStr = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(lastSyncedAt)
        binding.lastSyncedText.text = "Last Synced at: $lastSyncedAtStr"
        binding.lastSyncedText.visibility = VISIBLE
    }

    /**
     * Second link of the chain, started only after pending succeeds.
     */
    private fun loadCodRemitted(startDate: String, endDate: String) {
        viewModel.fetchRevenueSummary(startDate, endDate).observe(viewLifecycleOwner) { result ->
            onCodRemittedResult(startDate, endDate, result)
        }
    }

    private fun onCodRemittedResult(
        startDate: String,
        endDate: String,
        result: Resource<*>
    ) {
        when (result.status) {
            Resource.Status.PROGRESS_UPDATE -> {}
            // LOADING is ignored here so that the shimmer started by the pending step stays up.
            Resource.Status.LOADING -> {}
            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                showError("Something went wrong")
            }
            Resource.Status.SUCCESS -> {
                result.extra.let { response ->
                    if (response is CodRemittedResponse && response.status) {
                        binding.totalCodRemittedValue.text = rupeeSymbol + 
                            NumberParseUtils.i(NumberParseUtils.f(response.data.total_COD_remitted))
                        binding.lastCodRemittedValue.text = rupeeSymbol + 
                            NumberParseUtils.i(NumberParseUtils.f(response.data.last_cod_remitted))
                        binding.totalCodRemittedValue.post { relayoutTotalRemitted() }
                        binding.lastCodRemittedValue.post { relayoutLastRemitted() }
                        // Payable is requested only after both remitted amounts have been written.
                        loadCodPayable(startDate, endDate)
                    } else {
                        val message = if (response is ApiError) response.message else "Something went wrong"
                        showError(message)
                    }
                }
            }
        }
    }

    private fun relayoutTotalRemitted() {
        if (isAdded && isVisible) binding.totalCodRemittedValue.requestLayout()
    }

    private fun relayoutLastRemitted() {
        if (isAdded && isVisible) binding.lastCodRemittedValue.requestLayout()
    }

    /**
     * Third link of the chain; its success hands the range on to loadFreightCharge.
     */
    private fun loadCodPayable(startDate: String, endDate: String) {
        viewModel.fetchShippingSummary(startDate, endDate).observe(viewLifecycleOwner) { result ->
            onCodPayableResult(startDate, endDate, result)
        }
    }

    private fun onCodPayableResult(
        startDate: String,
        endDate: String,
        result: Resource<*>
    ) {
        when (result.status) {
            Resource.Status.PROGRESS_UPDATE -> {}
            Resource.Status.LOADING -> {}
            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                showError("Something went wrong")
            }
            Resource.Status.SUCCESS -> {
                result.extra.let { response ->
                    if (response is DashboardCodPayableResponse && response.status) {
                        binding.codPayableValue.text = rupeeSymbol + 
                            NumberParseUtils.i(response.data.total_cod_payble)
                        binding.codPayableValue.post { relayoutCodPayable() }
                        // Freight is requested only after the payable amount has been written.
                        loadFreightCharge(startDate, endDate)
                    } else {
                        val message = if (response is ApiError) response.message else "Something went wrong"
                        showError(message)
                    }
                }
            }
        }
    }

    private fun relayoutCodPayable() {
        if (isAdded && isVisible) binding.codPayableValue.requestLayout()
    }
}
