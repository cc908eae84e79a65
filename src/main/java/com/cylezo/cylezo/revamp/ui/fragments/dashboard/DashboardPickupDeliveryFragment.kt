/*
 * Shows two cards of courier performance, one for pickup timeliness and one for delivery within
 * SLA, each with its own date-range filter, percent/count toggle and loading, error and content
 * states. A filter choice stores that card's dates and calls loadPickupDeliveryData for just that
 * card. The choice is either a preset from the dropdown or a custom range built by a start picker
 * followed by an end picker. loadPickupDeliveryData asks the shared DashboardViewModel for the
 * courier report and routes each Resource update to onPickupDeliveryResult, which sums per-item
 * counts into totals and percentages and fills the card's views. Per-card request counters drop
 * stale responses, and a tag marker on views keeps the startup selections and clicks out of the
 * analytics log.
 */
package com.cylezo.cylezo.revamp.ui.fragments.dashboard

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.microsoft.clarity.ep.DateFilterPickerDialog
import com.microsoft.clarity.ko.CourierSlaReportItem
import com.microsoft.clarity.ko.CourierSlaReportResponse
import com.microsoft.clarity.xp.BackgroundDrawableUtils
import com.microsoft.clarity.xp.NumberParseUtils
import com.microsoft.clarity.xp.DateHelper
import com.microsoft.clarity.zo.DropdownListPopup
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.base.ApiError
import com.cylezo.cylezo.databinding.FragmentDashboardPickupDeliveryBinding
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.ui.activities.DashboardActivity2
import com.cylezo.cylezo.revamp.utility.FragmentViewBindingDelegate
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.viewmodels.DashboardViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Every logging call casts activity to DashboardActivity2, so a click or filter pick under any
 * other host, or while detached, throws at that cast.
 */
class DashboardPickupDeliveryFragment : BaseFragment(R.layout.fragment_dashboard_pickup_delivery) {

    private val binding by FragmentViewBindingDelegate(this, FragmentDashboardPickupDeliveryBinding::bind)

    /**
     * Scoped to the host activity, so this fragment shares one DashboardViewModel instance with
     * the activity and any other fragment that uses activityViewModels.
     */
    private val dashboardViewModel: DashboardViewModel by activityViewModels()

    /**
     * Dates of the range each card last requested, as returned by DateHelper.t or reported by the
     * picker callbacks. The pickup and delivery pairs are kept apart so each card filters
     * independently.
     */
    private var pickupStartDate: String = ""
    private var pickupEndDate: String = ""
    private var deliveryStartDate: String = ""
    private var deliveryEndDate: String = ""

    /**
     * Each request for a card increments that card's counter, and the observer applies a response
     * only while the captured value still matches. Example: requests 1 and 2 are in flight,
     * request 1's result finds the counter at 2 and updates nothing.
     */
    private var pickupRequestSeq = 0
    private var deliveryRequestSeq = 0

    /**
     * Built once at fragment construction with the date values held at that moment. Before each
     * show, the show methods below call K0, and for the end pickers also L0, with the current
     * dates.
     */
    private val pickupStartPicker: DateFilterPickerDialog = DateFilterPickerDialog.I0(
        { date -> onPickupStartDateSelected(date) },
        null,
        DateHelper.E(pickupStartDate)
    )

    /**
     * Its callback completes the custom pickup range. Unlike the start picker, it is built with
     * DateHelper.E of the start date as its second argument instead of null.
     */
    private val pickupEndPicker = DateFilterPickerDialog.I0(
        { date -> onPickupEndDateSelected(date) },
        DateHelper.E(pickupStartDate),
        DateHelper.E(pickupEndDate)
    )

    /**
     * Delivery counterpart of pickupStartPicker; its callback stores the delivery start and opens
     * the delivery end picker.
     */
    private val deliveryStartPicker: DateFilterPickerDialog = DateFilterPickerDialog.I0(
        { date -> onDeliveryStartDateSelected(date) },
        null,
        DateHelper.E(deliveryStartDate)
    )

