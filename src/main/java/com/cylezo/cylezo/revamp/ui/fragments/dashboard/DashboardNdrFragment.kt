/*
 * Shows two dashboard cards of NDR data: a report card with raised, RTO and delivered shares, and
 * a funnel card with a breakdown for each of three attempts. Each card keeps its own start and end
 * date strings. Its dropdown either applies a preset range from DateFilterHelper or opens a
 * start-then-end picker chain, and then fetches through the activity-scoped DashboardViewModel.
 * Each result goes to a handler that switches that card between shimmer, error and content
 * layouts. The percent and count tabs call updateTabs, and the funnel choice is kept so later
 * results render in the same mode. Views are tag-marked through ViewUtils while the code selects
 * defaults itself, so the listeners skip analytics logging for those calls.
 */
package com.cylezo.cylezo.revamp.ui.fragments.dashboard

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.cylezo.cylezo.databinding.FragmentDashboardNdrBinding
import com.cylezo.cylezo.databinding.NdrAttemptProgressBinding
import com.microsoft.clarity.datepicker.DatePickerDialog
import com.microsoft.clarity.models.NdrFunnelResponse
import com.microsoft.clarity.models.NdrSummary
import com.microsoft.clarity.models.NdrSummaryResponse
import com.microsoft.clarity.zo.DropdownListPopup as CountryFieldHandler
import com.microsoft.clarity.utils.ChartColors
import com.microsoft.clarity.utils.CurrencyFormatter
import com.microsoft.clarity.utils.DateFilterHelper
import com.microsoft.clarity.utils.viewBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.base.ApiError
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.ui.activities.DashboardActivity2
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.DashboardViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * All view wiring happens in onViewCreated, and every method below reads views through binding, so
 * they are meant to run only while the fragment's view exists.
 */
class DashboardNdrFragment : BaseFragment(R.layout.fragment_dashboard_ndr) {

