/*
 * Shows weight discrepancy counts for a date range. A dropdown preset, or a custom range picked
 * with a start picker and then an end picker, sets startDate and endDate. The range is sent
 * through the activity-scoped DashboardViewModel, and the counts fill five animated progress bars,
 * a six-label axis, per-category counts and a total. A separate request made once at view creation
 * drives only the new-discrepancies banner and its button to the reconciliation screen. Loading,
 * content and error states swap the shimmer, content and error layouts so that just one is
 * visible.
 */
package com.cylezo.cylezo.revamp.ui.fragments.dashboard

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.ep.DateFilterPickerDialog
import com.microsoft.clarity.ko.WeightDiscrepancyCounts
import com.microsoft.clarity.ko.WeightDiscrepancyCountsResponse
import com.microsoft.clarity.xp.BackgroundDrawableUtils
import com.microsoft.clarity.xp.DateHelper
import com.microsoft.clarity.xp.ViewBindingPropertyFactory
import com.microsoft.clarity.zo.DropdownListPopup
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.base.ApiError
import com.cylezo.cylezo.databinding.FragmentDashboardWeightBinding
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.ui.activities.DashboardActivity2
import com.cylezo.cylezo.revamp.ui.activities.WeightReconciliationActivity
import com.cylezo.cylezo.revamp.viewmodels.DashboardViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DashboardWeightFragment :
    com.cylezo.cylezo.revamp.ui.fragments.dashboard.DashboardWeightFragmentBase(
        R.layout.fragment_dashboard_weight
    ) {

    private val binding by ViewBindingPropertyFactory.a(this, FragmentDashboardWeightBinding::bind)

    /**
     * Holds the active range as strings from DateHelper.t or the pickers. Retry reuses this range,
     * and setupFilterDropdown first sets it by applying preset index 2.
     */
    private var startDate:String = ""
    private var endDate:String = ""
    /**
     * Built once, when the fragment object is created and both dates are still empty.
     * showStartDatePicker passes the current start date through DateHelper.E to K0 before each
     * show.
     */
    private val startDatePicker: DateFilterPickerDialog = DateFilterPickerDialog.I0(
        { date: String -> onStartDateSelected(date) }, null, DateHelper.E(startDate)
    )
    /**
     * Also built once at construction. showEndDatePicker passes the current start and end dates to
     * L0 and K0 before each show, so these construction-time arguments are replaced.
     */
    private val endDatePicker = DateFilterPickerDialog.I0(
        { date: String -> onEndDateSelected(date) }, DateHelper.E(startDate), DateHelper.E(
            endDate)
    )

    /**
     * Handles both user picks from the popup and the programmatic pick made in
     * setupFilterDropdown.
     */
    private val filterListener =
        object : DropdownListPopup.b {
        override fun U(n: Int) {
            // Index 3 is the custom range. It only opens the start picker; the label and dates
            // stay as they were until onEndDateSelected runs after both pickers.
            if (n == 3) {
                showStartDatePicker(startDate, endDate)
            } else {
                binding.discrepancyFilterDropdownPopup.text = DashboardActivity2.dateFilterItemList[n]
                // Element 0 of the preset's bounds becomes the start date and element 1 the end
                // date, and both are kept for retry.
                val list = DateHelper.t(n).toList()
                startDate = list[0]
                endDate = list[1]
                loadDashboard(startDate, endDate)
            }
            // The tag is set only around the call in setupFilterDropdown, so only user picks are
            // logged. A pick of index 3 is logged when it is chosen, even if the picker is
            // dismissed.
            if (binding.discrepancyFilterDropdownPopup.tag != "PROGRAMMATICALLY_CHANGED") {
                (activity as DashboardActivity2).logDashboardAction(
                    "weight",
                    DashboardActivity2.dateFilterItemList[n],
                    "Weight Discrepancies Overview",
                    "na"
                )
            }
        }
    }

    /**
     * Scoped to the host activity, so the fragment uses the activity's DashboardViewModel
     * instance.
     */
    private val viewModel: DashboardViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A placeholder label until setupFilterDropdown applies index 2 and sets the label from
        // dateFilterItemList.
        binding.discrepancyFilterDropdownPopup.text = "Last 30 days"
        // Posted so it runs after layout, when the dropdown's width is measured. That width
        // becomes its minimum width and the popup width.
        binding.discrepancyFilterDropdownPopup.post { setupFilterDropdown() }
        applyLegendBackgrounds()
        binding.errorLayout.errorContainer.setOnClickListener { onRetryClick(it) }
        binding.newDiscrepanciesButton.setOnClickListener { onReconcileClick(it) }
        resizeContentToScreen()
        // Loads only the banner. The chart's first load comes from the preset that
        // setupFilterDropdown applies.
        fetchWeightData()
    }

    private fun fetchWeightData() {
        val token = sharedPreferencesHelper.getString("user_token", "")
        // Sends empty from and to dates. Loading, failure and error results are ignored, so the
        // banner keeps whatever state it had.
        viewModel.fetchWeightData(token.orEmpty(), "", "")
            .observe(viewLifecycleOwner) { resource ->
                handleNewDiscrepancies(resource)
            }
    }

    private fun handleNewDiscrepancies(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.LOADING -> {}
            Resource.Status.SUCCESS -> {
                when (val extra = resource.extra) {
                    is WeightDiscrepancyCountsResponse -> {
                        // A response with status false changes nothing here, and an ApiError is
                        // ignored as well.
                        if (extra.status) {
                            binding.newDiscrepanciesText.text = "${extra.data.wd_new} New Discrepancies"
                            binding.newDiscrepanciesLayout.visibility =
                                if ((extra.data.wd_new?:0) > 0) View.VISIBLE else View.GONE
                            updateLastSyncedText()
                        }
                    }
                    is ApiError -> {
                    }
                }
            }
            Resource.Status.FAILURE, Resource.Status.ERROR -> {}
            else -> {}
        }
    }

    // Grows the spacer when the content is shorter than the screen
    private fun resizeContentToScreen() {
        val activity = activity
        if (activity != null) {
            // The spacer grows only when its current height is below h, and its new height is h
            // minus that height.
            val h:Int = AppUtilities.g.h(activity)
            if (binding.spacerView.height < h) {
                val params = binding.spacerView.layoutParams as FrameLayout.LayoutParams
                val params1 = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (h - binding.spacerView.height)
                )
                binding.spacerView.setLayoutParams(params1)
            }
        }
    }

    private fun applyLegendBackgrounds() {
        binding.acceptedBySellerColor.background = BackgroundDrawableUtils
            .a(R.color.dashboard_delivered_shipment_color,R.dimen.signup_storke, requireContext())

        binding.acceptedByCourierColor.background = BackgroundDrawableUtils
            .a(R.color.dashboard_ndr_shipment_color,R.dimen.signup_storke, requireContext())

        binding.rejectedByCourierColor.background = BackgroundDrawableUtils
            .a(R.color.dashboard_picked_up_shipment_color,R.dimen.signup_storke, requireContext())

        binding.autoAcceptedColor.background = BackgroundDrawableUtils
            .a(R.color.dashboard_in_transit_shipment_color,R.dimen.signup_storke, requireContext())

        binding.pendingColor.background = BackgroundDrawableUtils
            .a(R.color.dashboard_rto_shipment_color,R.dimen.signup_storke, requireContext())
    }

    /**
     * Must run after layout, because a width read before measuring would set both the minimum
     * width and the popup width from an unmeasured view.
     */
    private fun setupFilterDropdown() {
        val width = binding.discrepancyFilterDropdownPopup.width
        binding.discrepancyFilterDropdownPopup.minWidth = width
        binding.discrepancyFilterDropdownPopup.setSafeOnClickListener {
            DropdownListPopup(
                requireContext(), width,
                DashboardActivity2.dateFilterItemList, filterListener
            ).showAsDropDown(binding.discrepancyFilterDropdownPopup)
        }

        // The tag marks the next call as programmatic so the listener skips logging. Clearing it
        // afterwards lets later user picks be logged.
        binding.discrepancyFilterDropdownPopup.tag = "PROGRAMMATICALLY_CHANGED"
        filterListener.U(2)
        binding.discrepancyFilterDropdownPopup.tag = null
    }

    private fun onRetryClick(v: View?) {
        // Reloads with the last range set by a preset or by the end picker.
        loadDashboard(startDate, endDate)
    }

    private fun onReconcileClick(v: View?) {
        val intent = Intent(context, WeightReconciliationActivity::class.java)
        // WeightReconciliationActivity receives the boolean extra true.
        intent.putExtra("OPEN_WEIGHT_WITH_NEW_DISCREPANCIES",true)
        startActivity(intent)
    }

    private fun showEndDatePicker(
        startDate: String,
        endDate: String
    ) {
        endDatePicker
            .L0(DateHelper.E(startDate))
            .K0(DateHelper.E(endDate))
            .M0("End Date")
            .show(childFragmentManager, "end_date")
    }

    private fun showStartDatePicker(
        startDate: String,
        endDate: String
    ) {
        startDatePicker
            .K0(DateHelper.E(startDate))
            .M0("Start Date")
            .show(childFragmentManager, "start_date")
    }

    /**
     * upperBound is the axis maximum and step is the gap between labels; updateChartScale supplies
     * both.
     */
    private fun updateSummary(upperBound: Int, step: Int, data: WeightDiscrepancyCounts) {
        // Only the small-count path passes 10, always with step 0, so the first label reads "0"
        // and the axis is fixed at 0 to 10 in steps of 2.
        if (upperBound == 10) {
            binding.scaleLabelFirst.text = step.toString()
            binding.scaleLabelSecond.text = 2.toString()
            binding.scaleLabelThird.text = 4.toString()
            binding.scaleLabelFourth.text = 6.toString()
            binding.scaleLabelFifth.text = 8.toString()
            binding.scaleLabelSixth.text = 10.toString()
        } else {
            // Six labels spaced by step. For a largest count of 37 the step is 10, giving 0, 10,
            // 20, 30, 40, 50 up to an axis end of 50.
            binding.scaleLabelFirst.text = "0"
            binding.scaleLabelSecond.text = step.toString()
            binding.scaleLabelThird.text = (step * 2).toString()
            binding.scaleLabelFourth.text = (step * 3).toString()
            binding.scaleLabelFifth.text = (step * 4).toString()
            binding.scaleLabelSixth.text = (step * 5).toString()
        }
        // Seller Accepted Bar
        setProgressMax(binding.acceptedBySellerPb, upperBound)
        animateProgress(binding.acceptedBySellerPb, data.wd_seller_accepted?:0)
        // Accepted By Courier Bar
        setProgressMax(binding.acceptedByCourierPb, upperBound)
        animateProgress(binding.acceptedByCourierPb, data.wd_seller_favoured?:0)
        // Rejected By Courier Bar
        setProgressMax(binding.rejectedByCourierPb, upperBound)
        animateProgress(binding.rejectedByCourierPb, data.wd_courier_favoured?:0)
        // Auto Accepted Bar
        setProgressMax(binding.autoAcceptedPb, upperBound)
        animateProgress(binding.autoAcceptedPb, data.wd_auto_accepted?:0)
        // New Discrepancies Bar
        setProgressMax(binding.pendingPb, upperBound)
        animateProgress(binding.pendingPb, data.wd_new?:0)
        // These counts are shown as given, while the bars above treat null as 0.
        binding.totalCount.text = data.all.toString()
        binding.acceptedBySellerCount.text = data.wd_seller_accepted.toString()
        binding.acceptedByCourierCount.text = data.wd_seller_favoured.toString()
        binding.rejectedByCourierCount.text = data.wd_courier_favoured.toString()
        binding.autoAcceptedCount.text = data.wd_auto_accepted.toString()
        binding.pendingCount.text = data.wd_new.toString()
        // Redraws the legend swatches, which onViewCreated has already drawn once.
        applyLegendBackgrounds()
    }
    /**
     * Animates from the bar's current progress to targetValue times 100 over 500 ms, slowing down
     * at the end. With a maximum of 50 (5000) and a count of 37 (3700), the bar ends 74% full.
     */
    private fun animateProgress(progressBar: ProgressBar, targetValue: Int) {
        val animator = ObjectAnimator.ofInt(
            progressBar,
            "progress",
            progressBar.progress,
            targetValue * 100
        )
        animator.duration = 500
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }
    /**
     * Scales by 100 to match animateProgress. The fill ratio is unchanged, and the animation gets
     * 100 integer steps per count.
     */
    private fun setProgressMax(progressBar: ProgressBar, maximum: Int) {
        progressBar.max = (maximum * 100)
    }

    private fun showContent() {
        binding.shimmerLayout.visibility = View.GONE
        binding.shimmerLayout.stopShimmer()
        binding.errorLayout.errorContainer.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
    }

    private fun showError(message: String?) {
        binding.shimmerLayout.visibility = View.GONE
        binding.shimmerLayout.stopShimmer()
        binding.contentLayout.visibility = View.GONE
        binding.errorLayout.errorContainer.visibility = View.VISIBLE
        binding.errorLayout.errorText.text = message
        // The color is applied only while the fragment has a context; the message is set either
        // way.
        context?.let {
            binding.errorLayout.errorText.setTextColor(
                ContextCompat.getColor(it, R.color.black)
            )
        }
    }

    private fun showLoading() {
        binding.contentLayout.visibility = View.GONE
        binding.errorLayout.errorContainer.visibility = View.GONE
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.shimmerLayout.startShimmer()
    }

    companion object {
        fun newInstance(): DashboardWeightFragment {
            val fragment = DashboardWeightFragment()
            val args = Bundle()
            // The arguments bundle is always empty.
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Always shows the day before the current device date, formatted as day, short English month
     * name and four-digit year.
     */
    private fun updateLastSyncedText() {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_MONTH, -1)
        val sdf = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH)
        val formattedDate = sdf.format(Date(cal.timeInMillis))

        binding.lastSyncedText.text = "Last Synced at: $formattedDate"
        binding.lastSyncedText.visibility = View.VISIBLE
    }
    // Splits the largest count into five steps, each raised to the next multiple of ten
    private fun updateChartScale(maxValue: Int,data: WeightDiscrepancyCounts) {
        // A largest count of 10 or less uses the fixed 0 to 10 axis. For example, counts peaking
        // at 7 fill 70% of their bar.
        if (maxValue > 10) {
            val interval = maxValue / 5
            // Raises the fifth of the largest count to the next multiple of ten; an exact multiple
            // still moves up a full ten. Example: 100 gives 20, rounded to 30, so the axis ends at
            // 150 with labels 0, 30, 60, 90, 120, 150.
            val roundedMax = interval + (10 - (interval % 10))
            // The axis end is five steps of the rounded interval.
            val finalMax = roundedMax * 5
            updateSummary(finalMax, roundedMax,data)
        } else {
            updateSummary(10, 0,data)
        }
    }

    /**
     * Completes the custom range. The label shows both dates formatted through DateHelper.M, and
     * the chart reloads for that range.
     */
    private fun onEndDateSelected(date: String) {
        endDate = date
        binding.discrepancyFilterDropdownPopup.text = getString(
            R.string.custom_date_filter_text, DateHelper.M(startDate),
            DateHelper.M(endDate)
        )
        loadDashboard(startDate, endDate)
    }

    private fun onStartDateSelected(date: String) {
        // The start date is kept even if the end picker is then dismissed, so retry would use the
        // new start with the old end.
        startDate = date
        showEndDatePicker(startDate, endDate)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Fetches counts for the given range and sends each status the returned LiveData emits to
     * handleWeightResource, for as long as the view lifecycle lasts.
     */
    private fun loadDashboard(fromDate: String, toDate: String) {
        val token = sharedPreferencesHelper.getString("user_token", "")
        viewModel.fetchWeightData(token?:"",fromDate,toDate)
            .observe(viewLifecycleOwner) { resource ->
                handleWeightResource(resource)
            }
    }
    private fun handleWeightResource(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                showLoading()
            }
            Resource.Status.SUCCESS -> {
                val extra = resource.extra
                // Only a successful response with status true fills the chart. Otherwise an
                // ApiError's message is shown, or the generic text when no ApiError was returned.
                if (extra is WeightDiscrepancyCountsResponse && extra.status) {
                    // Null counts become 0 before the maximum is taken. The total in data.all is
                    // not part of the maximum, so the axis fits the largest single category.
                    val maxValue = listOf(
                        extra.data.wd_seller_accepted?:0,
                        extra.data.wd_seller_favoured?:0,
                        extra.data.wd_courier_favoured?:0,
                        extra.data.wd_auto_accepted?:0,
                        extra.data.wd_new?:0
                    ).maxOrNull() ?: 0
                    // The scale and bars are set before the content becomes visible, so the bars
                    // animate in the shown layout.
                    updateChartScale(maxValue,extra.data)
                    showContent()
                    updateLastSyncedText()
                } else {
                    val message = if (extra is ApiError) {
                        extra.message
                    } else {
                        "Something went wrong"
                    }
                    showError(message)
                }
            }
            Resource.Status.FAILURE,
            Resource.Status.ERROR -> {
                showError("Something went wrong")
            }
            else -> {}
        }
    }

}