    private val deliveryEndPicker = DateFilterPickerDialog.I0(
        { date -> onDeliveryEndDateSelected(date) },
        DateHelper.E(deliveryStartDate),
        DateHelper.E(deliveryEndDate)
    )

    /**
     * Preset positions set the label from dateFilterItemList, store the pair returned by
     * DateHelper.t as start and end, and reload only the pickup card. Position 3 leaves the label
     * and dates unchanged until the end date arrives in onPickupEndDateSelected.
     */
    private val pickupFilterListener = object : DropdownListPopup.b {
        override fun U(position: Int) {
            // Position 3 is the custom range: the dates are picked manually
            if (position == 3) {
                showPickupStartPicker(pickupStartDate, pickupEndDate)
            } else {
                binding.pickupFilterDropdownPopup.text = DashboardActivity2.dateFilterItemList[position]

                val range = DateHelper.t(position)
                pickupStartDate = range.first
                pickupEndDate = range.second
                loadPickupDeliveryData(true, false, range.first, range.second)
            }

            // Logged for every position, 3 included, with that list item's text. The log is
            // skipped while the view carries the marker set around the startup selection in
            // onViewCreated.
            if (!ViewUtils.hasTag(binding.pickupFilterDropdownPopup))(activity as DashboardActivity2).logDashboardAction("pickup_delivery",
                DashboardActivity2.dateFilterItemList[position], "Pickup Performance", "na")
        }
    }

    /**
     * Same flow as the pickup listener for the delivery card: presets reload only delivery
     * metrics, position 3 opens the delivery start picker, and the log entry names Delivery
     * Performance.
     */
    private val deliveryFilterListener = object : DropdownListPopup.b {
        override fun U(position: Int) {
            // Position 3 is the custom range: the dates are picked manually
            if (position == 3) {
                showDeliveryStartPicker(deliveryStartDate, deliveryEndDate)
            } else {
                binding.deliveryFilterDropdownPopup.text = DashboardActivity2.dateFilterItemList[position]

                val range = DateHelper.t(position)
                deliveryStartDate = range.first
                deliveryEndDate = range.second
                loadPickupDeliveryData(false, true, range.first, range.second)
            }

            if (!ViewUtils.hasTag(binding.deliveryFilterDropdownPopup))(activity as DashboardActivity2).logDashboardAction("pickup_delivery",
                DashboardActivity2.dateFilterItemList[position], "Delivery Performance", "na")
        }
    }

    override fun onCleanup() {}

