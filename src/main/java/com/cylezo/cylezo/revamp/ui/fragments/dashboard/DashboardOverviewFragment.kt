/*
 * Drives a dashboard overview screen with four sections: order summary plus freight charges,
 * revenue, shipment counts by status, and today/yesterday order counts. Each section fetches
 * through the activity-scoped DashboardViewModel and observes the returned Resource on the view
 * lifecycle. It then switches between shimmer, content and error views. The order summary and
 * shipment counts use date ranges held in fields, which a dropdown listener fills from a preset or
 * a two-step start/end picker fills on completion, and each change starts a new fetch. On view
 * creation, revenue and order counts load at once, while posted callbacks wire both dropdowns and
 * programmatically select preset index 2, which starts the first summary and shipment fetches
 * without logging. A successful order summary chains into the freight request, so both share one
 * loading and error area.
 */
package com.cylezo.cylezo.revamp.ui.fragments.dashboard

import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.microsoft.clarity.ep.DateFilterPickerDialog as DatePickerDialog
import com.microsoft.clarity.ko.DashboardRevenueResponse as RevenueResponse
import com.microsoft.clarity.ko.DashboardFreightResponse as FreightResponse
import com.microsoft.clarity.ko.DashboardOrderSummaryResponse as OrderSummaryResponse
import com.microsoft.clarity.ko.DashboardOrderCountResponse as OrderCountResponse
import com.microsoft.clarity.ko.DashboardShipmentData as ShipmentData
import com.microsoft.clarity.ko.DashboardShipmentCountResponse as ShipmentCountResponse
import com.microsoft.clarity.tn.FragmentDashboardOverviewBinding as DashboardOverviewBinding
import com.microsoft.clarity.xp.ViewBindingPropertyDelegate as viewBinding
import com.microsoft.clarity.xp.BackgroundDrawableUtils as ChartColors
import com.microsoft.clarity.xp.NumberParseUtils as CurrencyFormatter
import com.microsoft.clarity.xp.DateHelper as DateFilterHelper
import com.microsoft.clarity.zo.DropdownListPopup as CountryFieldHandler
import com.microsoft.clarity.zo.DropdownListPopup.b as CountryListener
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.base.ApiError
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.ui.activities.DashboardActivity2
import com.cylezo.cylezo.revamp.viewmodels.DashboardViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DashboardOverviewFragment : DashboardOverviewFragmentBase(R.layout.fragment_dashboard_overview) {
    /**
     * activityViewModels scopes the view model to the host activity, so its state outlives this
     * fragment's view and is shared with other fragments of the same activity.
     */
    private val viewModel: DashboardViewModel by activityViewModels()
    private val binding by viewBinding(DashboardOverviewBinding::a)
    /**
     * Filled from a string resource in onViewCreated; any amount formatted before that would carry
     * no symbol.
     */
    private var rupeeSymbol = ""
    
    /**
     * Date range for the orders summary and freight requests. It stays empty until a filter
     * selection or the custom picker sets it, and the retry click reuses it, so a retry repeats
     * the last chosen range.
     */
    private var ordersStartDate: String = ""
    private var ordersEndDate: String = ""
    /**
     * Separate range for shipment counts, so the two filtered sections change independently.
     */
    private var shipmentStartDate: String = ""
    private var shipmentEndDate: String = ""

    /**
     * Each of the three freight-state helpers sets M, N.c and P together, so only one is visible
     * at a time; the shimmer on P runs only while P is shown and is stopped whenever it is hidden.
     */
    private fun showFreightLoading() {
        binding.M.visibility = View.GONE
        binding.N.c.visibility = View.GONE
        binding.P.visibility = View.VISIBLE
        binding.P.startShimmer()
    }
    /**
     * Used for failures of both the order summary and the freight request, because they share this
     * area; the message may be null when an ApiError carries none.
     */
    private fun showFreightError(message: String?) {
        binding.P.visibility = View.GONE
        binding.P.stopShimmer()
        binding.M.visibility = View.GONE
        binding.N.c.visibility = View.VISIBLE
        binding.N.e.text = message
    }
    private fun showFreightContent() {
        binding.P.visibility = View.GONE
        binding.P.stopShimmer()
        binding.N.c.visibility = View.GONE
        binding.M.visibility = View.VISIBLE
    }
    /**
     * Same three-way switch for revenue, using z0 for content, A0.c for the error container and C0
     * for the shimmer.
     */
    private fun showRevenueLoading() {
        binding.z0.visibility = View.GONE
        binding.A0.c.visibility = View.GONE
        binding.C0.visibility = View.VISIBLE
        binding.C0.startShimmer()
    }
    private fun showRevenueContent() {
        binding.C0.visibility = View.GONE
        binding.C0.stopShimmer()
        binding.A0.c.visibility = View.GONE
        binding.z0.visibility = View.VISIBLE
    }
    private fun showRevenueError(message: String?) {
        binding.C0.visibility = View.GONE
        binding.C0.stopShimmer()
        binding.z0.visibility = View.GONE
        binding.A0.c.visibility = View.VISIBLE
        binding.A0.e.text = message
    }
    /**
     * Same three-way switch for shipments, using J0 for content, K0.c for the error container and
     * O0 for the shimmer.
     */
    private fun showShipmentsLoading() {
        binding.J0.visibility = View.GONE
        binding.K0.c.visibility = View.GONE
        binding.O0.visibility = View.VISIBLE
        binding.O0.startShimmer()
    }
    private fun showShipmentsContent() {
        binding.O0.visibility = View.GONE
        binding.O0.stopShimmer()
        binding.K0.c.visibility = View.GONE
        binding.J0.visibility = View.VISIBLE
    }
    private fun showShipmentsError(message: String?) {
        binding.O0.visibility = View.GONE
        binding.O0.stopShimmer()
        binding.J0.visibility = View.GONE
        binding.K0.c.visibility = View.VISIBLE
        binding.K0.e.text = message
        // The color lookup calls requireContext, which throws when the fragment is detached, so
        // only the color is skipped then; the text is still set.
        if (context != null)
            binding.K0.e.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
    }
    /**
     * Shows the day before the current device date, formatted with a fixed English locale as an
     * unpadded day, a short month name and a four-digit year. The value comes from the clock, not
     * from any response.
     */
    private fun showLastSynced() {

        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        val yesterday = Date(calendar.timeInMillis)

        val sdf = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH)
        val formattedDate = sdf.format(yesterday)
        binding.z.text = "Last Synced at: ${formattedDate}"
        binding.z.visibility = View.VISIBLE
    }
    private fun updateShipmentBars(maxCount: Int, data: ShipmentData) {
        // The axis is split into five segments, each rounded up to a multiple of 10. Example:
        // maxCount 75 gives segmentValue 15, rounded to 20, so the bar maximum is 100. The step
        // always adds at least 1, so 50 gives segment 10 and rounds to 20, for a maximum of 100.
        if (maxCount > 10) {
            // Integer division floors the segment and the rounding always moves to a strictly
            // larger multiple of 10, so every status count stays at or below the resulting
            // maximum: 74 gives 14, then 20, for a maximum of 100.
            val segmentValue = maxCount / 5
            val nextMultipleOf10 = segmentValue + (10 - segmentValue % 10)
            val updatedMaxCount = nextMultipleOf10 * 5
            setShipmentValues(updatedMaxCount, nextMultipleOf10, data)
        } else {
            // Counts of 10 or less use a fixed scale of 10 with seg 0, which setShipmentValues
            // handles as its small-scale case.
            setShipmentValues(10, 0, data)
        }
    }


    //region Orders Section
    private fun fetchOrderSummary(startDate: String, endDate: String) {
        // Reads the token from shared preferences on every call and falls back to an empty string
        // when none is stored. Each call attaches a new observer tied to the view lifecycle, and
        // the dates are captured so the handler can forward them to the freight request.
        viewModel.fetchOrdersData(
            sharedPreferencesHelper.getString("user_token", "") ?: "",
            startDate,
            endDate
        ).observe(viewLifecycleOwner) { handleOrderSummary(startDate, endDate, it) }
    }

    /**
     * LOADING shows the freight shimmer because the summary and freight share one area. FAILURE
     * and ERROR show a fixed message, and any other status is ignored.
     */
    private fun handleOrderSummary(startDate: String, endDate: String, resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                showFreightLoading()
            }

            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                showFreightError("Something went wrong")
            }

            Resource.Status.SUCCESS -> {
                // Success needs both the expected response type and a true status flag. Any other
                // payload goes to the error view, showing an ApiError's own message or a fixed one
                // otherwise.
                val payload = resource.extra
                if (payload is OrderSummaryResponse && payload.status) {
                    binding.g1.text = payload.data.totalOrders.toString()
                    binding.j.text = payload.data.cancelledOrders.toString()
                    binding.e.text =
                        "$rupeeSymbol${CurrencyFormatter.f(payload.data.avgShippingCost).toInt()}"
                    // The three labels are asked to remeasure after their text changes.
                    binding.g1.requestLayout()
                    binding.j.requestLayout()
                    binding.e.requestLayout()

                    // The freight request starts only after the summary succeeds, with the same
                    // range. The freight handler reveals the content, so the shimmer stays up
                    // until both calls finish.
                    fetchFreightCharges(startDate, endDate)
                } else {
                    val message = when (payload) {
                        is ApiError -> payload.message
                        else -> "Something went wrong"
                    }
                    showFreightError(message)
                }
            }
            else -> {}
        }
    }

    private fun fetchFreightCharges(startDate: String, endDate: String) {
        viewModel.fetchFreightCharges(startDate, endDate)
            .observe(viewLifecycleOwner) { handleFreightCharges(it) }
    }

    private fun handleFreightCharges(resource: Resource<*>) {
        when (resource.status) {
            // Loading is ignored here because the shimmer started by the summary's loading state
            // is still showing.
            Resource.Status.LOADING -> { /* No-op */
            }

            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                showFreightError("Something went wrong")
            }

            Resource.Status.SUCCESS -> {
                val payload = resource.extra
                if (payload is FreightResponse && payload.status) {
                    binding.b1.text =
                        "$rupeeSymbol${CurrencyFormatter.d(payload.data.totalFrieghtCharge, 2, false)}"
                    // If the label already has a settled layout, it is relaid out at once.
                    // Otherwise a one-shot listener removes itself on the first layout change and
                    // requests layout then, so the new text is measured after the pending pass.
                    binding.b1.run {
                        if (isLaidOut && !isLayoutRequested) {
                            binding.b1.requestLayout()
                        } else {
                            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                override fun onLayoutChange(
                                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                                ) {
                                    v.removeOnLayoutChangeListener(this)
                                    binding.b1.requestLayout()
                                }
                            })
                        }
                    }
                    showFreightContent()
                } else {
                    val message = when (payload) {
                        is ApiError -> payload.message
                        else -> "Something went wrong"
                    }
                    showFreightError(message)
                }
            }
            else -> {}
        }
    }
    //endregion

    //region Revenue Section
    private fun fetchRevenue(ignoreDialog: Boolean = true) {
        // Revenue takes no date range; it uses the same stored token lookup as the other requests.
        viewModel.fetchRevenueData(
            sharedPreferencesHelper.getString("user_token", "") ?: ""
        )
            .observe(viewLifecycleOwner) { handleRevenue(it) }
    }

    private fun handleRevenue(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                showRevenueLoading()
            }

            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                showRevenueError("Something went wrong")
            }

            Resource.Status.SUCCESS -> {
                val payload = resource.extra
                // Five revenue totals are filled, each prefixed with the symbol and passed through
                // toInt; the content is then revealed along with the sync label.
                if (payload is RevenueResponse && payload.status) {

                    binding.h1.text = "$rupeeSymbol"+CurrencyFormatter.f(payload.data.totalRevenue).toInt()
                    binding.m1.text = "$rupeeSymbol"+CurrencyFormatter.f(payload.data.weeklyRevenue).toInt()
                    binding.D.text = "$rupeeSymbol"+CurrencyFormatter.f(payload.data.monthlyRevenue).toInt()
                    binding.Z.text = "$rupeeSymbol"+CurrencyFormatter.f(payload.data.quarterlyRevenue).toInt()
                    binding.q1.text ="$rupeeSymbol"+CurrencyFormatter.f(payload.data.yearlyRevenue).toInt()

                    showRevenueContent()
                    showLastSynced()
                } else {
                    val message = when (payload) {
                        is ApiError -> payload.message
                        else -> "Something went wrong"
                    }
                    showRevenueError(message)
                }
            }
            else -> {}
        }
    }
    //endregion

    //region Shipments Section
    private fun fetchShipmentCounts(startDate: String, endDate: String, ignoreDialog: Boolean = true) {
        viewModel.fetchShipmentDetails(
            sharedPreferencesHelper.getString("user_token", "") ?: "",
            startDate,
            endDate
        )
            .observe(viewLifecycleOwner) { handleShipmentCounts(it) }
    }

    private fun handleShipmentCounts(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                showShipmentsLoading()
            }

            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                // A failed request does not show this section's error view. Instead it hides the
                // shimmer, reveals the bars and fills them from a newly constructed
                // ShipmentCountResponse's default data, so the chart still renders; only an
                // unsuccessful payload inside SUCCESS reaches showShipmentsError.
                binding.O0.stopShimmer()
                binding.O0.visibility = View.GONE
                binding.J0.visibility = View.VISIBLE
                val defaultData = ShipmentCountResponse()
                // The largest of the five status counts sets the scale, and total_orders is not
                // part of it. The list always has five items, so maxOrNull is never null and the 0
                // fallback is not reached.
                val maxCount = listOf(defaultData.data.delivered, defaultData.data.rto, defaultData.data.intrans, defaultData.data.pqueueschedule, defaultData.data.undelivered).maxOrNull() ?: 0
                updateShipmentBars(maxCount, defaultData.data)
            }

            Resource.Status.SUCCESS -> {
                val payload = resource.extra
                if (payload is ShipmentCountResponse && payload.status) {
                    val maxCount = listOf(payload.data.delivered, payload.data.rto, payload.data.intrans, payload.data.pqueueschedule, payload.data.undelivered).maxOrNull() ?: 0
                    // Bars are updated before the content view is shown, and each animation starts
                    // from the bar's current progress.
                    updateShipmentBars(maxCount, payload.data)
                    showShipmentsContent()
                    showLastSynced()
                } else {
                    val message = when (payload) {
                        is ApiError -> payload.message
                        else -> "Something went wrong"
                    }
                    showShipmentsError(message)
                }
            }
            else -> {}
        }
    }
    //endregion

    //region Order Counts Section
    private fun fetchOrderCounts() {
        viewModel.fetchTodayData().observe(viewLifecycleOwner) { handleOrderCounts(it) }
    }

    /**
     * Order counts have their own shimmer, V0. Both failure statuses and unsuccessful payloads
     * reset the two counts to "-".
     */
    private fun handleOrderCounts(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                showOrdersLoading()
            }

            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                resetOrderCounts()
            }

            Resource.Status.SUCCESS -> {
                val payload = resource.extra
                if (payload is OrderCountResponse && payload.status) {
                    setOrderCounts(payload)
                    showLastSynced()
                } else {
                    val message = when (payload) {
                        is ApiError -> payload.message
                        else -> "Something went wrong"
                    }
                    resetOrderCounts()
                }
            }
            else -> {}
        }
    }
    //endregion

    //region UI Updates
    private fun applyStatusColors() {
        // Each status indicator gets a background from ChartColors.a with its own color resource
        // and a shared dimension. setShipmentValues calls this again after every bar update.
        binding.k.background = ChartColors.a(
            R.color.dashboard_delivered_shipment_color,
            R.dimen.signup_storke,
            requireContext()
        )
        binding.v.background = ChartColors.a(
            R.color.dashboard_ndr_shipment_color,
            R.dimen.signup_storke,
            requireContext()
        )
        binding.U.background = ChartColors.a(
            R.color.dashboard_picked_up_shipment_color,
            R.dimen.signup_storke,
            requireContext()
        )
        binding.H.background = ChartColors.a(
            R.color.dashboard_in_transit_shipment_color,
            R.dimen.signup_storke,
            requireContext()
        )
        binding.F0.background = ChartColors.a(
            R.color.dashboard_rto_shipment_color,
            R.dimen.signup_storke,
            requireContext()
        )
    }
