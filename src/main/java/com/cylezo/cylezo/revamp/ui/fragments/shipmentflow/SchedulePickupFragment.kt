/*
 * Shows one courier's details, the price total and the chargeable weight for a shipment, and lets
 * the user schedule or reschedule its pickup. onCreate copies the navigation arguments into fields
 * and derives isCompactLayout and isDateAlreadySelected from them. onViewCreated then binds the
 * views and, unless a date is already fixed, observes the pickup dates for awbNumber to fill dates
 * and pick a first selection. A click on l1 either opens the e-way bill upload dialog or calls
 * requestPickup, which builds a PickupRequest, observes its result and navigates on according to
 * pickupStatus. The flags isEwayRequired and isEwayUploaded come from the order detail and from
 * the EwayViewModel result, and they decide both the click path and the text on l1.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentflow

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import com.bumptech.glide.Glide
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.microsoft.clarity.ko.PickupDatesResponse
import com.microsoft.clarity.ko.PickupRequestPayload
import com.microsoft.clarity.ko.PickupDateOption
import com.microsoft.clarity.rp.SchedulePickupFragmentArgs
import com.microsoft.clarity.rp.SchedulePickupFragmentDirections
import com.microsoft.clarity.tn.FragmentSchedulePickupBinding
import com.microsoft.clarity.xp.BackgroundDrawableUtils
import com.microsoft.clarity.xp.NavOptionsHelper
import com.microsoft.clarity.xp.NumberParseUtils
import com.microsoft.clarity.xp.OrderAnalyticsHelper
import com.microsoft.clarity.xp.ViewHelper
import com.microsoft.clarity.xp.DateHelper
import com.microsoft.clarity.xp.ViewBindingPropertyFactory
import com.microsoft.clarity.xp.CommonMessages
import com.microsoft.clarity.zo.NumberParseHelper
import com.microsoft.clarity.zo.DropdownListPopup
import com.cylezo.cylezo.R
import com.cylezo.cylezo.ScreenFactory
import com.cylezo.cylezo.api.request.PickupRequest
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.Courier
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.models.PackagePricingModel
import com.cylezo.cylezo.revamp.ui.customviews.CircularProgressView
import com.cylezo.cylezo.revamp.ui.fragments.EwayBillUploadDialogFragment
import com.cylezo.cylezo.revamp.utility.trackSchedulePickup
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.OrderHelper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.logException
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import com.cylezo.cylezo.revamp.viewmodels.EwayViewModel
import com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The layout comes in through the base class constructor, and the fields below start at defaults
 * until onCreate fills them from the navigation arguments.
 */
class SchedulePickupFragment : SchedulePickupFragmentBase(R.layout.fragment_schedule_pickup) {

    private val binding by ViewBindingPropertyFactory.a(this, FragmentSchedulePickupBinding::a)
    /**
     * activityViewModels scopes these three to the host activity, so their LiveData values outlive
     * this fragment and are shared with other fragments of that activity, such as the e-way bill
     * dialog.
     */
    private val createOrderViewModel by activityViewModels<CreateOrderViewModel>()
    private val ordersViewModel by activityViewModels<OrdersViewModel>()
    private val ewayViewModel by activityViewModels<EwayViewModel>()
    /**
     * Set once in onCreate by casting navigation arguments; it stays null if an earlier cast in
     * that try block throws.
     */
    private var activePickUpResponse: ActivePickupAddressResponse? = null
    private var deliveryAddressResponse: IndividualAddress? = null
    private var packagePricingModel: PackagePricingModel? = null
    /**
     * Sent to navigation and analytics, and in bindCourier it also removes the start and end
     * margins of S.
     */
    private var isEmbeddedFlow = false

    // Opened from a listing or detail screen, which uses the compact layout
    private var isCompactLayout = false

    /**
     * Replaced by a new popup on each click of q, so only the most recently opened popup is
     * referenced here.
     */
    private var pricePopup: com.microsoft.clarity.wp.PriceBreakupPopup? = null
    /**
     * Becomes status "retry" in the PickupRequest.
     */
    private var isRetry = false
    private var isReassign = false
    private var isReturnOrder = false
    /**
     * When true, onViewCreated swaps the state and pin code texts so the pickup values show in Y/Z
     * and the delivery values in v1/w1.
     */
    private var isAddressFromPickup = false
    /**
     * Both e-way flags are set by checkEwayRequirement, and isEwayUploaded is also updated by a
     * Boolean from ewayViewModel.actionResult; together they choose between requestPickup and the
     * upload dialog when l1 is clicked.
     */
    private var isEwayRequired = false
    private var isEwayUploaded = false
    /**
     * Starts as the navigation argument and is replaced when observeOrderDetail succeeds.
     */
    private var orderDetail: OrderDetailResponse? = null
    private var isFromCreateOrder = false
    /**
     * Set only by selectDate, so it stays null until a non-empty date list has loaded;
     * navigateToShipmentOrders and logPickupStatus both read that null case.
     */
    private var selectedDate: PickupDateOption? = null
    /**
     * True when the pickup dates response carries a non-empty scheduled date, and it switches
     * every schedule label to the reschedule text.
     */
    private var scheduledPickup = false
    private var isCourierFromPackageDetails = false