    companion object {
        /**
         * Passes an empty Bundle; nothing in this fragment reads any argument from it.
         */
        fun newInstance() = DashboardNdrFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Scoped to the host activity, so this fragment and anything else in the same activity get the
     * same DashboardViewModel instance.
     */
    private val viewModel: DashboardViewModel by activityViewModels()
    /**
     * Last successful funnel payload. It starts as a default NdrSummary, so a tab switch that
     * rebinds before the first response renders those default values. updateTabs rebinds from this
     * field, not from a new fetch.
     */
    private var ndrSummary: NdrSummary = NdrSummary()
    /**
     * Written only by the funnel tab clicks and read by handleFunnelResult, so a result that
     * arrives later keeps the mode the user picked.
     */
    private var isFunnelPercentView = true
    /**
     * Each fetchReport takes the next value, and its observer handles emissions only while the
     * counter still equals it. Example: fetch A gets 1 and fetch B gets 2; when A's result arrives
     * the counter is 2, so A is dropped.
     */
    private var reportRequestId = 0

    /**
     * The report card's current range. It is set by a preset choice or by the picker callbacks,
     * and reused as picker bounds and by onReportRefresh when the label is not a preset.
     */
    private var ndrReportStartDate: String = ""
    private var ndrReportEndDate: String = ""
    /**
     * The funnel card's range, kept apart from the report range so the two cards can show
     * different periods.
     */
    private var ndrFunnelStartDate: String = ""
    private var ndrFunnelEndDate: String = ""

    private val binding by viewBinding(FragmentDashboardNdrBinding::bind)

    /**
     * The four pickers are built once, while the fragment object is constructed, so their
     * constructor arguments read the date fields at that moment. The show* methods set fresh min
     * and max bounds before every display.
     */
    private val reportStartPicker: DatePickerDialog = DatePickerDialog.getInstance(
        { date -> onReportStartDateSelected(date) },
        null,
        DateFilterHelper.parseDate(ndrReportStartDate)
    )

    private val reportEndPicker: DatePickerDialog = DatePickerDialog.getInstance(
        { date -> onReportEndDateSelected(date) },
        DateFilterHelper.parseDate(ndrReportStartDate),
        DateFilterHelper.parseDate(ndrReportEndDate)
    )

    private val funnelStartPicker: DatePickerDialog = DatePickerDialog.getInstance(
        { date -> onFunnelStartDateSelected(date) },
        null,
        DateFilterHelper.parseDate(ndrFunnelStartDate)
    )

    private val funnelEndPicker: DatePickerDialog = DatePickerDialog.getInstance(
        { date -> onFunnelEndDateSelected(date) },
        DateFilterHelper.parseDate(ndrFunnelStartDate),
        DateFilterHelper.parseDate(ndrFunnelEndDate)
    )


    /**
     * Handles a choice in the report dropdown. Position 3 only opens the start picker; label,
     * dates and fetch wait for the end date in onReportEndDateSelected. Every other position
     * writes the list label, stores the range from getFilterDates and fetches it.
     */
    private val reportFilterListener = object : CountryFieldHandler.b {
        override fun U(position: Int) {
            if (position == 3) {
                showReportStartPicker(ndrReportStartDate, ndrReportEndDate)
            } else {
                binding.ndrReportFilterDropdownPopup.text = DashboardActivity2.dateFilterItemList[position]
                val (start, end) = DateFilterHelper.getFilterDates(position)
                ndrReportStartDate = start
                ndrReportEndDate = end
                fetchReport(start, end)
            }
            // Logs for every position, including 3, unless the dropdown is tag-marked, which
            // happens only around the U(2) call in setupReportFilterDropdown. The as cast requires
            // DashboardActivity2 as host and throws ClassCastException otherwise.
            if (!ViewUtils.hasTag(binding.ndrReportFilterDropdownPopup)) (activity as DashboardActivity2)
                .logDashboardAction("ndr", DashboardActivity2.dateFilterItemList[position], "NDR Report", "na")
        }
    }

    /**
     * Same flow as the report listener, but it writes the funnel range and calls fetchFunnel.
     */
    private val funnelFilterListener = object : CountryFieldHandler.b {
        override fun U(position: Int) {
            if (position == 3) {
                showFunnelStartPicker(ndrFunnelStartDate, ndrFunnelEndDate)
            } else {
                binding.ndrFunnelFilterDropdownPopup.text = DashboardActivity2.dateFilterItemList[position]
                val (start, end) = DateFilterHelper.getFilterDates(position)
                ndrFunnelStartDate = start
                ndrFunnelEndDate = end
                fetchFunnel(start, end)
            }
            // Logging is suppressed when any of three views is tag-marked: the funnel dropdown or
            // either funnel tab.
            if (!ViewUtils.hasTag(binding.ndrFunnelFilterDropdownPopup) &&
                !ViewUtils.hasTag(binding.ndrFunnelPercentTabTv) &&
                !ViewUtils.hasTag(binding.ndrFunnelCountTabTv)
            )
                (activity as DashboardActivity2)
                    .logDashboardAction("ndr", DashboardActivity2.dateFilterItemList[position], "NDR Funnel", "na")
        }
    }

    /**
     * Reads the token on each call, using an empty string when the preference is null. Every call
     * adds a new observer for viewLifecycleOwner with no request id, so every emission of every
     * fetch reaches handleFunnelResult and the last one to arrive decides what is shown.
     */
    private fun fetchFunnel(startDate: String, endDate: String) {
        val token = sharedPreferencesHelper.getString("user_token", "") ?: ""
        viewModel.fetchNdrFunnel(token, startDate, endDate)
            .observe(viewLifecycleOwner) { handleFunnelResult(it) }
    }

    /**
     * Resource.extra carries the payload. Only an NdrSummaryResponse with status true counts as
     * data; statuses other than the four handled ones are ignored.
     */
    private fun handleFunnelResult(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.LOADING -> showFunnelLoading()
            Resource.Status.FAILURE, Resource.Status.ERROR -> showFunnelError()
            Resource.Status.SUCCESS -> {
                val res = resource.extra
                // A SUCCESS without usable data still shows the error layout. The text is the
                // ApiError message when extra is an ApiError, else the generic text.
                if (res is NdrSummaryResponse && res.status) {
                    ndrSummary = res.data
                    // Bound in the view of the funnel tab that was last selected.
                    bindNdrSummary(ndrSummary, isFunnelPercentView)
                    showFunnelContent()
                    // The last-synced label is shared with the report card, so a success on either
                    // card refreshes it.
                    updateLastSynced()
                } else {
                    showFunnelError((res as? ApiError)?.message ?: "Something went wrong")
                }
            }
            else -> {}
        }
    }

    private fun fetchReport(startDate: String, endDate: String) {
        val token = sharedPreferencesHelper.getString("user_token", "") ?: ""
        // The prefix increment runs before the request, so the captured id equals the counter at
        // the time this fetch starts.
        val requestId = ++reportRequestId
        viewModel.fetchNdrReasons(token, startDate, endDate)
            .observe(viewLifecycleOwner) { if (requestId == reportRequestId) handleReportResult(it) }
    }