//endregion

    //region Popups
    private fun showOrdersFilterPopup() {
        // Returns early when the view is gone or the fragment is below STARTED, because this runs
        // from a posted callback that can fire after the view is destroyed.
        if (view == null || !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        // The width is read here rather than directly in onViewCreated because the posted call
        // runs after the view has had a chance to be measured. It is pinned as minWidth and passed
        // to each popup.
        val width = binding.O.width
        binding.O.minWidth = width
        // Every click builds a new popup over the shared date filter list and reports the choice
        // to ordersFilterListener.
        binding.O.setSafeOnClickListener {
            val popup = CountryFieldHandler(
                requireContext(),
                width,
                DashboardActivity2.dateFilterItemList,
                ordersFilterListener
            )
            popup.showAsDropDown(binding.O)
        }
        // The tag marks the next selection as programmatic so the listener skips analytics
        // logging, and it is cleared right after so later user choices are logged. Selecting index
        // 2 here also starts the first orders summary fetch.
        binding.O.tag = "PROGRAMMATICALLY_CHANGED"
        ordersFilterListener.U(2)
        binding.O.tag = null
    }

    private fun showShipmentFilterPopup() {
        // Same flow for the shipment dropdown. Its programmatic selection starts the first
        // shipment counts fetch unless the listener's visibility check rejects it.
        if (view == null || !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        val width = binding.N0.width
        binding.N0.minWidth = width
        binding.N0.setSafeOnClickListener {
            val popup = CountryFieldHandler(
                requireContext(),
                width,
                DashboardActivity2.dateFilterItemList,
                shipmentFilterListener
            )
            popup.showAsDropDown(binding.N0)
        }
        binding.N0.tag = "PROGRAMMATICALLY_CHANGED"
        shipmentFilterListener.U(2)
        binding.N0.tag = null
    }


    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getContext can be null here, in which case the symbol stays empty.
        rupeeSymbol = getContext()?.getString(R.string.rupee_symbol) ?: ""

        // Placeholder label until the posted selection replaces it with the list entry at index 2.
        binding.O.text = "Last 30 days"
        binding.O.post {
            showOrdersFilterPopup()
        }

        binding.N0.text = "Last 30 days"
        binding.N0.post {
            showShipmentFilterPopup()
        }

        applyStatusColors()

        // Each retry reuses its section's last stored range; the orders retry reruns both the
        // summary and the freight request.
        binding.N.c.setOnClickListener { onOrdersRefreshClick(it) }
        binding.A0.c.setOnClickListener { onRevenueRetryClick(it) }
        binding.K0.c.setOnClickListener { onShipmentRetryClick(it) }

        // Revenue and today's counts have no date filter, so they load immediately; summary and
        // shipment loads wait for the posted filter selections.
        fetchOrderCounts()
        fetchRevenue()
    }

    private fun onOrdersRefreshClick(view: View) {
        fetchOrderSummary(ordersStartDate, ordersEndDate)
    }

    private fun onRevenueRetryClick(view: View) {
        fetchRevenue()
    }

    private fun onShipmentRetryClick(view: View) {
        fetchShipmentCounts(shipmentStartDate, shipmentEndDate)
    }

    private val ordersFilterListener = object : CountryListener {
        // Index 3 opens the custom range flow and leaves the label, dates and fetch to
        // onOrdersEndDatePicked. Any other index takes its label from the shared list and its
        // range as a pair from DateFilterHelper.t, then stores it and fetches; logging runs in
        // both branches unless the tag marks the call as programmatic.
        override fun U(position: Int) {
            if (position == 3) {
                showOrdersStartPicker(ordersStartDate, ordersEndDate)
            } else {
                binding.O.text = DashboardActivity2.dateFilterItemList[position]
                val dates = DateFilterHelper.t(position)
                ordersStartDate = dates.first
                ordersEndDate = dates.second
                fetchOrderSummary(dates.first, dates.second)
            }
            if (binding.O.tag != "PROGRAMMATICALLY_CHANGED") {
                (activity as? DashboardActivity2)?.logDashboardAction(
                    "overview",
                    DashboardActivity2.dateFilterItemList[position],
                    "Orders",
                    "na"
                )
            }
        }
    }

    private val shipmentFilterListener = object : CountryListener {
        override fun U(position: Int) {
            // Unlike the orders listener, this one does nothing unless the fragment is visible,
            // added and has a view, so a selection arriving while hidden neither fetches nor logs.
            if (isVisible && isAdded && view != null) {
                if (position == 3) {
                    showShipmentStartPicker(shipmentStartDate, shipmentEndDate)
                } else {
                    binding.N0.text = DashboardActivity2.dateFilterItemList[position]
                    val dates = DateFilterHelper.t(position)
                    shipmentStartDate = dates.first
                    shipmentEndDate = dates.second
                    fetchShipmentCounts(shipmentStartDate, shipmentEndDate)
                }
                if (binding.N0.tag != "PROGRAMMATICALLY_CHANGED") {
                    (activity as? DashboardActivity2)?.logDashboardAction(
                        "overview",
                        DashboardActivity2.dateFilterItemList[position],
                        "Shipments",
                        "na"
                    )
                }
            }
        }
    }

    /**
     * The pickers are built once, at field initialization, while the date fields are still empty,
     * so their constructor arguments reflect that moment. The show methods therefore pass the
     * current dates through K0 and L0 every time before showing.
     */
    private val ordersStartPicker = DatePickerDialog.I0(
        { date -> onOrdersStartDatePicked(date) },
        null,
        DateFilterHelper.E(ordersStartDate)
    )
    private val ordersEndPicker = DatePickerDialog.I0(
        { selectedDate ->
            onOrdersEndDatePicked(selectedDate)
        },
        DateFilterHelper.E(ordersStartDate),
        DateFilterHelper.E(ordersEndDate)
    )
    /**
     * Shown on childFragmentManager under the tag "start_date"; the shipment pickers reuse the
     * same tags on the same manager.
     */
    private fun showOrdersStartPicker(startDate: String, endDate: String) {
        ordersStartPicker
            .K0(DateFilterHelper.E(startDate))
            .M0("Start Date")
            .show(childFragmentManager, "start_date")
    }
    /**
     * The start date is stored at once, and the end picker then opens with it; nothing is fetched
     * until an end date arrives.
     */
    private fun onOrdersStartDatePicked(date: String) {
        ordersStartDate = date
        showOrdersEndPicker(date, ordersEndDate)
    }
    private fun showOrdersEndPicker(startDate: String, endDate: String) {
        ordersEndPicker
            .L0(DateFilterHelper.E(startDate))
            .K0(DateFilterHelper.E(endDate))
            .M0("End Date")
            .show(childFragmentManager, "end_date")
    }
    /**
     * The label is built from the custom_date_filter_text resource with both dates passed through
     * DateFilterHelper.M. The summary is then refetched, and on success the freight too.
     */
    private fun onOrdersEndDatePicked(date: String) {
        ordersEndDate = date
        binding.O.text = getString(
            R.string.custom_date_filter_text,
            DateFilterHelper.M(ordersStartDate),
            DateFilterHelper.M(ordersEndDate)
        )
        fetchOrderSummary(ordersStartDate, ordersEndDate)
    }

    /**
     * The shipment pickers mirror the orders pickers but write to the shipment range fields.
     */
    private val shipmentStartPicker = DatePickerDialog.I0(
        { date -> onShipmentStartDatePicked(date) },
        null,
        DateFilterHelper.E(shipmentStartDate)
    )

    private val shipmentEndPicker = DatePickerDialog.I0(
        { selectedDate ->
            onShipmentEndDatePicked(selectedDate)
        },
        DateFilterHelper.E(shipmentStartDate),
        DateFilterHelper.E(shipmentEndDate)
    )

    private fun showShipmentStartPicker(startDate: String, endDate: String) {
        shipmentStartPicker
            .K0(DateFilterHelper.E(startDate))
            .M0("Start Date")
            .show(childFragmentManager, "start_date")
    }
    private fun onShipmentStartDatePicked(date: String) {
        shipmentStartDate = date
        showShipmentEndPicker(date, shipmentEndDate)
    }
    private fun showShipmentEndPicker(startDate: String, endDate: String) {
        shipmentEndPicker
            .L0(DateFilterHelper.E(startDate))
            .K0(DateFilterHelper.E(endDate))
            .M0("End Date")
            .show(childFragmentManager, "end_date")
    }
    /**
     * Completes the shipment custom range: it updates the N0 label from the same resource and
     * refetches counts for the stored range.
     */
    private fun onShipmentEndDatePicked(date: String) {
        shipmentEndDate = date
        binding.N0.text = getString(
            R.string.custom_date_filter_text,
            DateFilterHelper.M(shipmentStartDate),
            DateFilterHelper.M(shipmentEndDate)
        )
        fetchShipmentCounts(shipmentStartDate, shipmentEndDate)
    }
    /**
     * Stops the V0 shimmer and shows "-" in both counts, used for every non-success path.
     */
    private fun resetOrderCounts() {
        binding.V0.stopShimmer()
        binding.V0.visibility = View.GONE
        binding.T0.text = "-"
        binding.v1.text = "-"
        binding.T0.visibility = View.VISIBLE
        binding.v1.visibility = View.VISIBLE
    }
    private fun showOrdersLoading() {
        binding.V0.visibility = View.VISIBLE
        binding.V0.startShimmer()
        binding.T0.visibility = View.GONE
        binding.v1.visibility = View.GONE
    }
    private fun setOrderCounts(response: OrderCountResponse) {
        binding.V0.stopShimmer()
        binding.V0.visibility = View.GONE
        binding.T0.text = response.data.todayOrder.toString()
        binding.v1.text = response.data.yesterdayOrder.toString()
        binding.T0.visibility = View.VISIBLE
        binding.v1.visibility = View.VISIBLE
    }
    /**
     * The target is the count times 100, matching setProgressMax, which scales the maximum by 100,
     * so the filled fraction is count over maxf: 75 delivered with maxf 100 animates to 7500 of
     * 10000. The animation starts from current progress, lasts 500 ms and decelerates.
     */
    private fun animateProgress(progressBar: ProgressBar, product: Int) {
        val animator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, product*100)
        animator.duration = 500
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }
    private fun setProgressMax(progressBar: ProgressBar, product: Int) {
        progressBar.max = product * 100
    }
    private fun setShipmentValues(maxf: Int, seg: Int, data: ShipmentData) {
        // maxf is exactly 10 only on the small-count path. The larger path always yields a
        // multiple of 50, so it can never equal 10.
        if (maxf == 10) {
            // Small scale: the labels read seg (0 here), then fixed values 2, 4, 6, 8 and 10,
            // which are not derived from seg.
            binding.p.text = seg.toString()
            binding.r.text = 2.toString()
            binding.s.text = 4.toString()
            binding.t.text = 6.toString()
            binding.u.text = 8.toString()
            binding.q.text = 10.toString()
        } else {
            // Larger scale: six labels run from 0 to seg*5 in steps of seg, and seg*5 always
            // equals maxf. For example, seg 20 gives 0, 20, 40, 60, 80, 100.
            binding.p.text = "0"
            binding.r.text = seg.toString()
            binding.s.text = (seg * 2).toString()
            binding.t.text = (seg * 3).toString()
            binding.u.text = (seg * 4).toString()
            binding.q.text = (seg * 5).toString()
        }
        // Concatenates maxf and the delivered count with no separator between them.
        Log.e("maxProgress", "" + maxf + data.delivered)
        // Each bar's maximum is set before its animation because ProgressBar clamps progress to
        // max, so the target must already be in range.
        setProgressMax(binding.m, maxf)
        animateProgress(binding.m, data.delivered)

        setProgressMax(binding.x, maxf)
        animateProgress(binding.x, data.intrans)

        setProgressMax(binding.V, maxf)
        animateProgress(binding.V, data.pqueueschedule)

        setProgressMax(binding.I, maxf)
        animateProgress(binding.I, data.undelivered)

        setProgressMax(binding.G0, maxf)
        animateProgress(binding.G0, data.rto)

        // total_orders appears only in this label and never affects the scale.
        binding.i1.text = data.total_orders.toString()
        binding.l.text = data.delivered.toString()
        binding.w.text = data.intrans.toString()
        binding.W.text = data.pqueueschedule.toString()
        binding.J.text = data.undelivered.toString()
        binding.H0.text = data.rto.toString()
        applyStatusColors()
    }

    override fun onCleanup() {
    }

    companion object {
        /**
         * Attaches an empty argument bundle; the fragment reads no arguments.
         */
        fun newInstance() = DashboardOverviewFragment().apply {
            arguments = Bundle()
        }
    }
}