    // No pickup date has to be picked by the user in this flow
    private var isDateAlreadySelected = false
    /**
     * The four charge strings are parsed by NumberParseHelper.b only in updateTotalPrice.
     */
    private var freightCharges = ""
    private var codCharges = ""
    private var handlingCharges = ""
    private var discount = ""
    private var paymentType = ""
    private var orderId = ""
    private var weight = ""
    private var estimatedWeight = ""
    private var courier: Courier = Courier()
    private var shipmentId = ""
    private var screenName = ""
    private var courierNumber = ""
    private var awbNumber = ""
    /**
     * Replaced by each successful dates response, and it may gain one entry at index 0 for the
     * existing scheduled date.
     */
    private var dates = arrayListOf<PickupDateOption>()
    private var alreadySelectedDate = ""
    /**
     * Stays -1 when no loaded label matches either the already scheduled or the previously
     * scheduled date.
     */
    private var selectedPosition: Int = -1
    /**
     * Built in onCreate by DateHelper.O from argument o, and matched against labels alongside
     * alreadySelectedDate.
     */
    private var previousScheduledDate = ""
    private var currencyCode = ""


    /**
     * Keeps the order of dateData, so a position picked in the dropdown indexes straight back into
     * dates.
     */
    private fun getDateLabels(dateData: ArrayList<PickupDateOption>): ArrayList<String> {
        val list = arrayListOf<String>()
        dateData.forEach {
            list.add(it.label)
        }
        return list
    }

    /**
     * The activity-scoped LiveData would replay its last value to this new observer, so it is
     * cleared to null first. A Boolean sets isEwayUploaded and refreshes the l1 text, the string
     * "requestPickup" leaves the screen, and any other value is ignored.
     */
    private fun observeEvents() {
        ewayViewModel.setActionResult(null)
        ewayViewModel.actionResult.observe(viewLifecycleOwner) {
            it?.let {
                when (it) {
                    is Boolean -> {
                        isEwayUploaded = it
                        updateButtonText()
                    }

                    is String -> {
                        if (it == "requestPickup") {
                            navigateToShipmentOrders()
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the order status code (0 when the detail is absent), the fixed "pickup_request"
     * source and whether the user still has to choose a date. When the dialog redirects, the
     * listener calls requestPickup, which then sends the date selected here.
     */
    private fun showEwayBillUploadDialog() {
        EwayBillUploadDialogFragment.newInstance(
            shipmentId.toLong(),

            orderDetail?.data?.statusCode ?: 0,
            "pickup_request", !isDateAlreadySelected,
            object : EwayBillUploadDialogFragment.UploadListener {
                override fun onRedirectToPickup() {
                    requestPickup()
                }
            }
        ).show(
            requireParentFragment().parentFragmentManager,
            EwayBillUploadDialogFragment.TAG
        )
    }

    /**
     * Returns true when orderDetail is present, after updating both e-way flags and l1, and false
     * otherwise so updatePickupButton knows to fetch the detail. A bill counts as generated only
     * if its number is non-empty and all digits: "123456" counts as uploaded, while "AB12" or a
     * missing number does not.
     */
    private fun checkEwayRequirement() = run {
        orderDetail?.let {
            val isEwayBillRequired = it.data?.shipments?.eway_required ?: false
            val isEwayBillGenerated =
                !it.data?.shipments?.eway_bill_number.isNullOrEmpty() && TextUtils.isDigitsOnly(
                    it.data?.shipments?.eway_bill_number
                )

            isEwayRequired = isEwayBillRequired
            isEwayUploaded = isEwayBillGenerated
            // True only when a bill is required and not yet uploaded, matching the click handler
            // that shows the upload dialog in that case.
            if (isEwayRequired && !isEwayUploaded) {
                binding.l1.text = getString(R.string.btn_txt_eway_upload)
                ViewHelper.w(binding.l1)
            } else {

                updateButtonText()
                updateScheduleButtons()
            }
            // ViewHelper.T is applied to l1 in both branches, after its text and state are set.
            ViewHelper.T(binding.l1)
            return@run true
        }
        return@run false
    }

    /**
     * Only an OrderDetailResponse extra updates the state; any other success payload is ignored. A
     * failure shows a generic toast and leaves the e-way flags as they were, so l1 keeps its
     * earlier text and click path.
     */
    private fun observeOrderDetail() {
        ordersViewModel.getOrderDetails(orderId).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    if (it.extra != null && it.extra is OrderDetailResponse) {
                        orderDetail = it.extra as OrderDetailResponse
                        checkEwayRequirement()
                    }
                }

                Resource.Status.FAILURE, Resource.Status.ERROR -> {
                    ViewHelper.b0(requireContext(), getString(R.string.something_went_wrong_try_again))
                }

                else -> {}
            }
        }
    }

    /**
     * Observes the dates for awbNumber and rebuilds dates, the scheduled state, the labels and the
     * initial selection on each success.
     */
    private fun observeDatesArray() {
        ordersViewModel.getPickupDates(awbNumber).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    if (it.extra != null && it.extra is PickupDatesResponse) {
                        val orderDetailResponse = it.extra as PickupDatesResponse
                        val dateData = orderDetailResponse.data?.datesArray
                        dates = dateData ?: arrayListOf()

                        // A literal "null" inside the scheduled date is stripped, so a response of
                        // "null" reads as no scheduled pickup.
                        alreadySelectedDate = orderDetailResponse.data?.scheduledDate
                            ?.replace("null", "") ?: ""
                        scheduledPickup = alreadySelectedDate.isNotEmpty()
                        if (scheduledPickup) {
                            // The existing scheduled date is prepended only if the formatted
                            // option is not already equal to a listed one, so it can still be
                            // picked and matched below.
                            val secondDate = OrderHelper.formatScheduledDate(alreadySelectedDate)
                            if (secondDate != null && !dates.contains(secondDate)) {
                                dates.add(0, secondDate)
                            }
                            // In both the scheduled and unscheduled cases, C is shown in the
                            // compact layout and O, k1 and U in the full one.
                            if (isCompactLayout) {
                                with(ViewUtils) { binding.C.show2() }
                                with(ViewUtils) { binding.O.hideView() }
                                with(ViewUtils) { binding.k1.hideView() }
                                with(ViewUtils) { binding.U.hideView() }
                            } else {
                                with(ViewUtils) { binding.C.hideView() }
                                with(ViewUtils) { binding.O.show2() }
                                with(ViewUtils) { binding.k1.show2() }
                                with(ViewUtils) { binding.U.show2() }
                            }
                        } else {
                            if (isCompactLayout) {
                                with(ViewUtils) { binding.C.show2() }
                                with(ViewUtils) { binding.O.hideView() }
                                with(ViewUtils) { binding.k1.hideView() }
                                with(ViewUtils) { binding.U.hideView() }
                            } else {
                                with(ViewUtils) { binding.C.hideView() }
                                with(ViewUtils) { binding.O.show2() }
                                with(ViewUtils) { binding.k1.show2() }
                                with(ViewUtils) { binding.U.show2() }
                            }
                        }
                        // While a bill is required but not uploaded, the upload text that
                        // checkEwayRequirement put on l1 is left alone.
                        if (isEwayRequired) {
                            if (isEwayUploaded) {
                                updateScheduleButtons()
                                updateButtonText()
                            }
                        } else {
                            updateScheduleButtons()
                            updateButtonText()
                        }
                        // With labels ["A", "B"], alreadySelectedDate "" and previousScheduledDate
                        // "B", indexOfFirst gives 1 and "B" is selected; if nothing matches, index
                        // 0 is selected. An empty list flips the Z0/X0 and I/H pairs instead and
                        // leaves selectedDate null.
                        if (dates.isNotEmpty()) {
                            ViewHelper.T(binding.Z0)
                            ViewHelper.B(binding.X0)
                            ViewHelper.T(binding.I)
                            ViewHelper.B(binding.H)
                            selectedPosition =
                                dates.indexOfFirst { date ->
                                    date.label == alreadySelectedDate || date.label == previousScheduledDate
                                }
                            if (selectedPosition > -1) {
                                selectDate(selectedPosition)
                            } else {
                                selectDate(0)
                            }
                        } else {
                            ViewHelper.B(binding.Z0)
                            ViewHelper.T(binding.X0)
                            ViewHelper.B(binding.I)
                            ViewHelper.T(binding.H)
                        }
                        updateScheduleText()
                    }
                }

                Resource.Status.FAILURE, Resource.Status.ERROR -> {
                    ViewHelper.b0(requireContext(), getString(R.string.something_went_wrong_try_again))
                }

                else -> {}
            }
        }
    }