    /**
     * Same state switching as handleFunnelResult, but it expects an NdrFunnelResponse and fills
     * the three report rows from overallReport.
     */
    private fun handleReportResult(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.LOADING -> showReportLoading()
            Resource.Status.FAILURE, Resource.Status.ERROR -> showReportError()
            Resource.Status.SUCCESS -> {
                val res = resource.extra
                if (res is NdrFunnelResponse && res.status) {
                    val ndr = res.data.overallReport.ndr_raised_count
                    val rto = res.data.overallReport.ndr_rto_count
                    val delivered = res.data.overallReport.ndr_delivered_count
                    val total = ndr + rto + delivered

                    val ndrPercent = if (total > 0) (ndr * 100 / total).toDouble() else 0.0
                    val rtoPercent = if (total > 0) (rto * 100 / total).toDouble() else 0.0
                    val deliveredPercent = if (total > 0) (delivered * 100 / total).toDouble() else 0.0

                    // Each share is already a whole number, so roundToInt here and toInt on the
                    // other bars give the same value.
                    binding.ndrRaisedProgressBar.progress = ndrPercent.roundToInt()
                    binding.ndrRaisedPercentTv.text = "${CurrencyFormatter.format(ndrPercent)}%"
                    binding.ndrRtoProgressBar.progress = rtoPercent.toInt()
                    binding.ndrRtoPercentTv.text = "${CurrencyFormatter.format(rtoPercent)}%"
                    binding.ndrDeliveredProgressBar.progress = deliveredPercent.toInt()
                    binding.ndrDeliveredPercentTv.text = "${CurrencyFormatter.format(deliveredPercent)}%"

                    // Count texts are written whatever tab is active; updateTabs only chooses
                    // which layout is visible, so switching tabs needs no refetch.
                    binding.ndrRaisedCountTv.text = ndr.toString()
                    binding.ndrRaisedTotalTv.text = "Out of $total"
                    binding.ndrRtoCountTv.text = rto.toString()
                    binding.ndrRtoTotalTv.text = "Out of $total"
                    binding.ndrDeliveredCountTv.text = delivered.toString()
                    binding.ndrDeliveredTotalTv.text = "Out of $total"

                    showReportContent()
                    updateLastSynced()
                } else {
                    showReportError((res as? ApiError)?.message ?: "Something went wrong")
                }
            }
            else -> {}
        }
    }

    /**
     * Last step of the custom funnel range: the label is built from both dates with
     * custom_date_filter_text, and then the range is fetched.
     */
    private fun onFunnelEndDateSelected(date: String) {
        ndrFunnelEndDate = date
        binding.ndrFunnelFilterDropdownPopup.text = getString(
            R.string.custom_date_filter_text,
            DateFilterHelper.formatDate(ndrFunnelStartDate),
            DateFilterHelper.formatDate(ndrFunnelEndDate)
        )
        fetchFunnel(ndrFunnelStartDate, ndrFunnelEndDate)
    }

    /**
     * Stores the start and opens the end picker, with the new start as minimum and the previously
     * stored end as maximum.
     */
    private fun onFunnelStartDateSelected(date: String) {
        ndrFunnelStartDate = date
        showFunnelEndPicker(ndrFunnelStartDate, ndrFunnelEndDate)
    }

    /**
     * Last step of the custom report range, matching onFunnelEndDateSelected.
     */
    private fun onReportEndDateSelected(date: String) {
        ndrReportEndDate = date
        binding.ndrReportFilterDropdownPopup.text = getString(
            R.string.custom_date_filter_text,
            DateFilterHelper.formatDate(ndrReportStartDate),
            DateFilterHelper.formatDate(ndrReportEndDate)
        )
        fetchReport(ndrReportStartDate, ndrReportEndDate)
    }

    /**
     * Stores the report start, then chains to the end picker bounded by the new start and the
     * stored end.
     */
    private fun onReportStartDateSelected(date: String) {
        ndrReportStartDate = date
        showReportEndPicker(ndrReportStartDate, ndrReportEndDate)
    }

    /**
     * Runs from a post in onViewCreated, so the dropdown has been laid out and width holds its
     * measured size. minWidth keeps that width, and each click builds a new CountryFieldHandler
     * with it.
     */
    private fun setupReportFilterDropdown() {
        val w = binding.ndrReportFilterDropdownPopup.width
        binding.ndrReportFilterDropdownPopup.minWidth = w
        binding.ndrReportFilterDropdownPopup.setSafeOnClickListener {
            val countryHandler = CountryFieldHandler(
                requireContext(), w,
                DashboardActivity2.dateFilterItemList, reportFilterListener
            )
            countryHandler.showAsDropDown(binding.ndrReportFilterDropdownPopup)
        }
        // Mark, U(2), clear: the initial preset load skips logging. Clearing the tag before U(2)
        // would log it as a user action.
        ViewUtils.setTagMarker(binding.ndrReportFilterDropdownPopup)
        reportFilterListener.U(2)
        ViewUtils.clearTag(binding.ndrReportFilterDropdownPopup)
    }

    /**
     * Funnel counterpart of setupReportFilterDropdown, with the same posting and tag order for the
     * initial U(2) load.
     */
    private fun setupFunnelFilterDropdown() {
        val w = binding.ndrFunnelFilterDropdownPopup.width
        binding.ndrFunnelFilterDropdownPopup.minWidth = w
        binding.ndrFunnelFilterDropdownPopup.setSafeOnClickListener {
            val countryHandler = CountryFieldHandler(
                requireContext(), w,
                DashboardActivity2.dateFilterItemList, funnelFilterListener
            )
            countryHandler.showAsDropDown(binding.ndrFunnelFilterDropdownPopup)
        }
        ViewUtils.setTagMarker(binding.ndrFunnelFilterDropdownPopup)
        funnelFilterListener.U(2)
        ViewUtils.clearTag(binding.ndrFunnelFilterDropdownPopup)
    }

    /**
     * Passes tab1 true and tab2 false, so only the report card changes. The log is skipped while
     * the view is tag-marked, which onViewCreated does for its default click.
     */
    private fun onReportPercentClick(view: View) {
        updateTabs(true, true, false)
        if (!ViewUtils.hasTag(view)) (activity as DashboardActivity2)
            .logDashboardAction("ndr", "na", "NDR Report", "percent")
    }

    /**
     * Switches the report card to counts; the count texts are already filled by
     * handleReportResult.
     */
    private fun onReportCountClick(view: View) {
        updateTabs(false, true, false)
        if (!ViewUtils.hasTag(view)) (activity as DashboardActivity2)
            .logDashboardAction("ndr", "na", "NDR Report", "count")
    }

    /**
     * Sets the flag before updateTabs, so both the immediate rebind and later funnel results use
     * percent mode.
     */
    private fun onFunnelPercentClick(view: View) {
        isFunnelPercentView = true
        updateTabs(true, false, true)
        if (!ViewUtils.hasTag(view)) (activity as DashboardActivity2)
            .logDashboardAction("ndr", "na", "NDR Funnel", "percent")
    }

    /**
     * Clears the flag before updateTabs rebinds the stored summary in count mode.
     */
    private fun onFunnelCountClick(view: View) {
        isFunnelPercentView = false
        updateTabs(false, false, true)
        if (!ViewUtils.hasTag(view)) (activity as DashboardActivity2)
            .logDashboardAction("ndr", "na", "NDR Funnel", "count")
    }

    private fun onReportRefresh(view: View) {
        val filterText = binding.ndrReportFilterDropdownPopup.text.toString()
        // The date range is rebuilt from the label text when it matches an entry of
        // dateFilterItemList; otherwise the stored custom dates are used.
        val index = DashboardActivity2.dateFilterItemList.indexOf(filterText)
        // A label that is not exactly one of the list entries falls back to the stored report
        // dates.
        if (index < 0) {
            fetchReport(ndrReportStartDate, ndrReportEndDate)
            return
        }
        // The preset branch fetches new dates but leaves ndrReportStartDate and ndrReportEndDate
        // as they were.
        val dates = DateFilterHelper.getDateRange(index)
        fetchReport(dates[0], dates[1])
    }

    /**
     * Bound to the funnel error container; it picks the range the same way as onReportRefresh.
     */
    private fun onFunnelRefresh(view: View) {
        val filterText = binding.ndrFunnelFilterDropdownPopup.text.toString()
        val index = DashboardActivity2.dateFilterItemList.indexOf(filterText)
        if (index < 0) {
            fetchFunnel(ndrFunnelStartDate, ndrFunnelEndDate)
            return
        }
        val dates = DateFilterHelper.getDateRange(index)
        fetchFunnel(dates[0], dates[1])
    }

    /**
     * Setters chain on the same picker, which is then shown in childFragmentManager under the tag
     * "end_date".
     */
    private fun showFunnelEndPicker(selectedStartDate: String, selectedEndDate: String) {
        funnelEndPicker.setMinDate(DateFilterHelper.parseDate(selectedStartDate))
            .setMaxDate(DateFilterHelper.parseDate(selectedEndDate))
            .setTitle("End Date")
            .show(childFragmentManager, "end_date")
    }

    /**
     * Only a maximum is set, so the start cannot fall after the currently stored end.
     */
    private fun showFunnelStartPicker(selectedStartDate: String, selectedEndDate: String) {
        funnelStartPicker.setMaxDate(DateFilterHelper.parseDate(selectedEndDate))
            .setTitle("Start Date")
            .show(childFragmentManager, "start_date")
    }

    private fun showReportEndPicker(selectedStartDate: String, selectedEndDate: String) {
        reportEndPicker.setMinDate(DateFilterHelper.parseDate(selectedStartDate))
            .setMaxDate(DateFilterHelper.parseDate(selectedEndDate))
            .setTitle("End Date")
            .show(childFragmentManager, "end_date")
    }

    /**
     * Report start picker; its only bound is a maximum at the stored report end.
     */
    private fun showReportStartPicker(selectedStartDate: String, selectedEndDate: String) {
        reportStartPicker.setMaxDate(DateFilterHelper.parseDate(selectedEndDate))
            .setTitle("Start Date")
            .show(childFragmentManager, "start_date")
    }

    /**
     * Fills three attempt rows. Each row gets a title with the attempt total, pending, delivered
     * and RTO shares of that total (RTO adds rto and ldd), its progress bars, and row labels in
     * percent or count form. Example: ndr1 7, pending 2, delivered 3, rto 1, ldd 1 gives 200/7 =
     * 28, 300/7 = 42 and 200/7 = 28 after integer division.
     */
    private fun bindNdrSummary(summary: NdrSummary, isPercentageView: Boolean) {
        binding.ndr1stAttemptTitleTv.text = "Shipments in NDR 1st Attempt: ${summary.ndr1}"
        binding.ndr2ndAttemptTitleTv.text = "Shipments in NDR 2nd Attempt: ${summary.ndr2}"
        binding.ndr3rdAttemptTitleTv.text = "Shipments in NDR 3rd Attempt: ${summary.ndr3}"

        val ndr1PendingPercent = if (summary.ndr1 > 0) (summary.ndr1_pending * 100 / summary.ndr1).toDouble() else 0.0
        val ndr1DeliveredPercent = if (summary.ndr1 > 0) (summary.ndr1_delivered * 100 / summary.ndr1).toDouble() else 0.0
        val ndr1RtoPercent = if (summary.ndr1 > 0) ((summary.ndr1_rto + summary.ndr1_ldd) * 100 / summary.ndr1).toDouble() else 0.0

        val ndr2PendingPercent = if (summary.ndr2 > 0) (summary.ndr2_pending * 100 / summary.ndr2).toDouble() else 0.0
        val ndr2DeliveredPercent = if (summary.ndr2 > 0) (summary.ndr2_delivered * 100 / summary.ndr2).toDouble() else 0.0
        val ndr2RtoPercent = if (summary.ndr2 > 0) ((summary.ndr2_rto + summary.ndr2_ldd) * 100 / summary.ndr2).toDouble() else 0.0

        val ndr3PendingPercent = if (summary.ndr3 > 0) (summary.ndr3_pending * 100 / summary.ndr3).toDouble() else 0.0
        val ndr3DeliveredPercent = if (summary.ndr3 > 0) (summary.ndr3_delivered * 100 / summary.ndr3).toDouble() else 0.0
        val ndr3RtoPercent = if (summary.ndr3 > 0) ((summary.ndr3_rto + summary.ndr3_ldd) * 100 / summary.ndr3).toDouble() else 0.0

        // bindAttemptProgress works out its own percentages and writes its own value TextViews,
        // separate from the row labels set below.
        binding.ndr1stAttemptProgressBar.bindAttemptProgress(
            summary.ndr1,
            summary.ndr1_pending,
            summary.ndr1_delivered,
            summary.ndr1_rto,
            summary.ndr1_ldd,
            isPercentageView
        )
        if (isPercentageView) {
            binding.ndr1stAttemptPendingTv.text = "${CurrencyFormatter.format(ndr1PendingPercent)}%"
            binding.ndr1stAttemptDeliveredTv.text = "${CurrencyFormatter.format(ndr1DeliveredPercent)}%"
            binding.ndr1stAttemptRtoTv.text = "${CurrencyFormatter.format(ndr1RtoPercent)}%"
        } else {
            binding.ndr1stAttemptPendingTv.text = summary.ndr1_pending.toString()
            binding.ndr1stAttemptDeliveredTv.text = summary.ndr1_delivered.toString()
            binding.ndr1stAttemptRtoTv.text = (summary.ndr1_rto + summary.ndr1_ldd).toString()
        }

        binding.ndr2ndAttemptProgressBar.bindAttemptProgress(
            summary.ndr2,
            summary.ndr2_pending,
            summary.ndr2_delivered,
            summary.ndr2_rto,
            summary.ndr2_ldd,
            isPercentageView
        )
        if (isPercentageView) {
            binding.ndr2ndAttemptPendingTv.text = "${CurrencyFormatter.format(ndr2PendingPercent)}%"
            binding.ndr2ndAttemptDeliveredTv.text = "${CurrencyFormatter.format(ndr2DeliveredPercent)}%"
            binding.ndr2ndAttemptRtoTv.text = "${CurrencyFormatter.format(ndr2RtoPercent)}%"
        } else {
            binding.ndr2ndAttemptPendingTv.text = summary.ndr2_pending.toString()
            binding.ndr2ndAttemptDeliveredTv.text = summary.ndr2_delivered.toString()
            binding.ndr2ndAttemptRtoTv.text = (summary.ndr2_rto + summary.ndr2_ldd).toString()
        }

        binding.ndr3rdAttemptProgressBar.bindAttemptProgress(
            summary.ndr3,
            summary.ndr3_pending,
            summary.ndr3_delivered,
            summary.ndr3_rto,
            summary.ndr3_ldd,
            isPercentageView
        )

        if(isPercentageView) {
            binding.ndr3rdAttemptPendingTv.text = "${CurrencyFormatter.format(ndr3PendingPercent)}%"
            binding.ndr3rdAttemptDeliveredTv.text = "${CurrencyFormatter.format(ndr3DeliveredPercent)}%"
            binding.ndr3rdAttemptRtoTv.text = "${CurrencyFormatter.format(ndr3RtoPercent)}%"
        }
        else {
            binding.ndr3rdAttemptPendingTv.text = summary.ndr3_pending.toString()
            binding.ndr3rdAttemptDeliveredTv.text = summary.ndr3_delivered.toString()
            binding.ndr3rdAttemptRtoTv.text = (summary.ndr3_rto + summary.ndr3_ldd).toString()
        }

        // INVISIBLE keeps layout space, so rows stay aligned. The texts were still assigned above,
        // showing 0% or 0 underneath.
        if(summary.ndr1 <= 0) {
            binding.ndr1stAttemptPendingTv.visibility = View.INVISIBLE
            binding.ndr1stAttemptDeliveredTv.visibility = View.INVISIBLE
            binding.ndr1stAttemptRtoTv.visibility = View.INVISIBLE
        }
        else {
            binding.ndr1stAttemptPendingTv.visibility = View.VISIBLE
            binding.ndr1stAttemptDeliveredTv.visibility = View.VISIBLE
            binding.ndr1stAttemptRtoTv.visibility = View.VISIBLE
        }

        if(summary.ndr2 <= 0) {
            binding.ndr2ndAttemptPendingTv.visibility = View.INVISIBLE
            binding.ndr2ndAttemptDeliveredTv.visibility = View.INVISIBLE
            binding.ndr2ndAttemptRtoTv.visibility = View.INVISIBLE
        }
        else {
            binding.ndr2ndAttemptPendingTv.visibility = View.VISIBLE
            binding.ndr2ndAttemptDeliveredTv.visibility = View.VISIBLE
            binding.ndr2ndAttemptRtoTv.visibility = View.VISIBLE
        }

        if(summary.ndr3 <= 0) {
            binding.ndr3rdAttemptPendingTv.visibility = View.INVISIBLE
            binding.ndr3rdAttemptDeliveredTv.visibility = View.INVISIBLE
            binding.ndr3rdAttemptRtoTv.visibility = View.INVISIBLE
        }
        else {
            binding.ndr3rdAttemptPendingTv.visibility = View.VISIBLE
            binding.ndr3rdAttemptDeliveredTv.visibility = View.VISIBLE
            binding.ndr3rdAttemptRtoTv.visibility = View.VISIBLE
        }
    }

    /**
     * isPercentage picks the mode; tab1 means the report card and tab2 the funnel card, and only
     * flagged cards change. In both modes the percent tab gets the active-style drawable and the
     * count tab the inactive-style one; the mode only decides which colours go into them.
     */
    private fun updateTabs(isPercentage: Boolean, tab1: Boolean, tab2: Boolean) {
        val textColor: Int
        val borderColor: Int
        val fillColor: Int
        val textColorTab: Int

        if(isPercentage) {
            if (tab1) {
                binding.ndrRaisedProgressBar.visibility = View.VISIBLE
                binding.ndrRaisedPercentTv.visibility = View.VISIBLE
                binding.ndrRaisedCountLayout.visibility = View.GONE
                binding.ndrRaisedTitleTv.text = getString(R.string.ndr_percentage_text)
                binding.ndrRtoProgressBar.visibility = View.VISIBLE
                binding.ndrRtoPercentTv.visibility = View.VISIBLE
                binding.ndrRtoCountLayout.visibility = View.GONE
                binding.ndrRtoTitleTv.text = getString(R.string.rto_percentage_text)
                binding.ndrDeliveredProgressBar.visibility = View.VISIBLE
                binding.ndrDeliveredPercentTv.visibility = View.VISIBLE
                binding.ndrDeliveredCountLayout.visibility = View.GONE
                binding.ndrDeliveredTitleTv.text = getString(R.string.ndr_delivered_percentage_text)
            }
            // Rebinds from the stored ndrSummary, not from a new fetch.
            if(tab2) {
                bindNdrSummary(ndrSummary, isPercentage)
            }
            // In percent mode the percent tab gets the active fill and the count tab the
            // inactive fill; the else branch swaps these colours.
            textColor = R.color.dashboard_pickup_delivery_purple_color
            borderColor = R.color.pickup_delivery_percent_count_tab_active_color
            fillColor = R.color.pickup_delivery_percent_count_tab_inactive_color
            textColorTab = R.color.dashboard_text_primary_color
        }
        else {
            if (tab1) {
                binding.ndrRaisedProgressBar.visibility = View.GONE
                binding.ndrRaisedPercentTv.visibility = View.GONE
                binding.ndrRaisedCountLayout.visibility = View.VISIBLE
                binding.ndrRaisedTitleTv.text = getString(R.string.ndr_count_text)
                binding.ndrRtoProgressBar.visibility = View.GONE
                binding.ndrRtoPercentTv.visibility = View.GONE
                binding.ndrRtoCountLayout.visibility = View.VISIBLE
                binding.ndrRtoTitleTv.text = getString(R.string.rto_count_text)
                binding.ndrDeliveredProgressBar.visibility = View.GONE
                binding.ndrDeliveredPercentTv.visibility = View.GONE
                binding.ndrDeliveredCountLayout.visibility = View.VISIBLE
                binding.ndrDeliveredTitleTv.text = getString(R.string.ndr_delivered_count_text)
            }
            if(tab2) {
                bindNdrSummary(ndrSummary, isPercentage)
            }
            textColor = R.color.dashboard_text_primary_color
            borderColor = R.color.pickup_delivery_percent_count_tab_inactive_color
            fillColor = R.color.pickup_delivery_percent_count_tab_active_color
            textColorTab = R.color.dashboard_pickup_delivery_purple_color
        }
        // Both drawables are built anew on every call from requireContext, sharing the
        // imageBackground colour and the same two dimensions.
        val selectedDrawable = ChartColors.createActiveDrawable(
            R.color.imageBackground,
            borderColor,
            R.dimen.dp_1,
            R.dimen.margin_smallest,
            requireContext()
        )
        val nonSelectedDrawable = ChartColors.createInactiveDrawable(
            R.color.imageBackground,
            fillColor,
            R.dimen.dp_1,
            R.dimen.margin_smallest,
            requireContext()
        )
        if(tab1) {
            binding.ndrReportPercentTabTv.background = selectedDrawable
            binding.ndrReportCountTabTv.background = nonSelectedDrawable
            binding.ndrReportPercentTabTv.setTextColor(ContextCompat.getColor(requireContext(), textColor))
            binding.ndrReportCountTabTv.setTextColor(ContextCompat.getColor(requireContext(), textColorTab))
        }

        if(tab2) {
            binding.ndrFunnelPercentTabTv.background = selectedDrawable
            binding.ndrFunnelCountTabTv.background = nonSelectedDrawable
            binding.ndrFunnelPercentTabTv.setTextColor(ContextCompat.getColor(requireContext(), textColor))
            binding.ndrFunnelCountTabTv.setTextColor(ContextCompat.getColor(requireContext(), textColorTab))
        }
    }

    /**
     * Content, error and shimmer are mutually exclusive; the shimmer is stopped whenever it is
     * hidden.
     */
    private fun showFunnelContent() {
        binding.ndrFunnelShimmer.visibility = View.GONE
        binding.ndrFunnelShimmer.stopShimmer()
        binding.ndrFunnelErrorLayout.apply {
            errorContainer.visibility = View.GONE
        }
        binding.ndrFunnelContentLayout.visibility = View.VISIBLE
    }

    /**
     * The default text matches the fallback that the result handler passes when there is no
     * ApiError message.
     */
    private fun showFunnelError(message: String = "Something went wrong") {
        binding.ndrFunnelShimmer.visibility = View.GONE
        binding.ndrFunnelShimmer.stopShimmer()
        binding.ndrFunnelContentLayout.visibility = View.GONE
        binding.ndrFunnelErrorLayout.apply {
            errorContainer.visibility = View.VISIBLE
            errorText.text = message
        }
    }

    private fun showFunnelLoading() {
        binding.ndrFunnelContentLayout.visibility = View.GONE
        binding.ndrFunnelErrorLayout.errorContainer.visibility = View.GONE
        binding.ndrFunnelShimmer.visibility = View.VISIBLE
        binding.ndrFunnelShimmer.startShimmer()
    }

    /**
     * Draws one attempt's stacked bar. Only a total of exactly 0 shows the empty bar and no-data
     * text; any other total, negative included, takes the else branch.
     */
    private fun NdrAttemptProgressBinding.bindAttemptProgress(
        total: Int,
        pending: Int,
        delivered: Int,
        rto: Int,
        ldd: Int,
        showPercentage: Boolean
    ) {
        when (total) {
            0 -> {
                emptyProgressBar.visibility = View.VISIBLE
                noDataTv.visibility = View.VISIBLE
                pendingProgressBar.visibility = View.GONE
                deliveredProgressBar.visibility = View.GONE
                rtoProgressBar.visibility = View.GONE
                pendingValueTv.visibility = View.GONE
                deliveredValueTv.visibility = View.GONE
                rtoValueTv.visibility = View.GONE
            }
            else -> {

                emptyProgressBar.visibility = View.GONE
                noDataTv.visibility = View.GONE
                pendingProgressBar.visibility = View.VISIBLE
                deliveredProgressBar.visibility = View.VISIBLE
                rtoProgressBar.visibility = View.VISIBLE

                // Integer shares of total: 10 with pending 3, delivered 5, rto 1 and ldd 1 gives
                // 30, 50 and 20.
                val pendingPercent = (pending * 100 / total).toDouble()
                val deliveredPercent = (delivered * 100 / total).toDouble()
                val rtoPercent = ((rto + ldd) * 100 / total).toDouble()

                // Stacked bars: the delivered bar also covers the pending share
                pendingProgressBar.progress = pendingPercent.toInt()
                // With those numbers the pending bar shows 30 and the delivered bar 80.
                deliveredProgressBar.progress = (deliveredPercent + pendingPercent).toInt()

                if (showPercentage) {
                    pendingValueTv.text = "${CurrencyFormatter.format(pendingPercent)}%"
                    deliveredValueTv.text = "${CurrencyFormatter.format(deliveredPercent)}%"
                    rtoValueTv.text = "${CurrencyFormatter.format(rtoPercent)}%"
                } else {
                    pendingValueTv.text = pending.toString()
                    deliveredValueTv.text = delivered.toString()
                    rtoValueTv.text = (rto + ldd).toString()
                }
            }
        }
    }

    /**
     * Report counterpart of showFunnelContent.
     */
    private fun showReportContent() {
        binding.ndrReportShimmer.visibility = View.GONE
        binding.ndrReportShimmer.stopShimmer()
        binding.ndrReportErrorLayout.apply {
            errorContainer.visibility = View.GONE
        }
        binding.ndrReportContentLayout.visibility = View.VISIBLE
    }

    /**
     * Hides content and shimmer and shows the tappable error container, which is wired to
     * onReportRefresh.
     */
    private fun showReportError(message: String = "Something went wrong") {
        binding.ndrReportShimmer.visibility = View.GONE
        binding.ndrReportShimmer.stopShimmer()
        binding.ndrReportContentLayout.visibility = View.GONE
        binding.ndrReportErrorLayout.apply {
            errorContainer.visibility = View.VISIBLE
            errorText.text = message
        }
    }

    /**
     * Shown for each LOADING emission that passes the request-id check in fetchReport.
     */
    private fun showReportLoading() {
        binding.ndrReportContentLayout.visibility = View.GONE
        binding.ndrReportErrorLayout.errorContainer.visibility = View.GONE
        binding.ndrReportShimmer.visibility = View.VISIBLE
        binding.ndrReportShimmer.startShimmer()
    }

    /**
     * The text comes from the device clock, not from the response: the calendar date one day
     * before now, formatted as "d MMM yyyy" in an English locale.
     */
    private fun updateLastSynced() {
        val calendar = Calendar.getInstance()

        calendar.add(Calendar.DAY_OF_MONTH, -1)
        val date = Date(calendar.timeInMillis)
        val formattedDate = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(date)

        binding.lastSyncedTv.text = "Last Synced at: $formattedDate"
        binding.lastSyncedTv.visibility = View.VISIBLE
    }

    /**
     * Nothing to reset for this fragment.
     */
    override fun clearViews() = Unit

    /**
     * The "Last 30 days" labels show until the posted setup replaces them with item 2 of
     * dateFilterItemList. Click listeners must be attached before the performClick calls below, or
     * those calls would do nothing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ndrReportFilterDropdownPopup.text = "Last 30 days"
        binding.ndrReportFilterDropdownPopup.post { setupReportFilterDropdown() }
        binding.ndrFunnelFilterDropdownPopup.text = "Last 30 days"
        binding.ndrFunnelFilterDropdownPopup.post { setupFunnelFilterDropdown() }
        binding.ndrReportPercentTabTv.setOnClickListener {
            onReportPercentClick(it)
        }
        binding.ndrReportCountTabTv.setOnClickListener {
            onReportCountClick(it)
        }
        binding.ndrFunnelPercentTabTv.setOnClickListener {
            onFunnelPercentClick(it)
        }
        binding.ndrFunnelCountTabTv.setOnClickListener {
            onFunnelCountClick(it)
        }
        binding.ndrReportErrorLayout.errorContainer.setOnClickListener {
            onReportRefresh(it)
        }
        binding.ndrFunnelErrorLayout.errorContainer.setOnClickListener {
            onFunnelRefresh(it)
        }
        // Tagged while the default tabs are selected, so no analytics event is logged for them
        ViewUtils.setTagMarker(binding.ndrReportPercentTabTv)
        // performClick runs the listener synchronously, so onReportPercentClick sees the tag and
        // skips logging. The funnel click below also rebinds the default NdrSummary before any
        // response.
        binding.ndrReportPercentTabTv.performClick()
        ViewUtils.clearTag(binding.ndrReportPercentTabTv)
        ViewUtils.setTagMarker(binding.ndrFunnelPercentTabTv)
        binding.ndrFunnelPercentTabTv.performClick()
        ViewUtils.clearTag(binding.ndrFunnelPercentTabTv)
    }
}
