/*
 * Shows one hyperlocal delivery order and lets the user act on it. onCreate reads the order id and
 * launch status from navigation args. onViewCreated then starts loading the map, fetches the order
 * through the activity-scoped OrdersViewModel, observes courier logos and wires the click
 * listeners. Each successful fetch is stored in orderDetail and pushed into the layout by
 * bindOrderDetails. The map and the order can arrive in either order, so drawRoute is called both
 * from bindOrderDetails and from onMapReady, behind the same status check. Cancelling goes through
 * CancelDialogListener, which posts a CancelOrderRequest, refetches on success and then offers
 * navigation back to the hyperlocal home screen.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.microsoft.clarity.do_.HyperLocalHomeFragmentDirections
import com.microsoft.clarity.do_.HyperLocalOrderDetailFragmentArgs
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.ep.HyperLocalBookingCancelledDialog
import com.microsoft.clarity.tn.e6
import com.microsoft.clarity.tn.DialogSupportMessageBinding
import com.microsoft.clarity.xp.B
import com.microsoft.clarity.xp.T
import com.microsoft.clarity.xp.ViewBindingPropertyDelegate
import com.microsoft.clarity.xp.c
import com.microsoft.clarity.xp.BackgroundDrawableUtils
import com.microsoft.clarity.xp.NumberParseUtils
import com.microsoft.clarity.xp.v
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.request.CancelOrderRequest
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse
import com.cylezo.cylezo.api.response.order_detail.RatesBreakdown
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.hyperlocal.api_models.response.BookingCancellationReasonData
import com.cylezo.cylezo.hyperlocal.api_models.response.DeliveryAddressItemResponse
import com.cylezo.cylezo.hyperlocal.api_models.response.HyperLocalPackageData
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.CourierWithIdAndRates
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.base.BaseFragment
import com.cylezo.cylezo.revamp.models.PackagePricingModel
import com.cylezo.cylezo.revamp.ui.dialog.CallAgentDialog
import com.cylezo.cylezo.revamp.ui.dialog.HyperLocalBookingCancelDialog
import com.cylezo.cylezo.revamp.ui.dialog.ShippingFeeDialog
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.OrderHelper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.utility.logBundleEvent
import com.cylezo.cylezo.revamp.utility.parseLongOrZero
import com.cylezo.cylezo.revamp.viewmodels.HyperLocalHomePageViewModel
import com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel
import com.cylezo.cylezo.room.courier.CourierTable
import com.squareup.picasso.Picasso
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.HashMap

/**
 * The layout id is handed to BaseFragment, and the fields below are read through the view binding
 * delegate. The click handlers read the mutable fields at click time, so a click before the first
 * fetch sees nulls and defaults.
 */