    private fun updateScheduleButtons() {
        // Button l1 starts in the ViewHelper.u state when a pickup already exists and in the ViewHelper.w state
        // otherwise. selectDate later sets it to ViewHelper.u again only while the already scheduled date
        // is selected.
        if (scheduledPickup) {
            ViewHelper.u(binding.l1)
            binding.k1.text = getString(R.string.btn_txt_reschedule_pickup)
            binding.K.text =
                getString(R.string.btn_txt_reschedule_pickup)
        } else {
            ViewHelper.w(binding.l1)
            binding.k1.text = getString(R.string.btn_txt_schedule_pickup)
            binding.K.text = getString(R.string.btn_txt_schedule_pickup)
        }
    }

    /**
     * C1 follows the same scheduled or unscheduled rule as l1, k1 and K.
     */
    private fun updateScheduleText() {
        binding.C1.text = if (scheduledPickup) getString(R.string.btn_txt_reschedule_pickup) else getString(R.string.btn_txt_schedule_pickup)
    }

    /**
     * Maps pickupAvailability to a label and, as a side effect, writes r1 and G0. Code 0 gives
     * "Tomorrow" with r1 set to today plus one day in dd/MM/yyyy and G0 visible. Code 1 gives
     * "Today" with today's date and G0 gone. Code 2 gives "Monday" and leaves r1 as it was. Any
     * other code gives "" with no side effects.
     */
    private fun getDateLabel(dateNumber: Int): String {
        return when (dateNumber) {
            0 -> {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DATE, 1)
                val dateText = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(calendar.time)
                binding.r1.text = dateText
                binding.G0.visibility = View.VISIBLE
                "Tomorrow"

            }

            1 -> {
                val calendar = Calendar.getInstance()
                val dateText = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(calendar.time)
                binding.r1.text = dateText
                binding.G0.visibility = View.GONE
                "Today"
            }

            2 -> {
                binding.G0.visibility = View.VISIBLE
                "Monday"
            }

            else -> ""

        }
    }

    /**
     * post defers the work until the view is laid out, so width is its measured size; isAdded and
     * isVisible guard against the runnable running after the fragment has gone.
     */
    private fun setupDatePopup(datePickerTextView: AppCompatTextView) {
        datePickerTextView.post {
            if (isAdded && isVisible) {
                val width = datePickerTextView.width
                // Fixing minWidth at the measured width keeps the field from shrinking when a
                // shorter label is selected.
                datePickerTextView.minWidth = width
                datePickerTextView.setSafeOnClickListener {
                    // The labels are built at click time, so a dates list loaded after setup is
                    // still what the popup offers.
                    val labelList = getDateLabels(dates)
                    DropdownListPopup(
                        requireContext(), width, labelList,
                        object : DropdownListPopup.b {
                            override fun U(position: Int) {
                                // Calling showError with no message clears any error shown after a
                                // pickup was tried with no dates.
                                selectDate(position)
                                showError()
                            }
                        }
                    ).showAsDropDown(datePickerTextView)
                }
            }
        }

    }

    /**
     * Starts from the package total and adds freight, COD and handling, then subtracts the
     * discount, each only when it parses to zero or more. For example, 100.0 + "20" + "10" + "0" -
     * "5" gives 125.0, shown as the currency symbol followed by "125.0".
     */
    private fun updateTotalPrice() {
        var totalCharges = packagePricingModel?.totalPrice ?: 0.0
        if (NumberParseHelper.b(freightCharges) >= 0.0) totalCharges += NumberParseHelper.b(freightCharges)
        if (NumberParseHelper.b(codCharges) >= 0.0) totalCharges += NumberParseHelper.b(codCharges)
        if (NumberParseHelper.b(handlingCharges) >= 0.0) totalCharges += NumberParseHelper.b(handlingCharges)
        if (NumberParseHelper.b(discount) >= 0.0) totalCharges -= NumberParseHelper.b(discount)

        binding.P0.text =
            "${Helper.getCurrencySymbol(context, currencyCode)} $totalCharges"
        binding.S0.text = paymentType.uppercase(Locale.getDefault())

    }

    /**
     * Orders whose package total is 50000.0 or more go through the e-way check, first on the
     * orderDetail argument and, if that is null, on a fetched detail. Below the threshold
     * isEwayRequired stays false, so a click on l1 requests the pickup directly.
     */
    private fun updatePickupButton() {
        if ((packagePricingModel?.totalPrice ?: 0.0) >= 50000.0) {
            if (!checkEwayRequirement()) {
                observeOrderDetail()
            }
        } else {
            updateButtonText()
            ViewHelper.w(binding.l1)
            ViewHelper.T(binding.l1)
        }
    }


    private fun updateButtonText() {
        binding.l1.text = if (scheduledPickup) getString(R.string.btn_txt_reschedule_pickup) else getString(R.string.btn_txt_schedule_pickup)
    }

    /**
     * An empty message clears the error: it calls ViewHelper.B on the error text and restores the
     * normal date background. A message is shown on the date field that matches the layout, or as
     * a general message when there is no date field to mark.
     */
    private fun showError(error: String = "") {
        if (error.isEmpty()) {
            if (isCompactLayout) {
                ViewHelper.B(binding.G)
                binding.I.background =
                    ContextCompat.getDrawable(
                        binding.I.context,
                        R.drawable.pickup_scheduled_date_bg
                    )
            } else {
                ViewHelper.B(binding.W0)
                binding.Z0.background =
                    ContextCompat.getDrawable(
                        binding.I.context,
                        R.drawable.pickup_scheduled_date_bg
                    )
            }
        } else {
            if (isDateAlreadySelected) {
                ViewUtils.showMessage(binding.root, error)
            } else {
                if (isCompactLayout) {
                    binding.I.background =
                        ContextCompat.getDrawable(
                            binding.I.context,
                            R.drawable.pickup_scheduled_date_error_bg
                        )
                    binding.G.text = error
                    with(ViewUtils) { binding.G.show2() }
                } else {
                    binding.Z0.background =
                        ContextCompat.getDrawable(
                            binding.Z0.context,
                            R.drawable.pickup_scheduled_date_error_bg
                        )
                    binding.W0.text = error
                    with(ViewUtils) { binding.W0.show2() }
                }
            }
        }
    }

    private fun selectDate(position: Int) {
        selectedDate = dates[position]
        binding.I.text = dates[position].label
        binding.Z0.text = dates[position].label
        // Selecting the date that is already scheduled moves the button to the ViewHelper.u state, and
        // picking a different date moves it to ViewHelper.w.
        if (selectedDate?.label.equals(
                alreadySelectedDate
            )
        ) {
            ViewHelper.u(binding.l1)
        } else {
            ViewHelper.w(binding.l1)
        }
    }

    /**
     * The compact layout binds only the icon, mode, name and rating views (x, z, A, B, u, v). The
     * full layout also fills weight, RTO charges, service availability, dates, ETA and rate, and
     * wires up the expand and price popups.
     */
    private fun bindCourier(courier: Courier) {
        Picasso.get().load(R.drawable.product_details)
            .placeholder(R.drawable.product_details)
            .error(R.drawable.product_details)
            .into(
                if (isCompactLayout) binding.x else binding.N
            )

        if (isCompactLayout) {
            bindCourierMode(courier, binding.z, binding.A)
            binding.B.text = courier.courierName ?: ""
            bindRating(courier, binding.u, binding.v)
        } else {
            bindCourierMode(courier, binding.P, binding.Q)
            binding.R.text = courier.courierName ?: ""
            binding.M0.text = "${courier.minWeight} Kg"
            // A blank RTO charge hides its value view rather than showing the rupee symbol alone.
            if (courier.rtoCharges.isNullOrBlank()) {
                with(ViewUtils) { binding.j1.findViewById<AppCompatTextView>(R.id.rtoChargesValue).hideView() }
            } else {
                with(ViewUtils) { binding.j1.findViewById<AppCompatTextView>(R.id.rtoChargesValue).show2() }
                binding.j1.findViewById<AppCompatTextView>(R.id.rtoChargesValue).text =
                    StringBuilder().append(context?.getString(R.string.rupee_symbol))
                        .append(' ').append(
                            courier.rtoCharges
                        ).toString()
            }
            bindRating(courier, binding.r, binding.s)
            // Each availability text turns green_text when it equals "Available" (or "Real Time"
            // for tracking), ignoring case, and dark_pink for any other value or null.
            if (courier.callBeforeDelivery.equals("Available", true)) {
                if (context != null) binding.m.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.green_text
                    )
                )
            } else {
                if (context != null) binding.m.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.dark_pink
                    )
                )
            }
            binding.m.text = courier.callBeforeDelivery
            if (courier.deliveryBoyContact.equals("Available", true)) {
                if (context != null) binding.V.setTextColor(
                    ContextCompat.getColor(
                        context!!, R.color.green_text
                    )
                )
            } else {
                if (context != null) binding.V.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.dark_pink
                    )
                )
            }
            binding.V.text = courier.deliveryBoyContact
            if (courier.realtimeTracking.equals("Real Time", true)) {
                if (context != null) binding.G1.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.green_text
                    )
                )
            } else {
                if (context != null) binding.G1.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.dark_pink
                    )
                )
            }
            binding.G1.text = courier.realtimeTracking
            binding.c1.text = courier.podAvailable
            // getDateLabel also writes r1 and G0, so calling it twice here repeats the same
            // writes.
            binding.T0.text = getDateLabel(courier.pickupAvailability)
            // When the date is fixed, it comes from the courier's availability and cut-off time
            // rather than from the dates dropdown.
            if (isDateAlreadySelected) {
                binding.Y0.text = getDateLabel(courier.pickupAvailability)
                binding.I1.text = formatCutOffTime(courier)
                binding.T.isSelected = true
            }
            binding.z0.text = courier.etc
            binding.q.text =
                StringBuilder().append(
                    context?.getString(
                        R.string.rupee_symbol
                    )
                )
                    .append(' ').append(
                    courier.rate
                ).toString()
            // The details start collapsed, and each click on b flips the expanded flag, shows or
            // hides d, and stores the result back on the courier.
            this.courier.setExpanded(false)
            binding.b.setOnClickListener {
                courier.setExpanded(setExpandedState(
                    !this.courier.isExpanded(),
                    binding.B0,
                    binding.d
                ))
            }
            context?.let { context ->
                binding.S.background = BackgroundDrawableUtils.a(
                    R.color.light_blue,
                    R.dimen.margin_smallest,
                    context
                )
                binding.I0.background = BackgroundDrawableUtils.a(
                    R.color.light_blue,
                    R.dimen.margin_smallest,
                    context
                )
                // In the embedded flow, S drops its side margins, and the params must be
                // reassigned for the change to apply.
                if (isEmbeddedFlow) {
                    (binding.S.layoutParams as ConstraintLayout.LayoutParams).apply {
                        marginStart = 0
                        marginEnd = 0
                        binding.S.layoutParams = this
                    }
                }
            }
            // The breakdown lists freight and COD from the courier field, plus a fixed rupee 0 as
            // the third value. The height is set after showAsDropDown, when the popup is already
            // on screen.
            binding.q.setOnClickListener { v: View? ->
                context?.let {

                    pricePopup = com.microsoft.clarity.wp.PriceBreakupPopup(it)
                    val courier = this.courier
                    pricePopup?.elevation =
                        it.resources
                            .getDimension(R.dimen.dashboard_elevation)

                    pricePopup?.isOutsideTouchable = true
                    pricePopup?.isFocusable = true
                    pricePopup?.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.rounded_corner_rectangle
                        )
                    )
                    pricePopup?.showAsDropDown(
                        binding.q,
                        binding.q.width,
                        binding.q.height,
                        Gravity.TOP
                    )
                    pricePopup?.height =
                        it.resources
                            .getDimension(R.dimen.popup_height).toInt()
                    pricePopup?.a(
                        "${
                            context?.getString(R.string.rupee_symbol)
                        } ${courier.freightCharge}",
                        "${
                            context?.getString(R.string.rupee_symbol)
                        } ${courier.codCharges}",
                        "${
                            context?.getString(R.string.rupee_symbol)
                        } 0"
                    )
                }
            }
        }
    }

    /**
     * Two specific company ids pick their own fallback drawables, and every other id uses
     * product_details. The drawable passed to error() is what Glide shows when loading the given
     * URL fails.
     */
    private fun loadModeIcon(imageIcon: AppCompatImageView) {
        when (courier.courierCompanyId) {
            85 -> {
                Glide.with(requireContext()).load("https://").error(R.drawable.standard).into(imageIcon)
            }

            86 -> {
                Glide.with(requireContext()).load("https://").error(R.drawable.express).into(imageIcon)
            }

            else -> {
                Glide.with(requireContext()).load("https://").error(R.drawable.product_details).into(imageIcon)
            }
        }
    }

    /**
     * Picasso's fit() sizes the image to the view's bounds and waits until the view has been
     * measured.
     */
    private fun loadImage(imageUrl: String, imageVew: AppCompatImageView) {
        Picasso.get().load(imageUrl).fit().into(imageVew)
    }

    /**
     * Colour bands go by rating: above 4.0 is bright_green, 3.0 to 4.0 inclusive is
     * orange_progress, and below 3.0 is progress_red. So 4.0 shows orange and 4.1 shows green. The
     * stroke width is set only when a context gives a positive dimension.
     */
    private fun bindRating(
        courier: Courier,
        circularProgressView: CircularProgressView,
        ratingText: AppCompatTextView
    ) {
        circularProgressView.setProgress(courier.rating.toFloat())
        circularProgressView.setProgressBackgroundColor(R.color.imageBackground)
        val size = context?.resources?.getDimension(R.dimen.margin_small) ?: 0f
        if (size > 0) circularProgressView.setProgressWidth(size)
        circularProgressView.setRounded(true)

        when {
            courier.rating > 4.0 -> {
                circularProgressView.setProgressColor(
                    R.color.bright_green
                )
            }

            courier.rating <= 4.0 && courier.rating >= 3.0 -> {
                circularProgressView.setProgressColor(
                    R.color.orange_progress
                )
            }

            else -> {
                circularProgressView.setProgressColor(
                    R.color.progress_red
                )
            }
        }
        ratingText.text = NumberParseUtils.n(courier.rating)
    }

    /**
     * Hyperlocal is checked before Surface, so a courier flagged as both shows Hyperlocal. A null
     * flag counts as false, and anything that is neither falls through to Air.
     */
    private fun bindCourierMode(
        courier: Courier,
        modeLocal: AppCompatTextView,
        modeLocalIcon: AppCompatImageView
    ) {
        when {
            courier.isHyperlocal() ?: false -> {
                modeLocal.text = "Hyperlocal"
                context?.let { context ->
                    modeLocalIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.local
                        )
                    )
                }
            }

            courier.isSurface() ?: false -> {
                modeLocal.text = "Surface"
                context?.let { context ->
                    modeLocalIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.surface
                        )
                    )

                }
            }

            else -> {
                modeLocal.text = "Air"
                context?.let { context ->
                    modeLocalIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.air
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns its input so the click handler can store it on the courier. Collapsing also clears
     * the field courier's expanded flag.
     */
    private fun setExpandedState(
        isExpanded: Boolean,
        moreDetailIcon: View,
        editPickupLayout: ConstraintLayout
    ): Boolean {
        com.microsoft.clarity.xp.ViewBindingPropertyDelegate.e(moreDetailIcon, isExpanded)
        if (isExpanded) {
            editPickupLayout.visibility = View.VISIBLE
        } else {
            editPickupLayout.visibility = View.GONE
            courier.setExpanded(false)
        }
        return isExpanded
    }

    /**
     * isReassign is always sent as 0 or 1, while status and isReturn are set only for retry and
     * return orders. The company id comes from shared preferences with a default of "".
     */
    private fun requestPickup() {
        val request = PickupRequest()
        request.companyId = sharedPreferencesHelper.getString("user_company_id", "")
        if (isRetry) {
            request.status = "retry"
        }
        if (isReturnOrder) {
            request.isReturn = 1
        }
        if (isReassign) {
            request.isReassign = 1
        } else {
            request.isReassign = 0
        }
        // A shipmentId that does not parse as a Long is logged, and the request still goes out
        // without a shipment id.
        try {
            request.shipmentId = listOf(shipmentId.toLong())
        } catch (e: Exception) {
            Log.e("ex", e.toString())
        }
        // A fixed date sends no pickupDate. Otherwise an empty dates list stops here with the
        // not-available error, and a missing selection sends "" as the date.
        if (!isDateAlreadySelected) {
            if (dates.isEmpty()) {
                showError(getString(R.string.pickup_not_available))
                return
            } else {
                request.pickupDate = listOf(selectedDate?.value ?: "")
                showError()
            }
        }
        // The LOADING state shows progress text on l1, and every later state restores the schedule
        // or reschedule label. The bindProgressButton call in onViewCreated must already have run.
        createOrderViewModel.createPickupRequest(request)
            .observe(viewLifecycleOwner) {
                if (it.status == Resource.Status.LOADING) {
                    // Shows progress text on the button while loading and restores the schedule
                    // or reschedule label afterwards.
                    binding.l1.showProgress {
                        buttonTextRes = R.string.requesting_pickup
                        progressColor = Color.WHITE
                    }
                } else {
                    binding.l1.hideProgress(if (scheduledPickup) getString(R.string.btn_txt_reschedule_pickup) else getString(R.string.btn_txt_schedule_pickup))
                }
                // pickupStatus 1 opens the next screen through SchedulePickupFragmentDirections.a
                // with the order arguments and options built from selectCourierFragment. Status 0
                // means queued. Any other value shows the server message when status is true, or a
                // failure text when it is not; all of these end in navigateToShipmentOrders.
                if (it.status == Resource.Status.SUCCESS) {
                    if (it.extra is PickupRequestPayload) {
                        val pickupResponse = it.extra as PickupRequestPayload
                        if (pickupResponse.pickupStatus == 1) {
                            ViewUtils.showMessage(binding.h, "Pickup Scheduled successfully")
                            logPickupStatus(true)
                            with(ViewUtils) { androidx.navigation.fragment.NavHostFragment.findNavController(this@SchedulePickupFragment).navigateWithDirectionsAndOptions(SchedulePickupFragmentDirections.a(orderId, shipmentId, isReturnOrder, isEmbeddedFlow)
                                    .j(isFromCreateOrder)
                                    .m(screenName)
                                    .k(isReturnOrder)
                                    .l(orderDetail),
                                NavOptionsHelper.a(R.id.selectCourierFragment)) }
                        } else if (pickupResponse.pickupStatus == 0) {
                            ViewUtils.showMessage(binding.h, "Pickup Queued")
                            logPickupStatus(true)
                            navigateToShipmentOrders()
                        } else {
                            if (pickupResponse.status) {
                                ViewUtils.showMessage(binding.h, pickupResponse.message)
                                logPickupStatus(true)
                                navigateToShipmentOrders()
                            } else {
                                logPickupStatus(false, "Pickup Request Failed")
                                ViewUtils.showMessage(binding.h, "Pickup Request Failed")
                                navigateToShipmentOrders()
                            }
                        }
                    }

                    // Stored pickup preferences are cleared on any success, even when the response
                    // payload is not PickupRequestPayload.
                    with(Helper) { sharedPreferencesHelper.setNewOrderProcessingRefresh() }
                } else if (it.status == Resource.Status.ERROR || it.status == Resource.Status.FAILURE) {
                    // On error or failure the screen stays put and shows the server message, or
                    // CommonMessages.a() when there is none.
                    logPickupStatus(false, it.error?.errorMessage.orEmpty())
                    showError(
                        it.error?.errorMessage ?: CommonMessages.a()
                    )
                }
            }
    }

    /**
     * The logged date is Y0's text when the date is fixed, and otherwise the selected label, which
     * reads "null" when nothing was selected.
     */
    private fun logPickupStatus(status: Boolean, error: String = "") {
        trackSchedulePickup(
            requireContext(), "Status: $status, CourierName: ${courier.courierName}, Error: $error",
            if (isDateAlreadySelected) binding.Y0.text.toString() else selectedDate?.label.toString(),
            "schedule_pickup", "", OrderAnalyticsHelper.b(orderDetail), isFromCreateOrder, isEmbeddedFlow
        )
    }

    /**
     * The compact layout, or any loaded selection, leads to the pickup-scheduled tab. Otherwise
     * return orders open the return tab with a refresh, and other orders open ready-to-ship. The
     * toolbar, the back press and several pickup outcomes all come here, with options built from
     * schedulePickupFragment.
     */
    private fun navigateToShipmentOrders() {
        val deeplink =
            if (isCompactLayout || selectedDate != null) {
                ScreenFactory.createEmptyState().setFromQuickShip(isFromCreateOrder)
                    .setNewOrderId(orderId).setMoveToPickupScheduled(true)
            } else {
                if (isReturnOrder) {
                    ScreenFactory.createEmptyState().setFromQuickShip(isFromCreateOrder)
                        .setNewOrderId(orderId).setMoveToReturnTab(true)
                        .setRefresh(true)
                } else {
                    ScreenFactory.createEmptyState().setFromQuickShip(isFromCreateOrder)
                        .setNewOrderId(orderId).setMoveToReadyToShip(true)
                }
            }
        with(ViewUtils) { androidx.navigation.fragment.NavHostFragment.findNavController(this@SchedulePickupFragment).navigateWithDirectionsAndOptions(deeplink,
            NavOptionsHelper.a(R.id.schedulePickupFragment)) }
    }

    /**
     * All arguments are read in one try block, so a failed cast skips the remaining assignments,
     * leaves them at their defaults and is only logged. courier and screenName must be assigned
     * before the flags derived from them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val safeArgSchedule: SchedulePickupFragmentArgs by navArgs()

        try {
            activePickUpResponse = safeArgSchedule.n() as ActivePickupAddressResponse

            deliveryAddressResponse = safeArgSchedule.q() as IndividualAddress

            packagePricingModel = safeArgSchedule.p() as PackagePricingModel

            freightCharges = safeArgSchedule.v() as String

            paymentType = safeArgSchedule.m() as String

            codCharges = safeArgSchedule.w() as String

            handlingCharges = safeArgSchedule.f() as String

            discount = safeArgSchedule.d() as String

            orderId = safeArgSchedule.l() as String

            estimatedWeight = safeArgSchedule.x()

            weight = safeArgSchedule.c()

            courier = safeArgSchedule.t() ?: Courier()

            shipmentId = safeArgSchedule.u()

            isReturnOrder = safeArgSchedule.j()

            isRetry = safeArgSchedule.i()

            screenName = safeArgSchedule.s()

            isAddressFromPickup = safeArgSchedule.r()

            orderDetail = safeArgSchedule.k()

            isFromCreateOrder = safeArgSchedule.e()

            awbNumber = safeArgSchedule.a()

            isEmbeddedFlow = safeArgSchedule.h()

            // A hyperlocal courier or argument g marks the courier as coming from package details,
            // which together with return orders or the is_black_box_user preference fixes the
            // pickup date so no dropdown is offered.
            isCourierFromPackageDetails = courier.isHyperlocal() == true || safeArgSchedule.g()

            // Only these three screen names select the compact layout; any other value, including
            // "", gives the full layout.
            isCompactLayout =
                screenName == "shipment_listing" || screenName == "order_listing" || screenName == "order_detail"

            isDateAlreadySelected = (isCourierFromPackageDetails || isReturnOrder || sharedPreferencesHelper.getBoolean("is_black_box_user", false))
            currencyCode = safeArgSchedule.b()
            previousScheduledDate = DateHelper.O(safeArgSchedule.o())

        } catch (e: Exception) {
            logException(e)
        }
        // courierNumber holds the cut-off format string that formatCutOffTime fills in, not a
        // courier number.
        courierNumber = getString(R.string.cut_off_time_message)
        // Starts a lookup by company id; its result arrives through selectedCourier, which
        // onViewCreated observes.
        createOrderViewModel.getCourierFromId(courier.courierCompanyId.toLong())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must be an AppCompatActivity, or this cast throws.
        with(activity) {
            (this as AppCompatActivity).setSupportActionBar(binding.B1)

        }
        val navController = NavHostFragment.findNavController(this)
        NavigationUI.setupWithNavController(binding.B1, navController)
        binding.B1.setNavigationOnClickListener {
            navigateToShipmentOrders()
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view; while registered
        // it routes every back press to navigateToShipmentOrders.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateToShipmentOrders()
            }
        })

        if (isReturnOrder) {
            binding.I0.text =
                resources.getString(R.string.importantNotesReturn)
        } else {
            // Non-return orders show notes that include the secured amount from preferences,
            // falling back to Constants.DEFAULT_SECURE_UPTO.
            val secure = sharedPreferencesHelper.getInt(
                "default_secure_upto", Constants.DEFAULT_SECURE_UPTO
            )
            binding.I0.text =
                resources.getString(R.string.importantNotes, secure)
        }
        binding.w1.text = activePickUpResponse?.state ?: ""
        binding.v1.text = activePickUpResponse?.pin_code ?: ""
        binding.Z.text = deliveryAddressResponse?.state ?: ""
        binding.Y.text = deliveryAddressResponse?.pincode ?: ""
        // updatePickupButton sets the starting l1 text and e-way state before observeEvents starts
        // listening for dialog results.
        updateTotalPrice()
        updateWeightText()
        bindCourier(courier)
        updatePickupButton()
        observeEvents()

        // A fixed date shows F0 and skips the dates request entirely; otherwise U is shown and
        // observeDatesArray fills the dropdown.
        if (isDateAlreadySelected) {
            with(ViewUtils) { binding.F0.show2() }
            ViewHelper.B(binding.U)
            if (isCompactLayout) {
                with(ViewUtils) { binding.C.show2() }
                with(ViewUtils) { binding.O.hideView() }
                with(ViewUtils) { binding.k1.hideView() }
            } else {
                with(ViewUtils) { binding.C.hideView() }
                with(ViewUtils) { binding.O.show2() }
                with(ViewUtils) { binding.k1.show2() }
            }

        } else {
            ViewHelper.B(binding.F0)
            with(ViewUtils) { binding.U.show2() }
            if (isCompactLayout) {
                with(ViewUtils) { binding.C.show2() }
                with(ViewUtils) { binding.O.hideView() }
                with(ViewUtils) { binding.k1.hideView() }
            } else {
                with(ViewUtils) { binding.C.hideView() }
                with(ViewUtils) { binding.O.show2() }
                with(ViewUtils) { binding.k1.show2() }
            }
            observeDatesArray()
        }

        // This runs after the default address binding above, so the swapped values replace it.
        if (isAddressFromPickup) {
            binding.Y.text = activePickUpResponse?.pin_code ?: ""
            binding.Z.text = activePickUpResponse?.state ?: ""
            binding.v1.text = deliveryAddressResponse?.pincode ?: ""
            binding.w1.text = deliveryAddressResponse?.state ?: ""
        }

        // A click requests the pickup unless a bill is required and not yet uploaded, in which
        // case the upload dialog opens instead.
        binding.l1.setSafeOnClickListener {
            if (isEwayRequired) {
                if (isEwayUploaded) {
                    requestPickup()
                } else {
                    showEwayBillUploadDialog()
                }
            } else {
                requestPickup()
            }
        }

        bindProgressButton(binding.l1)
        binding.l1.attachTextChangeAnimator()

        // For that preference, the expand control and the rating views are hidden, and the mode
        // icons below replace the courier images.
        if (sharedPreferencesHelper.getBoolean("is_black_box_user", false)) {
            binding.b.visibility = View.GONE
            binding.r.visibility = View.GONE
            binding.s.visibility = View.GONE
        } else {
            binding.b.visibility = View.VISIBLE
            binding.r.visibility = View.VISIBLE
            binding.s.visibility = View.VISIBLE
        }

        // Courier images load into both the full and the compact icon views, since only one of
        // them is visible.
        createOrderViewModel.selectedCourier.observe(viewLifecycleOwner) {
            if (it != null && !sharedPreferencesHelper.getBoolean("is_black_box_user", false)) {
                loadImage(
                    "https://api.example/" + it.image, binding.N
                )
                loadImage(
                    "https://api.example/" + it.image, binding.x
                )
            }
        }

        if (sharedPreferencesHelper.getBoolean("is_black_box_user", false)) {
            loadModeIcon(binding.N)
            loadModeIcon(binding.x)
        }

        // Both date fields get a dropdown because which one is shown depends on the layout;
        // showError() starts them in the non-error state.
        if (!isDateAlreadySelected) {
            setupDatePopup(binding.Z0)
            setupDatePopup(binding.I)
            showError()

        }
    }

    /**
     * Turns a 24-hour cut-off such as "14:30" into "2:30 PM" in the default locale, then fills the
     * courierNumber format string with it. A blank time, or one that fails to parse, gives "" (the
     * failure is logged).
     */
    private fun formatCutOffTime(courier: Courier): String {
        if (courier.cutOffTime.isNullOrBlank()) return ""
        val pickupTimeString = try {
            val outputTimeFormat = SimpleDateFormat("h:mm a")
            outputTimeFormat.format(
                SimpleDateFormat("H:mm").parse(courier.cutOffTime)
            )
        } catch (e: Exception) {
            logException(e)
            ""
        }

        if (pickupTimeString.isBlank()) return ""

        return String.format(
            courierNumber,
            pickupTimeString
        )
    }

    /**
     * Shows whichever weight is larger, with a tie going to dead weight. For example, an estimated
     * weight of "2.5" against "1.2" shows "(Volumetric Weight)" and "2.5KG".
     */
    private fun updateWeightText() {
        if (NumberParseHelper.b(estimatedWeight) > NumberParseHelper.b(weight)) {
            binding.J1.text = "(Volumetric Weight)"
            binding.R0.text = "${estimatedWeight}KG"
        } else {
            binding.J1.text = "(Dead Weight)"
            binding.R0.text = "${weight}KG"
        }
    }
}