    companion object {
        /**
         * Passes an empty arguments bundle; nothing here reads arguments, and all state is set up
         * in onViewCreated.
         */
        fun newInstance(): DashboardPickupDeliveryFragment {
            val args = Bundle()
            val fragment = DashboardPickupDeliveryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Shows the day before the device's current date, not a time taken from the response,
     * formatted in English as day, short month name and four-digit year. It is called on every
     * successful response for either card.
     */
    private fun showLastSyncedTime() {

        val calender = Calendar.getInstance()
        calender.add(Calendar.DATE, -1)
        val date = Date(calender.timeInMillis)
        val formattedDate = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(date)

        binding.lastSyncedTv.text = "Last Synced at: $formattedDate"
        binding.lastSyncedTv.visibility = View.VISIBLE
    }

    private fun loadPickupDeliveryData(
        forPickupMetrics: Boolean,
        forDeliveryMetrics: Boolean,
        startDate: String,
        endDate: String
    ) {
        // Each call creates a new observation tied to the view lifecycle, so results stop arriving
        // once the view is destroyed. The token falls back to an empty string when absent. A card
        // takes only the result of its latest request, so a slower earlier one cannot overwrite it.
        val pickupSeq = if (forPickupMetrics) ++pickupRequestSeq else pickupRequestSeq
        val deliverySeq = if (forDeliveryMetrics) ++deliveryRequestSeq else deliveryRequestSeq
        // Every shown caller passes exactly one true flag, so each fetch serves a single card. On
        // startup this runs twice, once from each filter listener.
        dashboardViewModel.fetchCourierReport(
            sharedPreferencesHelper.getString("user_token", "") ?: "", startDate, endDate
        ).observe(viewLifecycleOwner) { response ->
            onPickupDeliveryResult(forPickupMetrics && pickupSeq == pickupRequestSeq,
                forDeliveryMetrics && deliverySeq == deliveryRequestSeq, response)
        }
    }

    /**
     * Applies one Resource update to whichever cards the flags allow. LOADING shows the shimmer
     * and FAILURE or ERROR show a fixed message. SUCCESS fills the views only when extra is a
     * CourierSlaReportResponse whose status is true; any other SUCCESS payload is shown as an
     * error.
     */
    private fun onPickupDeliveryResult(
        forPickupMetrics: Boolean,
        forDeliveryMetrics: Boolean,
        response: Resource<*>
    ) {
        if (response.status == Resource.Status.LOADING) {
            if (forPickupMetrics) {
                showSummaryLoading()
            }
            if (forDeliveryMetrics) {
                showChartLoading()
            }
        } else if (response.status == Resource.Status.FAILURE || response.status == Resource.Status.ERROR) {
            val errorMessage = "Something went wrong"
            if (forPickupMetrics) {
                showSummaryError(errorMessage)
            }
            if (forDeliveryMetrics) {
                showChartError(errorMessage)
            }
        } else if (response.status == Resource.Status.SUCCESS){
            val data = response.extra
            if (data is CourierSlaReportResponse && data.status) {

                if (forPickupMetrics) {
                    // All three pickup percentages share one denominator, because
                    // getTotalPickedCount, getTotalPickedFor48 and getTotalPickedForPlus48 sum the
                    // same totalPicked field. Example: totalPicked 40 and 60 give 100, pickupIn24H
                    // 30 and 45 give 75, so the bar shows 75 and the count row reads 75, Out of
                    // 100.
                    val pickup24HPercent = getPickupIn24HPercent(data.data)
                    // The bar takes the rounded value and the label the formatted double, so
                    // 66.666 shows as 67 on the bar and through NumberParseUtils.d as text.
                    binding.pickup24HourProgress.progress = pickup24HPercent.roundToInt()
                    binding.pickup24HourPercentTv.text = NumberParseUtils.m(pickup24HPercent, 2) + "%"
                    binding.pickup24HourCountTv.text = getPickupIn24HCount(data.data).toString()
                    binding.pickup24HourTotalTv.text = "Out of ${getTotalPickedCount(data.data)}"

                    val pickup48HPercent = getPickupIn48HPercent(data.data)
                    binding.pickup48HourProgress.progress = pickup48HPercent.roundToInt()
                    binding.pickup48HourPercentTv.text = NumberParseUtils.m(pickup48HPercent, 2) + "%"
                    binding.pickup48HourCountTv.text = getPickupIn48HCount(data.data).toString()
                    binding.pickup48HourTotalTv.text = "Out of ${getTotalPickedFor48(data.data)}"

                    val pickupGt48HPercent = getPickupIn48HPlusPercent(data.data)
                    binding.pickupAfter48HourProgress.progress = pickupGt48HPercent.roundToInt()
                    binding.pickupAfter48HourPercentTv.text = NumberParseUtils.m(pickupGt48HPercent, 2) + "%"
                    binding.pickupAfter48HourCountTv.text = getPickupIn48HPlusCount(data.data).toString()
                    binding.pickupAfter48HourTotalTv.text = "Out of ${getTotalPickedForPlus48(data.data)}"

                }

                // Filled from the same response items, with its own denominator taken from
                // totalDelivered.
                if (forDeliveryMetrics) {
                    val deliveryPercent = getDeliveredWithinSlaPercent(data.data)
                    binding.deliverySlaProgress.progress = deliveryPercent.roundToInt()
                    binding.deliverySlaPercentTv.text = NumberParseUtils.m(deliveryPercent, 2) + "%"
                    binding.deliverySlaCountTv.text = getDeliveredWithinSlaCount(data.data).toString()
                    binding.deliverySlaTotalTv.text = "Out of ${getTotalDeliveredCount(data.data)}"

                }
                if (forPickupMetrics) {
                    showSummaryContent()
                }
                if (forDeliveryMetrics) {
                    showChartContent()
                }

                // Runs once per successful response, so a response for either card refreshes the
                // same yesterday label.
                showLastSyncedTime()

            } else {
                // Reached when the payload is of another type or reports status false. An ApiError
                // supplies its own message; anything else falls back to the fixed text.
                val errorMessage =
                    if (data is ApiError) data. message else "Something went wrong"

                if (forPickupMetrics) {
                    showSummaryError(errorMessage)
                }
                if (forDeliveryMetrics) {
                    showChartError(errorMessage)
                }

            }
        }

    }

    /**
     * Sums delivered_within_sla.count from each item's slaPerformance; an empty list gives 0. The
     * Int sum wraps silently past Int.MAX_VALUE.
     */
    private fun getDeliveredWithinSlaCount(data: ArrayList<CourierSlaReportItem>): Int {
        var sum = 0
        data.forEach { item ->
            sum += item.slaPerformance.delivered_within_sla.count
        }
        return sum
    }

    private fun getDeliveredWithinSlaPercent(data: ArrayList<CourierSlaReportItem>): Double {
        val totalDeliveredCount: Int = getTotalDeliveredCount(data)
        return if (totalDeliveredCount > 0) {
            (getDeliveredWithinSlaCount(data) / totalDeliveredCount.toDouble()) * 100
        } else 0.0
    }

    /**
     * Delivery denominator, summed from shipmentReport.totalDelivered rather than from
     * slaPerformance.
     */
    private fun getTotalDeliveredCount(data: ArrayList<CourierSlaReportItem>): Int {
        var sum = 0
        data.forEach { item ->
            sum += item.shipmentReport.totalDelivered.count
        }
        return sum
    }

    /**
     * Count for the more-than-48-hour bucket, summed across items; it is both the count-mode
     * number and the numerator of getPickupIn48HPlusPercent.
     */
    private fun getPickupIn48HPlusCount(data: ArrayList<CourierSlaReportItem>): Int {
        var sum = 0
        data.forEach { item ->
            sum += item.shipmentReport.pickupIn48HPlus.count
        }
        return sum
    }

    /**
     * Example: 10 late pickups out of 80 picked gives 10 / 80.0 * 100 = 12.5. With no pickups it
     * returns 0.0, so the bar and label show zero.
     */
    private fun getPickupIn48HPlusPercent(data: ArrayList<CourierSlaReportItem>): Double {
        val totalPickedCount: Int = getTotalPickedForPlus48(data)
        return if (totalPickedCount > 0) {
            (getPickupIn48HPlusCount(data) / totalPickedCount.toDouble()) * 100
        } else 0.0
    }
    /**
     * Sums the same totalPicked field as getTotalPickedCount and getTotalPickedFor48, so the three
     * Out of labels on the pickup card show one total.
     */
    private fun getTotalPickedForPlus48(data: ArrayList<CourierSlaReportItem>): Int {
        var sum = 0
        data.forEach { item ->
            sum += item.shipmentReport.totalPicked.count
        }
        return sum
    }

    /**
     * Summed over pickupIn24H; used both as the count-mode number and as the numerator of
     * getPickupIn24HPercent.
     */
    private fun getPickupIn24HCount(data: ArrayList<CourierSlaReportItem>): Int {
        var sum = 0
        data.forEach { item ->
            sum += item.shipmentReport.pickupIn24H.count
        }
        return sum
    }

    /**
     * Same zero guard as the other percentages: no pickups gives 0.0 rather than NaN from 0 / 0.0.
     */
    private fun getPickupIn24HPercent(data: ArrayList<CourierSlaReportItem>): Double {
        val totalPickedCount: Int = getTotalPickedCount(data)
        return if (totalPickedCount > 0) {
            (getPickupIn24HCount(data) / totalPickedCount.toDouble()) * 100
        } else 0.0
    }

    private fun getTotalPickedCount(data: ArrayList<CourierSlaReportItem>): Int {
        var sum = 0
        data.forEach { item ->
            sum += item.shipmentReport.totalPicked.count
        }
        return sum
    }

    /**
     * Summed over pickupIn48H, the middle bucket whose row uses the 24-to-48-hour title strings.
     */
    private fun getPickupIn48HCount(data: ArrayList<CourierSlaReportItem>): Int {
        var sum = 0
        data.forEach { item ->
            sum += item.shipmentReport.pickupIn48H.count
        }
        return sum
    }

    private fun getPickupIn48HPercent(data: ArrayList<CourierSlaReportItem>): Double {
        val totalPickedCount: Int = getTotalPickedFor48(data)
        return if (totalPickedCount > 0) {
            (getPickupIn48HCount(data) / totalPickedCount.toDouble()) * 100
        } else {
            0.0
        }
    }

    private fun getTotalPickedFor48(data: ArrayList<CourierSlaReportItem>): Int {
        var sum = 0
        data.forEach { item ->
            sum += item.shipmentReport.totalPicked.count
        }
        return sum
    }

    /**
     * Switches the flagged card between percent mode (progress bar and percent text shown) and
     * count mode (count layout shown) and retitles each row. The percent tab always gets activeBg
     * and activeTextColor and the count tab the inactive ones. Count mode swaps which colour
     * resources those names hold, so there the count tab ends up highlighted. The shown callers
     * set exactly one of isPickup and isDelivery.
     */
    private fun updateTabStyles(isPercent: Boolean, isPickup: Boolean, isDelivery: Boolean) {

        val activeTextColor: Int
        val inActiveTextColor: Int
        val activeBgColor: Int
        val inActiveBgColor: Int

        if (isPercent) {

            if (isPickup) {
                binding.pickup24HourProgress.isVisible = true
                binding.pickup24HourPercentTv.isVisible = true
                binding.pickup24HourCountLayout.isVisible = false
                binding.pickup24HourTitleTv.text = getString(R.string.pickup_24_hour_percentage_text)

                binding.pickup48HourProgress.isVisible = true
                binding.pickup48HourPercentTv.isVisible = true
                binding.pickup48HourCountLayout.isVisible = false
                binding.pickup48HourTitleTv.text = getString(R.string.pickup_24_48_hour_percentage_text)

                binding.pickupAfter48HourProgress.isVisible = true
                binding.pickupAfter48HourPercentTv.isVisible = true
                binding.pickupAfter48HourCountLayout.isVisible = false
                binding.pickupAfter48HourTitleTv.text = getString(R.string.pickup_more_than_48_hour_percentage_text)

            }

            if (isDelivery) {
                binding.deliverySlaProgress.isVisible = true
                binding.deliverySlaPercentTv.isVisible = true
                binding.deliverySlaCountLayout.isVisible = false
                binding.deliverySlaTitleTv.text = getString(R.string.delivery_sla_percentage_text)

            }

            activeTextColor = R.color.dashboard_pickup_delivery_purple_color
            inActiveTextColor = R.color.dashboard_text_primary_color
            activeBgColor = R.color.pickup_delivery_percent_count_tab_active_color
            inActiveBgColor = R.color.pickup_delivery_percent_count_tab_inactive_color

        } else {
            if (isPickup) {
                binding.pickup24HourProgress.isVisible = false
                binding.pickup24HourPercentTv.isVisible = false
                binding.pickup24HourCountLayout.isVisible = true
                binding.pickup24HourTitleTv.text = getString(R.string.pickup_24_hour_count_text)

                binding.pickup48HourProgress.isVisible = false
                binding.pickup48HourPercentTv.isVisible = false
                binding.pickup48HourCountLayout.isVisible = true
                binding.pickup48HourTitleTv.text = getString(R.string.pickup_24_48_hour_count_text)

                binding.pickupAfter48HourProgress.isVisible = false
                binding.pickupAfter48HourPercentTv.isVisible = false
                binding.pickupAfter48HourCountLayout.isVisible = true
                binding.pickupAfter48HourTitleTv.text = getString(R.string.pickup_more_than_48_hour_count_text)
            }
            if (isDelivery) {
                binding.deliverySlaProgress.isVisible = false
                binding.deliverySlaPercentTv.isVisible = false
                binding.deliverySlaCountLayout.isVisible = true
                binding.deliverySlaTitleTv.text = getString(R.string.delivery_sla_count_text)
            }

            activeTextColor = R.color.dashboard_text_primary_color
            inActiveTextColor = R.color.dashboard_pickup_delivery_purple_color
            activeBgColor = R.color.pickup_delivery_percent_count_tab_inactive_color
            inActiveBgColor = R.color.pickup_delivery_percent_count_tab_active_color
        }

        // Both tab backgrounds share stroke colour and sizes and differ only in fill; BackgroundDrawableUtils.d and
        // BackgroundDrawableUtils.e are called separately for the percent and count tab.
        val activeBg = BackgroundDrawableUtils.d(
            R.color.imageBackground,
            activeBgColor,
            R.dimen.dp_1,
            R.dimen.margin_smallest,
            requireContext()
        )
        // Both drawables and the text colours use requireContext(), so this must run while the
        // fragment is attached; new drawables are built on every call.
        val inActiveBg = BackgroundDrawableUtils.e(
            R.color.imageBackground,
            inActiveBgColor,
            R.dimen.dp_1,
            R.dimen.margin_smallest,
            requireContext()
        )


        if (isPickup) {
            binding.pickupPercentTabTv.background = activeBg
            binding.pickupCountTabTv.background = inActiveBg
            binding.pickupPercentTabTv.setTextColor(ContextCompat.getColor(requireContext(), activeTextColor))
            binding.pickupCountTabTv.setTextColor(ContextCompat.getColor(requireContext(), inActiveTextColor))
        }

        if (isDelivery) {
            binding.deliveryPercentTabTv.background = activeBg
            binding.deliveryCountTabTv.background = inActiveBg
            binding.deliveryPercentTabTv.setTextColor(ContextCompat.getColor(requireContext(), activeTextColor))
            binding.deliveryCountTabTv.setTextColor(ContextCompat.getColor(requireContext(), inActiveTextColor))

        }

    }


    /**
     * Delivery card content state; with showChartError and showChartLoading it keeps one of
     * shimmer, error container and content visible. Each method hides the other two, and the
     * shimmer animation is stopped whenever the shimmer view is hidden.
     */
    private fun showChartContent() {

        binding.deliveryShimmer.isGone = true
        binding.deliveryShimmer.stopShimmer()

        binding.deliveryErrorLayout.errorContainer.isGone = true
        binding.deliveryContentLayout.isVisible = true
    }

    private fun showChartError(errorMessage: String?) {
        binding.deliveryShimmer.isGone = true
        binding.deliveryShimmer.stopShimmer()

        binding.deliveryContentLayout.isGone = true
        binding.deliveryErrorLayout.errorContainer.isVisible = true
        binding.deliveryErrorLayout.errorText.text = errorMessage
    }

    /**
     * Hides content and error before starting the shimmer, so a retry from the error state swaps
     * the message for the loading animation.
     */
    private fun showChartLoading() {
        binding.deliveryContentLayout.isGone = true
        binding.deliveryErrorLayout.errorContainer.isGone = true
        binding.deliveryShimmer.isVisible = true
        binding.deliveryShimmer.startShimmer()
    }


    /**
     * Pickup card counterpart of showChartContent, working on the pickup shimmer, error and
     * content views.
     */
    private fun showSummaryContent() {
        binding.pickupShimmer.isGone = true
        binding.pickupShimmer.stopShimmer()

        binding.pickupErrorLayout.errorContainer.isGone = true
        binding.pickupContentLayout.isVisible = true
    }

    /**
     * A null message leaves the error text empty.
     */
    private fun showSummaryError(errorMessage: String?) {
        binding.pickupShimmer.isGone = true
        binding.pickupShimmer.stopShimmer()

        binding.pickupContentLayout.isGone = true
        binding.pickupErrorLayout.errorContainer.isVisible = true
        binding.pickupErrorLayout.errorText.text = errorMessage


    }

    private fun showSummaryLoading() {
        binding.pickupContentLayout.isGone = true
        binding.pickupErrorLayout.errorContainer.isGone = true
        binding.pickupShimmer.isVisible = true
        binding.pickupShimmer.startShimmer()
    }

    /**
     * Gives L0 the newly chosen start date and K0 the stored end date before showing. It uses the
     * same "end_date" tag in childFragmentManager as the pickup end picker.
     */
    private fun showDeliveryEndPicker(startDate: String, endDate: String) {
        deliveryEndPicker
            .L0(DateHelper.E(startDate))
            .K0(DateHelper.E(endDate))
            .M0("End Date")
            .show(childFragmentManager, "end_date")

    }

    /**
     * First step of the custom delivery range: only the stored start date reaches the dialog,
     * through K0, and the choice arrives in onDeliveryStartDateSelected.
     */
    private fun showDeliveryStartPicker(startDate: String, endDate: String) {
        deliveryStartPicker
            .K0(DateHelper.E(startDate))
            .M0("Start Date")
            .show(childFragmentManager, "start_date")
    }

    private fun showPickupEndPicker(startDate: String, endDate: String) {
        pickupEndPicker
            .L0(DateHelper.E(startDate))
            .K0(DateHelper.E(endDate))
            .M0("End Date")
            .show(childFragmentManager, "end_date")
    }

    private fun showPickupStartPicker(startDate: String, endDate: String) {
        pickupStartPicker
            .K0(DateHelper.E(startDate))
            .M0("Start Date")
            .show(childFragmentManager, "start_date")
    }

    /**
     * Last step of the custom pickup range: stores the end, builds the label from DateHelper.M of
     * both dates, and reloads only the pickup card. That label is not in dateFilterItemList, so a
     * later retry falls back to these stored dates.
     */
    private fun onPickupEndDateSelected(date: String) {
        pickupEndDate = date
        binding.pickupFilterDropdownPopup.text = getString(
            R.string.custom_date_filter_text,
            DateHelper.M(pickupStartDate), DateHelper.M(
                pickupEndDate
            )
        )
        loadPickupDeliveryData(true, false, pickupStartDate, pickupEndDate)

    }

    /**
     * Chains straight into the end picker, passing the new start and the currently stored end.
     */
    private fun onPickupStartDateSelected(date: String) {
        pickupStartDate = date
        showPickupEndPicker(pickupStartDate, pickupEndDate)
    }

    private fun onDeliveryStartDateSelected(date: String) {
        deliveryStartDate = date
        showDeliveryEndPicker(deliveryStartDate, deliveryEndDate)
    }

    /**
     * Delivery counterpart of onPickupEndDateSelected; it reloads only the delivery card with the
     * stored custom dates.
     */
    private fun onDeliveryEndDateSelected(date: String) {
        deliveryEndDate = date
        binding.deliveryFilterDropdownPopup.text = getString(
            R.string.custom_date_filter_text,
            DateHelper.M(deliveryStartDate), DateHelper.M(
                deliveryEndDate
            )
        )
        loadPickupDeliveryData(false, true, deliveryStartDate, deliveryEndDate)
    }

    /**
     * Wires both filters, both tab pairs and both retry handlers, then puts each card in percent
     * mode without logging.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Placeholder until the posted block below replaces it with dateFilterItemList[2] through
        // the listener.
        binding.pickupFilterDropdownPopup.text = "Last 30 days"
        // Posted so the block runs after layout, when width holds the measured size. That width
        // becomes minWidth and the popup's width, so later label changes cannot shrink the view
        // below it, and the list matches it.
        binding.pickupFilterDropdownPopup.post {
            val width = binding.pickupFilterDropdownPopup.width

            binding.pickupFilterDropdownPopup.minWidth = width

            binding.pickupFilterDropdownPopup.setSafeOnClickListener {
                DropdownListPopup(
                    requireContext(), width, DashboardActivity2.dateFilterItemList, pickupFilterListener
                ).showAsDropDown(binding.pickupFilterDropdownPopup)

            }
            // The marker keeps the programmatic selection out of the analytics log
            ViewUtils.setTagMarker(binding.pickupFilterDropdownPopup)
            // This programmatic pick of position 2 takes the preset path: label, stored dates and
            // the first pickup request.
            pickupFilterListener.U(2)
            ViewUtils.clearTag(binding.pickupFilterDropdownPopup)
        }

        binding.deliveryFilterDropdownPopup.text = "Last 30 days"
        binding.deliveryFilterDropdownPopup.post {
            val width = binding.deliveryFilterDropdownPopup.width

            binding.deliveryFilterDropdownPopup.minWidth = width

            binding.deliveryFilterDropdownPopup.setSafeOnClickListener {
                DropdownListPopup(
                    requireContext(), width, DashboardActivity2.dateFilterItemList, deliveryFilterListener
                ).showAsDropDown(binding.deliveryFilterDropdownPopup)

            }

            // Same marker wrapping as the pickup filter, so the initial delivery load is not
            // logged.
            ViewUtils.setTagMarker(binding.deliveryFilterDropdownPopup)
            deliveryFilterListener.U(2)
            ViewUtils.clearTag(binding.deliveryFilterDropdownPopup)
        }

        // Tab clicks only restyle the card and reload nothing, since the last success already
        // filled both the percent and count views.
        binding.pickupPercentTabTv.setOnClickListener {
            updateTabStyles(true, true, false)
            if (!ViewUtils.hasTag(binding.pickupPercentTabTv)) (activity as DashboardActivity2).logDashboardAction(
                "pickup_delivery",
                "na",
                "Pickup Performance",
                "percent"
            )
        }
        binding.pickupCountTabTv.setOnClickListener {
            updateTabStyles(false, true, false)
            if (!ViewUtils.hasTag(binding.pickupCountTabTv)) (activity as DashboardActivity2).logDashboardAction(
                "pickup_delivery",
                "na",
                "Pickup Performance",
                "count"
            )
        }
        binding.deliveryPercentTabTv.setOnClickListener {
            updateTabStyles(true, false, true)
            if (!ViewUtils.hasTag(binding.deliveryPercentTabTv)) (activity as DashboardActivity2).logDashboardAction(
                "pickup_delivery",
                "na",
                "Delivery Performance",
                "percent"
            )
        }
        binding.deliveryCountTabTv.setOnClickListener {
            updateTabStyles(false, false, true)
            if (!ViewUtils.hasTag(binding.deliveryCountTabTv)) (activity as DashboardActivity2).logDashboardAction(
                "pickup_delivery",
                "na",
                "Delivery Performance",
                "count"
            )
        }

        binding.pickupErrorLayout.errorContainer.setOnClickListener {
            // The retry looks up the current label in the filter list. After a custom range the
            // label is the custom text, so indexOf returns -1 and the stored custom dates are used.
            val pickupIndex = DashboardActivity2.dateFilterItemList.indexOf(binding.pickupFilterDropdownPopup.text.toString())
            // A preset label is turned back into a range through DateHelper.t at retry time rather
            // than reusing the stored pair.
            val pickupRange = if (pickupIndex < 0) Pair(pickupStartDate, pickupEndDate) else DateHelper.t(pickupIndex)
            pickupStartDate = pickupRange.first
            pickupEndDate = pickupRange.second

            loadPickupDeliveryData(true, false, pickupRange.first, pickupRange.second)
        }

        // Mirrors the pickup retry, using the delivery label and the stored delivery dates.
        binding.deliveryErrorLayout.errorContainer.setOnClickListener {
            val deliveryIndex = DashboardActivity2.dateFilterItemList.indexOf(binding.deliveryFilterDropdownPopup.text.toString())
            val deliveryRange = if (deliveryIndex < 0) Pair(deliveryStartDate, deliveryEndDate) else DateHelper.t(deliveryIndex)
            deliveryStartDate = deliveryRange.first
            deliveryEndDate = deliveryRange.second

            loadPickupDeliveryData(false, true, deliveryRange.first, deliveryRange.second)
        }

        // performClick runs the listener above, which applies percent mode; the marker around it
        // keeps this click out of the analytics log.
        ViewUtils.setTagMarker(binding.pickupPercentTabTv)
        binding.pickupPercentTabTv.performClick()
        ViewUtils.clearTag(binding.pickupPercentTabTv)

        ViewUtils.setTagMarker(binding.deliveryPercentTabTv)
        binding.deliveryPercentTabTv.performClick()
        ViewUtils.clearTag(binding.deliveryPercentTabTv)
    }
}