class HyperLocalOrderDetailFragment :
    BaseFragment(R.layout.fragment_hyper_local_order_detail) {

    /**
     * Latest successful fetch result, null until the first SUCCESS arrives. Every binding step and
     * most click handlers read it through safe calls, so missing parts become "" or 0 rather than
     * throwing.
     */
    private var orderDetail: OrderDetailResponse? = null
    /**
     * Only assigned in onCreate, so fetched statuses are always compared with the status the
     * screen was opened with, never with the previous fetch.
     */
    private var orderStatusCode = 0
    /**
     * Assigned in onMapReady; all map calls go through ?., so drawing before the map is ready
     * silently does nothing.
     */
    private var googleMap: GoogleMap? = null
    /**
     * While this is empty, fetchOrderDetail skips the request. It is turned into a Long with
     * parseLongOrZero for the call dialog and with toLong for cancellation.
     */
    private var orderId: String = ""
    /**
     * Holds the last reason submitted in the cancel dialog, and is handed back to the dialog the
     * next time it opens.
     */
    var cancellationReason: BookingCancellationReasonData? = null
    /**
     * Set from isSrRecommended on every bind. When true, loadCourierLogo ignores the courier it
     * receives and shows the bundled quick-courier drawable.
     */
    private var isQuickCourier = false
    /**
     * Refreshed on every bind from the hyperlocal meta. A null or empty list decides whether the
     * fee rows are shown and whether the amount view opens the fee dialog.
     */
    private var ratesBreakdown: List<RatesBreakdown>? = null

    private val binding by ViewBindingPropertyDelegate(e6::a)


    /**
     * activityViewModels scopes this view model to the host activity, so its LiveData and progress
     * flag are shared with other fragments in that activity.
     */
    private val ordersViewModel: OrdersViewModel by activityViewModels()

    private val homeViewModel: HyperLocalHomePageViewModel by activityViewModels()

    /**
     * This scope is not bound to the fragment lifecycle. It is only used in drawRoute to build the
     * camera bounds before hopping to Main.
     */
    private val mapScope = CoroutineScope(Dispatchers.Default)

    /**
     * One instance serves every map callback; it writes googleMap back into this fragment.
     */
    private val mapReadyCallback = MapReadyCallback()

    private val cancelDialogListener = CancelDialogListener()

    /**
     * Handles every emission of the fetch LiveData. SUCCESS stores and binds the data, LOADING
     * shows the loading state, and any other status shows the error text (or "") and navigates up,
     * leaving the screen.
     */
    private fun onOrderDetailResult(resource: Resource<*>) {
        if (resource.status == Resource.Status.SUCCESS) {
            hideLoading()
            // Once the fragment is detached, a success still ends the loading state but is not
            // bound.
            if (isAdded) {
                val data = resource.extra
                // resource.extra is untyped, so anything other than an OrderDetailResponse is
                // dropped without binding.
                if (data != null && data is OrderDetailResponse) {
                    orderDetail = resource.extra as OrderDetailResponse
                    // Example: the screen opened with status 2 and the fetch reports 5, so the
                    // shared progress flag is set to true; a fetch reporting 2 leaves the flag
                    // untouched.
                    if (orderStatusCode != orderDetail?.data?.statusCode) {
                        ordersViewModel.getShowProgress().value = true
                    }
                    bindOrderDetails()
                }
            }

        } else if (resource.status == Resource.Status.LOADING) {
            showLoading()
        } else {
            ViewUtils.showToast(
                binding.i,
                resource.error?.errorMessage ?: ""
            )
            findNavController(this).navigateUp()
        }
    }

    /**
     * Without a context the map is never requested, and googleMap then stays null.
     */
    private fun setupMap() {

        if (context == null) return

        // The cast requires the layout to host a SupportMapFragment under R.id.mapView; a
        // different view there throws ClassCastException.
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment
        // The Maps SDK calls onMapReady on the main thread once the map is ready, which may be
        // before or after the order details arrive.
        mapFragment.getMapAsync(mapReadyCallback)
    }

    /**
     * Logs the support click with the order id and company id, then opens CallAgentDialog for this
     * order. A successful call request shows the returned text in a message dialog, and a failure
     * shows it as a long toast.
     */
    private fun showCallAgentDialog() {
        val attr = HashMap<String, Any>()
        attr["order_ID"] = orderId ?: "0"
        attr["screen_name"] = "order detail screen"
        attr["company_id"] =
            sharedPreferencesHelper.getString("user_company_id", "").toString()

        requireContext().logBundleEvent(attr, "clicked_on_hyperlocal_call_support", false)

        CallAgentDialog.create(
            orderId.parseLongOrZero(),
            0,
            object : CallAgentDialog.CallResultListener {
                override fun onResult(success: Boolean, message: String) {
                    if (success) {
                        showMessageDialog(message)
                    } else {
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                    }
                }
            },
            true,
            "order",
            orderId
        ).show(childFragmentManager, CallAgentDialog.Factory::class.java.name)
    }

    /**
     * Every call observes a fresh LiveData from fetchOrderById, bound to the view lifecycle. It
     * runs once at view creation and again after a successful cancellation.
     */
    fun fetchOrderDetail() {
        if (orderId.isNotEmpty()) {
            ordersViewModel.fetchOrderById(orderId).observe(viewLifecycleOwner) {
                onOrderDetailResult(it)
            }
        }
    }

    /**
     * Every courier value posted to the shared getCourierLogo LiveData is forwarded to
     * loadCourierLogo for as long as the view exists.
     */
    private fun observeCourier() {
        ordersViewModel.getCourierLogo().observe(viewLifecycleOwner) {
            loadCourierLogo(it)
        }
    }

    /**
     * For a non-quick courier, a null value leaves the current image in place. Otherwise the URL
     * is apiBaseUrl plus "/" plus the courier's image path, and the same product_details drawable
     * is used both while loading and on error.
     */
    private fun loadCourierLogo(courier: CourierTable?) {
        if (isQuickCourier) {
            Picasso.get()
            binding.k.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.k.context,
                    R.drawable.logo_quick_courier
                )
            )
        } else {
            if (courier == null) return
            Picasso.get()
                .load(Constants.apiBaseUrl + "/" + courier.image)
                .placeholder(R.drawable.product_details)
                .error(R.drawable.product_details)
                .into(binding.k)
        }
    }

    /**
     * Calls B on eight views and T on V, then starts V's shimmer. It runs for every LOADING
     * emission, so it repeats on the refetch that follows a cancellation.
     */
    fun showLoading() {
        binding.H.B()
        binding.l.B()
        binding.y.B()
        binding.N.B()
        binding.p.B()
        binding.e.B()
        binding.g.B()
        binding.q.B()
        binding.V.T()
        binding.V.startShimmer()
    }

    /**
     * Reverses only H, l, y, N and q, and stops V's shimmer. The visibility of e, g and p is left
     * to bindOrderDetails, which sets it from the status helper.
     */
    fun hideLoading() {
        binding.H.T()
        binding.l.T()
        binding.y.T()
        binding.N.T()
        binding.q.T()
        binding.V.B()
        binding.V.stopShimmer()
    }

    /**
     * Builds a one-off plain Dialog from DialogSupportMessageBinding, with the given text and a
     * close button. Nothing is shown if the fragment has no context.
     */
    fun showMessageDialog(message: String) {
        if (context == null) return

        val dialog = Dialog(requireContext())
        val dialogBinding = DialogSupportMessageBinding.c(layoutInflater)

        dialog.setContentView(dialogBinding.root)
        dialogBinding.c.text = message

        dialogBinding.b_4.setOnClickListener {
            dialog.dismiss()
        }

        val params =
            dialog.window?.attributes?.apply {
                // Example: on a screen 1080 px wide, the dialog is (1080 × 0.95).toInt() = 1026 px
                // wide; its height wraps the content.
                width = (resources.displayMetrics.widthPixels * 0.95).toInt()
            }

        dialog.window?.setLayout(params?.width ?: 0, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent window background lets only the inflated layout's own background show
        // around the content.
        dialog.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())

        dialog.show()
    }

    /**
     * Registers every click handler once per view. Each handler reads orderDetail and
     * ratesBreakdown when it fires, so later refetches are picked up without re-registering.
     */
    fun setListeners() {
        binding.c.setSafeOnClickListener {
            // The amount view opens the fee dialog only when the breakdown has at least one entry,
            // while W opens it for any non-null list, including an empty one.
            if (ratesBreakdown?.isEmpty() == false) {
                showShippingFees(ratesBreakdown)
            }
        }
        binding.W.setSafeOnClickListener {
            showShippingFees(ratesBreakdown)
        }
        binding.h.setSafeOnClickListener {
            showCallAgentDialog()
        }
        // Dials the rider using a tel: URI and logs the click first.
        binding.z.setSafeOnClickListener {
            val currentOrderDetail = orderDetail

            // 12-digit numbers get a leading '+'
            val phoneNumber = currentOrderDetail?.meta?.hyperLocalDetails?.riderDetails?.riderPhone
            // Example: the 12-character "919876543210" is dialled as "+919876543210", while a
            // 10-digit number is passed through unchanged.
            val formattedPhoneNumber = if (phoneNumber?.length == 12) {
                "+${currentOrderDetail?.meta?.hyperLocalDetails?.riderDetails?.riderPhone}"
            } else {
                currentOrderDetail?.meta?.hyperLocalDetails?.riderDetails?.riderPhone
            }

            // Create intent
            val intent = Intent(
                Intent.ACTION_DIAL,
                Uri.fromParts("tel", formattedPhoneNumber, null)
            )

            // Log event
            val attr = hashMapOf<String, Any>(
                "order_ID" to (orderId ?: "0"),
                "screen_name" to "order detail screen",
                "company_id" to sharedPreferencesHelper.getString("user_company_id", "").toString()
            )
            requireContext().logBundleEvent(attr, "clicked_on_call_to_rider", false)

            // Start call activity with error handling
            try {
                // ACTION_DIAL throws ActivityNotFoundException when no dialer app is installed.
                // The catch turns that, or any other exception, into a toast.
                startActivity(intent)
            } catch (exception: Exception) {
                ViewUtils.showToast(
                    binding.root,
                    "Couldn't place call"
                )
                exception.ignoreException()
            }
        }
        // "Book again" rebuilds the pickup address, delivery address, package and pricing from the
        // current order. It takes only the first order item and first product, and fills missing
        // strings with "" and missing quantities with 0.
        binding.e.setSafeOnClickListener {
            val pickupAddressResponse = ActivePickupAddressResponse()
            val deliveryAddressResponse = DeliveryAddressItemResponse()
            val packagePricingModel = PackagePricingModel()

            val hyperLocalPackageData = HyperLocalPackageData(
                id = 0,
                sku = orderDetail?.data?.others?.orderItems?.getOrNull(0)?.sku,
                hsn = orderDetail?.data?.others?.orderItems?.getOrNull(0)?.hsn,
                categoryCode = orderDetail?.data?.others?.orderItems?.getOrNull(0)?.categoryCode ?: "",
                name = orderDetail?.data?.others?.orderItems?.getOrNull(0)?.name ?: "",
                type = "",
                weight = orderDetail?.data?.shipments?.weight ?: "",
                length = orderDetail?.data?.shipments?.length ?: "",
                width = orderDetail?.data?.shipments?.breadth ?: "",
                height = orderDetail?.data?.shipments?.height ?: "",
                componentQty = if (orderDetail?.data?.products?.isNullOrEmpty() == false) {
                    // get(0) is guarded by the non-empty check above, so it cannot go out of
                    // range.
                    orderDetail?.data?.products?.get(0)?.quantity ?: 0
                } else 0,
                mrp = orderDetail?.data?.products?.getOrNull(0)?.mrp ?: "",
                currency = orderDetail?.data?.currency ?: "",
                taxCode = "",
                categoryName = orderDetail?.data?.others?.orderItems?.getOrNull(0)?.categoryName ?: ""
            )
            // When the order has no pickup address, the default-constructed
            // ActivePickupAddressResponse is passed along unchanged.
            orderDetail?.data?.pickupAddress?.let {
                pickupAddressResponse.id = it.id
                pickupAddressResponse.address = it.address
                pickupAddressResponse.address2 = it.address2
                pickupAddressResponse.city = it.city
                pickupAddressResponse.state = it.state
                pickupAddressResponse.pin_code = it.pincode
                pickupAddressResponse.country = it.country
                // Pickup coordinates are converted with NumberParseUtils.f, while delivery coordinates below are
                // passed through as strings with "" for missing.
                pickupAddressResponse.setLatitude(NumberParseUtils.f(it.latitude))
                pickupAddressResponse.setLongitude(NumberParseUtils.f(it.longitude))
            }
            orderDetail?.data?.let {
                deliveryAddressResponse.fname = it.customerName
                deliveryAddressResponse.lname = ""
                deliveryAddressResponse.mobile = it.customerPhone ?: ""
                deliveryAddressResponse.address1 = it.customerAddress ?: ""
                deliveryAddressResponse.address2 = it.customerAddress2 ?: ""
                deliveryAddressResponse.city = it.customerCity ?: ""
                deliveryAddressResponse.state = it.customerState ?: ""
                deliveryAddressResponse.pincode = it.customerPincode ?: ""
                deliveryAddressResponse.country = it.customerCountry ?: ""
                deliveryAddressResponse.latitude =
                    orderDetail?.meta?.hyperLocalDetails?.deliveryLat ?: ""
                deliveryAddressResponse.longitude =
                    orderDetail?.meta?.hyperLocalDetails?.deliveryLong ?: ""
            }

            // The pricing model uses NumberParseUtils.f of the order total, while the total passed
            // in the directions below uses NumberParseUtils.k.
            packagePricingModel.totalPrice = NumberParseUtils.f(orderDetail?.data?.total)
            packagePricingModel.totalQuantity =
                if (orderDetail?.data?.products?.isNullOrEmpty() == false) {
                    orderDetail?.data?.products?.get(0)?.quantity ?: 0
                } else 0

            val logAttr = HashMap<String, Any>()
            logAttr["screen_name"] = "order detail screen"
            requireContext().logBundleEvent(logAttr, "clicked_on_book_again", false)

            // popUpTo hlShipmentDetail with inclusive false pops everything above that destination
            // but keeps it on the back stack under the booking screen.
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.hlShipmentDetail, false)
                .build()
            // The courier list starts empty, and the COD and collect-shipping-fee flags are true
            // only when the order says so. The order id is "" when the status helper's g check
            // passes for the status. For a null id, toString produces the text "null", and the
            // same holds for the shipment id.
            ViewUtils.navigateWithDirectionsAndOptions(
                findNavController(this),
                HyperLocalHomeFragmentDirections.a(
                    pickupAddressResponse,
                    deliveryAddressResponse,
                    packagePricingModel,
                    arrayOfNulls<CourierWithIdAndRates?>(0),
                    orderDetail?.data?.isCod() == true,
                    hyperLocalPackageData,
                    orderDetail?.meta?.hyperLocalDetails?.collectShippingFee == true,
                    NumberParseUtils.k(orderDetail?.data?.total).toString()
                )
                    .setOrderId(
                        if (com.microsoft.clarity.yn.HyperLocalOrderStatusHelper.g(orderDetail?.data?.statusCode ?: 0)) ""
                        else orderDetail?.data?.id.toString()
                    )
                    .setChannelOrderId(orderDetail?.data?.channelOrderId ?: "")
                    .setShipmentId(
                        orderDetail?.data?.shipments?.id.toString()
                    ),
                navOptions
            )
        }
        // Opens the cancel dialog preloaded with the previous reason; a submission reaches
        // CancelDialogListener.
        binding.g.setSafeOnClickListener {
            HyperLocalBookingCancelDialog.newInstance(
                cancelDialogListener,
                cancellationReason
            ).show(
                childFragmentManager,
                HyperLocalBookingCancelDialog::class.simpleName
            )
        }
    }

    /**
     * Fills every view from orderDetail and refreshes isQuickCourier and ratesBreakdown. String
     * templates print a null field as the literal text null, for example ", null, " when the
     * customer city is missing.
     */
    fun bindOrderDetails() {
        val consigneeAddress =
            "${orderDetail?.data?.customerAddress}, ${orderDetail?.data?.customerCity}, " +
                    "${orderDetail?.data?.customerState} ${orderDetail?.data?.customerPincode}, " +
                    "${orderDetail?.data?.customerCountry}"
        val sellerAddress =
            "${orderDetail?.data?.pickupAddress?.address} ${orderDetail?.data?.pickupAddress?.city} " +
                    "${orderDetail?.data?.pickupAddress?.state} ${orderDetail?.data?.pickupAddress?.pincode} " +
                    "${orderDetail?.data?.pickupAddress?.country}"
        val cylezoCourierPartner =
            orderDetail?.meta?.hyperLocalDetails?.srCourierName
        this.isQuickCourier = orderDetail?.meta?.hyperLocalDetails?.isSrRecommended ?: false
        val paymentMethod = orderDetail?.data?.paymentMethod
        // Example: a total of 250 renders as the currency symbol Helper returns for the order
        // currency, followed by 250.
        val codAmt = "${context?.let {
            Helper.getCurrencySymbol(it, orderDetail?.data?.currency)
        }}${orderDetail?.data?.total}"
        // "NA" is shown when rates is null or blank; the same condition also hides N further down.
        var shipmentAmt =
            if (orderDetail?.meta?.hyperLocalDetails?.rates.isNullOrBlank()) {
                "NA"
            } else {
                "${
                    context?.let {
                        Helper.getCurrencySymbol(
                            it,
                            orderDetail?.data?.currency
                        )
                    }
                }${orderDetail?.meta?.hyperLocalDetails?.rates}"
            }
        val eta = orderDetail?.meta?.hyperLocalDetails?.eta
        val etd = orderDetail?.meta?.hyperLocalDetails?.etd
        val riderName = orderDetail?.meta?.hyperLocalDetails?.riderDetails?.riderName
        val riderPhone =
            orderDetail?.meta?.hyperLocalDetails?.riderDetails?.riderPhone
        val riderLat = orderDetail?.meta?.hyperLocalDetails?.riderDetails?.riderLat
        val riderLong = orderDetail?.meta?.hyperLocalDetails?.riderDetails?.riderLong
        val statusCode = orderDetail?.data?.statusCode
        val channelCategory = orderDetail?.data?.products?.firstOrNull()?.channelCategory
        this.ratesBreakdown = orderDetail?.meta?.hyperLocalDetails?.ratesBreakdown
        val deliveryLat = orderDetail?.meta?.hyperLocalDetails?.deliveryLat
        val deliveryLong = orderDetail?.meta?.hyperLocalDetails?.deliveryLong
        val deliveryDetails = orderDetail?.meta?.hyperLocalDetails?.finalDeliveryTime
        val channelOrderId = orderDetail?.data?.channelOrderId
        val orderStatus = orderDetail?.data?.status
        val awbNumber = orderDetail?.meta?.hyperLocalDetails?.awb
        // The pair's second value is used as a color resource id for the status text, and its
        // first is handed to BackgroundDrawableUtils.a for the status background.
        val statusPair = AppUtilities.n(statusCode ?: 0)
        val bgColor = statusPair.first
        val tvColor = statusPair.second

        val statusHelper = com.microsoft.clarity.yn.HyperLocalOrderStatusHelper

        // drawRoute runs only when the helper's b check is false. onMapReady uses the same gate,
        // and so does the visibility of p below.
        if (!statusHelper.b(statusCode ?: 0)) {
            drawRoute()
        }

        // Asks the view model for the courier by name, passing "" when no courier is named; logo
        // updates arrive through observeCourier.
        ordersViewModel.getCourierFromName(cylezoCourierPartner ?: "")

        // The rider call button shows only for a phone that is non-null, non-empty and not the
        // literal string "null".
        binding.z.isVisible = riderPhone != null && "null" != riderPhone && riderPhone.length != 0
        binding.u.text = consigneeAddress
        binding.R.text = sellerAddress
        binding.m.text = cylezoCourierPartner
        binding.c.text = shipmentAmt
        if (orderDetail?.meta?.hyperLocalDetails?.rates.isNullOrBlank())
            ViewUtils.hideView(binding.N)
        else
            ViewUtils.showView(binding.N)
        // Example: "cod", a total of 250 and a created time render as "Cod <symbol>250 |
        // <createdAt>".
        binding.T.text = "${paymentMethod?.capitalize()} $codAmt | ${orderDetail?.data?.createdAt}"
        binding.w.text = riderName
        binding.K.text = channelCategory
        // The label is "Book" when the helper's h check passes for the status code, and "Book
        // Again" otherwise.
        binding.e.text =
            if (statusHelper.h(statusCode ?: 0)) "Book"
            else "Book Again"
        binding.s.text = getString(R.string.flashBannerHeadingDescription, deliveryDetails)
        binding.d.text = getString(R.string.hyperlocal_awb, awbNumber)
        binding.F.text = channelOrderId
        binding.I.text = run {
            val statusText = OrderHelper.getDisplayStatus(orderStatus ?: "", statusCode ?: 0, true)
            // Status text goes through c except for exactly "Searching for a Rider", which is
            // shown as returned.
            if (statusText != "Searching for a Rider") statusText.c()
            else statusText
        }

        binding.I.context?.let {
            binding.I.background = BackgroundDrawableUtils.a(
                bgColor, R.dimen.margin_smallest, it
            )
            binding.I.setTextColor(ContextCompat.getColor(it, tvColor))
        }
        // Whether the book button shows depends only on the helper's e check of the status code,
        // and the cancel button below depends only on the f check.
        binding.e.isVisible = statusHelper.e(statusCode ?: 0)
        binding.j.isVisible = !cylezoCourierPartner.isNullOrBlank()
        binding.M.isVisible = !channelCategory.isNullOrBlank()
        // Together with the block below, this leaves W visible exactly when ratesBreakdown has
        // entries.
        if ((ratesBreakdown ?: ArrayList()).isEmpty()) binding.W.v()
        if ((ratesBreakdown ?: ArrayList()).isEmpty()) binding.P.v()
        binding.w.isVisible = !riderName.isNullOrBlank()
        binding.q.isVisible = !deliveryDetails.isNullOrBlank()
        binding.g.isVisible = statusHelper.f(statusCode ?: 0)
        binding.p.isVisible = !statusHelper.b(statusCode ?: 0)
        // The AWB row is hidden through ViewUtils when the AWB is null or empty; otherwise T is
        // called on it.
        if (awbNumber.isNullOrEmpty()) ViewUtils.hideView(binding.d) else binding.d.T()

        if (!ratesBreakdown.isNullOrEmpty())
            binding.W.visibility = View.VISIBLE
        else
            binding.W.visibility = View.GONE

        // On every bind, this drops all observers that this view lifecycle registered on the home
        // view model's notification LiveData.
        homeViewModel.oneSignalNotificationLiveData.removeObservers(viewLifecycleOwner)

    }

    /**
     * Draws the route polyline and its two end markers, then frames the camera on the route.
     */
    fun drawRoute() {

        val boundsBuilder = LatLngBounds.Builder()
        // Example: on a screen 1080 px wide, the bounds padding is 108 px.
        val padding = (resources.displayMetrics.widthPixels * 0.10).toInt()

        val destinationLat = orderDetail?.meta?.hyperLocalDetails?.deliveryLat
        val destinationLong = orderDetail?.meta?.hyperLocalDetails?.deliveryLong
        val riderLat = orderDetail?.meta?.hyperLocalDetails?.riderDetails?.riderLat
        val riderLong = orderDetail?.meta?.hyperLocalDetails?.riderDetails?.riderLong
        val pickupLat = orderDetail?.data?.pickupAddress?.latitude
        val pickupLong = orderDetail?.data?.pickupAddress?.longitude
        // This local value shadows the field of the same name, so the helper receives the fetched
        // status, not the one from navigation args.
        val orderStatusCode = orderDetail?.data?.statusCode

        // The helper turns the delivery, rider and pickup coordinates, together with the status,
        // into the line's endpoints and markers. The line runs from c() to a(), and the markers
        // are d() and b().
        val polyLineData = com.microsoft.clarity.yn.HyperLocalOrderStatusHelper.c(
            destinationLat,
            destinationLong,
            riderLat,
            riderLong,
            pickupLat,
            pickupLong,
            orderStatusCode,
            context
        )

        val polyLineOptions =
            com.microsoft.clarity.yn.HyperLocalMapHelper.k(
                polyLineData.c(),
                polyLineData.a()
            )

        // googleMap stays null until onMapReady runs, so if details arrive first the route and
        // markers are skipped here and drawn when onMapReady runs.
        googleMap?.addPolyline(polyLineOptions)

        googleMap?.addMarker(polyLineData.d())
        googleMap?.addMarker(polyLineData.b())

        // The camera first jumps to c() at zoom 11. The bounds update that follows replaces this
        // once the coroutine reaches the main thread.
        googleMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                polyLineData.c(),
                11f
            )
        )
        // Fit both route ends into view once the bounds are built
        mapScope.launch {
            // Both points are always included, so build() below never sees an empty builder, which
            // would throw IllegalStateException.
            boundsBuilder.include(polyLineData.c())
            boundsBuilder.include(polyLineData.a())
            // GoogleMap may only be used on the main thread, so the camera move switches back to
            // Main.
            withContext(Dispatchers.Main) {
                val bounds = boundsBuilder.build()
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
            }
        }
    }

    /**
     * A null list is ignored, while an empty list still opens the dialog.
     */
    private fun showShippingFees(list: List<RatesBreakdown>?) {
        if (list != null) {
            ShippingFeeDialog.newInstance(list)
                .show(
                    childFragmentManager,
                    ShippingFeeDialog::class.simpleName
                )
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // navArgs reads the fragment's arguments bundle. Reading it in onCreate makes orderId and
        // orderStatusCode available before the view and the first fetch exist.
        val args: HyperLocalOrderDetailFragmentArgs by navArgs()
        orderId = args.a()
        orderStatusCode = args.b()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Map loading starts before the fetch, so either one can finish first.
        setupMap()
        val navController = findNavController(this)
        // A failure in the activity cast or the toolbar setup is sent to Crashlytics, but only for
        // IllegalStateException; the screen still loads without the action bar wiring.
        try {
            val appBarConfiguration = AppBarConfiguration(navController.graph)

            (activity as AppCompatActivity).setSupportActionBar(binding.Y)
            view.findViewById<Toolbar>(R.id.toolbarOrderDetail).setupWithNavController(
                navController,
                appBarConfiguration
            )
        } catch (ex: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

        // Runs after setupWithNavController, so this handler replaces the one it installed on Y,
        // and back always navigates up.
        binding.Y.setNavigationOnClickListener { findNavController(this).navigateUp() }
        // The fetch, the courier observer and the listeners all depend on viewLifecycleOwner, so
        // they have to run here rather than in onCreate.
        fetchOrderDetail()
        observeCourier()
        setListeners()
    }

    /**
     * Stores the ready map, turns off every gesture, applies the raw map style, and draws the
     * route now if the details arrived first and the status gate allows it.
     */
    private inner class MapReadyCallback : OnMapReadyCallback {
        override fun onMapReady(map: GoogleMap) {
            googleMap = map
            googleMap?.uiSettings?.setAllGesturesEnabled(false)
            map.mapType = GoogleMap.MAP_TYPE_NORMAL
            map.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(),
                    R.raw.mapstyle
                )
            )
            orderDetail?.let {
                if (!com.microsoft.clarity.yn.HyperLocalOrderStatusHelper.b(it.data?.statusCode ?: 0)) drawRoute()
            }
        }
    }

    /**
     * Builds a CancelOrderRequest holding this single order id and the chosen reason id. Free text
     * is added only when it is non-blank, and a blocking progress dialog is shown while the
     * request runs.
     */
    private inner class CancelDialogListener : HyperLocalBookingCancelDialog.OnReasonSubmitListener {
        override fun onReasonSubmitted(
            reasonData: BookingCancellationReasonData,
            reasonForOther: String?
        ) {
            this@HyperLocalOrderDetailFragment.cancellationReason = reasonData
            val request = CancelOrderRequest()
            val ids = ArrayList<Long>()
            // toLong throws NumberFormatException when orderId is not numeric, and that happens
            // before any request is sent.
            ids.add(this@HyperLocalOrderDetailFragment.orderId.toLong())
            request.ids = ids
            request.cancellationReasonId = reasonData.id
            if (!reasonForOther.isNullOrBlank())
                request.reason = reasonForOther
            this@HyperLocalOrderDetailFragment.showProgressDialog("Cancelling Booking...")
            val attr = HashMap<String, Any>()
            attr["order_ID"] = orderId ?: "0"
            attr["screen_name"] = "order detail screen"
            attr["company_id"] =
                sharedPreferencesHelper.getString("user_company_id", "").toString()
            requireContext().logBundleEvent(attr, "clicked_on_cancel_booking", false)
            // LOADING emissions are ignored, so the progress dialog stays up until a SUCCESS,
            // FAILURE or ERROR arrives.
            homeViewModel.cancelOrder(request).observe(viewLifecycleOwner) {
                if (it.status == Resource.Status.SUCCESS) {
                    dismissProgressDialog()
                    // The refetch reuses onOrderDetailResult, so the screen rebinds with the
                    // cancelled status, and the shared progress flag is raised as well.
                    fetchOrderDetail()
                    ordersViewModel.getShowProgress().value = true
                    val successAttr = HashMap<String, Any>()
                    successAttr["order_ID"] = orderId ?: "0"
                    successAttr["screen_name"] = "order detail screen"
                    // The logged reason is the free text, or "" when only a listed reason was
                    // chosen.
                    successAttr["cancellation_reason"] = request.reason ?: ""
                    successAttr["company_id"] =
                        sharedPreferencesHelper.getString("user_company_id", "").toString()
                    requireContext().logBundleEvent(successAttr, "cancel_ride_success", false)
                    HyperLocalBookingCancelledDialog.a(object : HyperLocalBookingCancelledDialog.a {
                        override fun a() {
                            // Inclusive popUpTo hlShipmentDetail removes that destination too, so
                            // back from home does not return to the cancelled order.
                            ViewUtils.navigateWithDirectionsAndOptions(
                                findNavController(this@HyperLocalOrderDetailFragment),
                                NavGraphDirections.actionGlobalHyperlocalHome(),
                                NavOptions.Builder()
                                    .setPopUpTo(R.id.hlShipmentDetail, true)
                                    .build()
                            )
                        }
                    }).show(childFragmentManager, HyperLocalBookingCancelledDialog::class.java.simpleName)

                } else if (it.status == Resource.Status.FAILURE || it.status == Resource.Status.ERROR) {
                    dismissProgressDialog()
                    ViewUtils.showToast(binding.root, it.error?.errorMessage ?: "")
                }
            }
        }
    }

    /**
     * Gives code outside the class access to the private googleMap field without exposing a
     * setter.
     */
    companion object {
        /** The fragment's map once it is ready, else null (read by animateMapToBounds). */
        internal fun getGoogleMapOf(fragment: HyperLocalOrderDetailFragment): GoogleMap? =
            fragment.googleMap
    }
}
