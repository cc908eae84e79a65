/*
 * Lets the user pick a hyperlocal courier for a package, then creates or reuses an order and
 * soft-assigns that courier before moving on to driver assignment. Couriers load in two stages:
 * when navigation supplies no courier rates, a serviceability check fetches them first. Either way
 * the rates are posted through the home view model, and its assignCourierLiveData result fills the
 * two-wheeler and three-wheeler lists. Tapping a courier relabels the Ship With button,
 * revalidates any applied coupon and enables the coupon views. Pressing ship either opens the
 * quick recharge dialog, when the prepaid wallet cannot cover the chosen rate, or starts order
 * creation and soft assignment. Wallet figures live in shared preferences; the balance checks and
 * the wallet UI read them, and a successful recharge rewrites them.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentflow

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.gson.JsonObject
import com.microsoft.clarity.jo.CourierServiceabilityRequest
import com.microsoft.clarity.responses.AddressLookupResponse
import com.microsoft.clarity.ko.HyperLocalCourierServiceabilityResponse
import com.microsoft.clarity.rp.HyperLocalSelectCourierFragmentArgs
import com.microsoft.clarity.tn.FragmentHyperLocalSelectCourierBinding
import com.microsoft.clarity.to.HyperLocalCourierAdapter
import okhttp3.ResponseBody
import com.microsoft.clarity.xp.NumberParseUtils
import com.microsoft.clarity.xp.FileDownloadHelper
import com.microsoft.clarity.xp.u
import com.microsoft.clarity.xp.CommonMessages
import com.microsoft.clarity.xp.w
import com.microsoft.clarity.zo.b
import com.cylezo.cylezo.HyperlocalNavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.request.CouponValidity
import com.cylezo.cylezo.api.request.SoftAssignCourierRequest
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.api.response.wallet.WalletBalanceResponse
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.hyperlocal.api_models.response.DeliveryAddressItemResponse
import com.cylezo.cylezo.hyperlocal.api_models.response.HyperLocalPackageData
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.AvailableCourierResponse
import com.cylezo.cylezo.revamp.apiModels.response.Coupon
import com.cylezo.cylezo.revamp.apiModels.response.CourierWithIdAndRates
import com.cylezo.cylezo.revamp.apiModels.response.HyperLocalCourierData
import com.cylezo.cylezo.revamp.models.PackagePricingModel
import com.cylezo.cylezo.revamp.models.Product
import com.cylezo.cylezo.revamp.ui.activities.ViewCouponsActivity
import com.cylezo.cylezo.revamp.ui.activities.WalletAndPassbookActivity
import com.cylezo.cylezo.revamp.ui.dialog.LocationNotServiceableDialog
import com.cylezo.cylezo.revamp.ui.dialog.QuickRechargeDialog
import com.cylezo.cylezo.revamp.ui.dialog.RechargeStatusDialog
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.trackRechargeTriggered as logAddMoneyClicked
import com.cylezo.cylezo.revamp.utility.logBundleEvent
import com.cylezo.cylezo.revamp.utility.logException
import com.cylezo.cylezo.revamp.utility.logBranchEvent as sendAnalyticsEvent
import com.cylezo.cylezo.revamp.utility.logClevertapEvent as sendUserEvent
import com.cylezo.cylezo.revamp.utility.parseLongOrZero as toLongOrZero
import com.cylezo.cylezo.revamp.utility.setSafeOnClickListener
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import com.cylezo.cylezo.revamp.viewmodels.HyperLocalHomePageViewModel
import com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel
import org.json.JSONObject

/**
 * Screen state lives in plain fields that onCreate fills from navigation arguments, while every
 * view access goes through binding. View-touching work is therefore observed with
 * viewLifecycleOwner, which stops delivering once the view is destroyed.
 */
class HyperLocalSelectCourierFragment : HyperLocalSelectCourierFragmentBase() {

    companion object {
        /**
         * Request codes that onActivityResult uses to route returned results.
         * QUICK_RECHARGE_REQUEST_CODE reopens the recharge dialog with the returned coupon and
         * amount. VIEW_COUPONS_REQUEST_CODE applies the returned coupon to the coupon row.
         */
        private const val QUICK_RECHARGE_REQUEST_CODE = 345
        private const val VIEW_COUPONS_REQUEST_CODE = 346
    }

    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null outside that
     * window.
     */
    private var _binding: FragmentHyperLocalSelectCourierBinding? = null

    private var pickupAddress: ActivePickupAddressResponse? = null
    private var deliveryAddress: DeliveryAddressItemResponse? = null
    private var pricingModel: PackagePricingModel? = null
    /**
     * The courier last tapped in either list, or null before any tap. The balance check, the
     * recharge amount, the coupon amount and soft assignment all take its effective rate:
     * maximumRate when isMaxRate is set, otherwise rates.
     */
    private var selectedCourier: HyperLocalCourierData? = null
    private var totalPrice = 0.0
    private val navArgs: HyperLocalSelectCourierFragmentArgs by navArgs()

    private val createOrderViewModel: CreateOrderViewModel by activityViewModels()

    private val ordersViewModel: OrdersViewModel by activityViewModels()
    /**
     * Non-null accessor over _binding; it throws if read before onCreateView or after
     * onDestroyView, so callers must run inside the view lifetime.
     */
    private val binding get() = _binding!!
    private var arrowDownDrawable: Drawable? = null
    private var arrowUpDrawable: Drawable? = null
    private var twoWheelerIcon: Drawable? = null
    private var twoWheelerSelectedIcon: Drawable? = null
    private var threeWheelerIcon: Drawable? = null
    private var threeWheelerSelectedIcon: Drawable? = null
    private var packageData: HyperLocalPackageData? = null
    private var isOrderCouponFlow = false
    /**
     * When true, the ship click skips the wallet balance check entirely. The same flag is sent
     * with the rates request, copied into the created order and passed on to driver assignment.
     */
    private var collectShippingFee = false
    /**
     * Usable plus on-hold balance, recomputed by updateWalletUi. Only whether it is above zero
     * matters, and that is read in updateWalletAmountVisibilityOrNull.
     */
    private var walletBalance: Double = 0.0
    /**
     * Payment method from the navigation arguments. Only the value 1 is special: the rates request
     * then sends type 1 and the order is marked "cod"; any other value sends 0 and "prepaid".
     */
    private var paymentMethodCode: Byte? = null
    /**
     * Courier company id and rate pairs. When empty, the serviceability check must run first to
     * fill it. Once filled, a retry skips that check and reposts these rates directly.
     */
    private var courierRates = arrayOf<CourierWithIdAndRates>()
    /**
     * When both this and sellerPickupId are non-blank, the ship click soft-assigns to this
     * existing order instead of creating a new one.
     */
    private var orderId: String = ""
    private var channelOrderId: String = ""
    private val homeViewModel: HyperLocalHomePageViewModel by activityViewModels()
    /**
     * Sent as the shipment id when soft-assigning an existing order.
     */
    private var sellerPickupId: String = ""
    private var createdOrder: com.microsoft.clarity.jo.QuickShipOrderRequest? = null
    private var courierIcons: List<Drawable?> = listOf(null, null)

    /**
     * Coupon currently shown as applied. Its code goes into the soft-assign request and the
     * driver-assignment arguments, and it is passed to the coupons screen as the applied code.
     */
    private var appliedCoupon: Coupon? = null
    /**
     * Gates the wallet and coupon container in updateWalletAmountVisibilityOrNull. It becomes true
     * once couriers are shown, stays false while loading, and after an error it is true only when
     * coupons are disabled.
     */
    private var isDataLoaded = false
    /**
     * Courier id lists from the last successful courier response. Each success clears and refills
     * them, and they are forwarded as they are to soft assignment and to driver assignment.
     */
    private var recommendedCourierIds: ArrayList<Long> = arrayListOf()
    private var nonRecommendedCourierIds: ArrayList<Long> = arrayListOf()
    /**
     * Backing lists handed to the two adapters. Each successful response clears and refills them
     * before the adapters receive them.
     */
    private var twoWheelerCouriers: ArrayList<HyperLocalCourierData> = arrayListOf()
    private var threeWheelerCouriers: ArrayList<HyperLocalCourierData> = arrayListOf()
    /**
     * Maps a courier id to a logo URL built as Constants.apiBaseUrl + "/" + image. For example,
     * image "x.png" becomes the base URL followed by "/x.png"; a repeated id keeps the last row
     * seen.
     */
    private var courierNameMap: HashMap<Long, String> = hashMapOf()
    /**
     * Read from preferences in setupViews. When false, updateCouponUi hides every coupon view and
     * the wallet section is shown instead.
     */
    private var couponEnabled = false

    /**
     * One listener is shared by both adapters, so a tap in either list goes through selectCourier.
     */
    private val courierClickListener = object : HyperLocalCourierAdapter.a {
        override fun a(courier: HyperLocalCourierData) {
            selectCourier(courier)
        }
    }

    /**
     * The adapters are built with 2 and 3, the same values that selectCourier compares against
     * courier.wheel.
     */
    private val twoWheelerAdapter: HyperLocalCourierAdapter = HyperLocalCourierAdapter(2, courierClickListener)
    private val threeWheelerAdapter: HyperLocalCourierAdapter = HyperLocalCourierAdapter(3, courierClickListener)
    /**
     * Receives results from the recharge status dialog. onRecharged reopens quick recharge in
     * recharge mode, carrying the returned amount and coupon.
     */
    private val rechargeStatusListener = object : RechargeStatusDialog.DialogListener {
        override fun onRecharged(amount: Double, coupon: Coupon?) {
            openQuickRecharge(coupon, amount, true)
        }

        override fun onDismissed(isSuccess: Boolean) {
            // A failed recharge leaves the stored wallet figures as they are.
            if (!isSuccess) {
                return
            }
            // Sets the rating-dialog flag and its source label under these preference keys; both
            // are written before the wallet refresh starts.
            sharedPreferencesHelper.edit()
                .putBoolean("should_show_in_app_or_custom_rating_dialog", true)
                .apply()
            sharedPreferencesHelper.edit()
                .putString("should_show_rating_dialog_source", "Recharge Successful")
                .apply()
            // This dialog is closed by observeOrdersState when the stats request ends, on success
            // or on failure.
            showCancelableProgressDialog("We are fetching your wallet amount.", false)
            refreshWalletData()
        }
    }

    /**
     * Links the quick recharge dialog back to this screen. A success posts walletRecharged and
     * then builds the recharge status dialog; a coupon request sends the user to the coupons
     * screen.
     */
    private val quickRechargeListener = object : QuickRechargeDialog.RechargeListener {
        override fun onRechargeSuccess(
            amount: Double,
            coupon: Coupon?,
            showInvoiceCheckbox: Boolean,
            paymentStatus: String?,
            paymentId: String?,
            invoiceId: String?
        ) {
            // The dialog can report after the view is gone, and requestRechargeInfo observes with
            // viewLifecycleOwner, which exists only while the view does.
            if (isAdded && view != null) {
                homeViewModel.walletRecharged.postValue(true)
                requestRechargeInfo(
                    amount,
                    coupon,
                    showInvoiceCheckbox,
                    paymentStatus,
                    paymentId,
                    invoiceId
                )
            }
        }

        // Passes no flow flag, so the coupon pick returns under QUICK_RECHARGE_REQUEST_CODE and
        // reopens the recharge dialog with the chosen coupon.
        override fun onCouponApplied(amount: Double) {
            openCouponsScreen(amount)
        }

        override fun onDismissed(isSuccess: Boolean) {}
    }

    /**
     * Copies the navigation arguments into fields once per fragment instance, so they outlive view
     * recreation. A null channel order id or seller pickup id becomes an empty string, which later
     * selects the create-order path.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navArgs = navArgs
        pickupAddress = navArgs.h()
        deliveryAddress = navArgs.d()
        pricingModel = navArgs.i()
        // Converted with toByte; later code compares it only against 1.
        paymentMethodCode = navArgs.e().toByte()
        courierRates = navArgs.c()
        packageData = navArgs.j()
        collectShippingFee = navArgs.b()
        orderId = navArgs.f()
        channelOrderId = navArgs.a() ?: ""
        sellerPickupId = navArgs.k() ?: ""
        // Started before any view exists; its results are collected by the courierList observer
        // set up in observeViewModels.
        createOrderViewModel.getAllCourierLogo()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before setupToolbar, which reads the toolbar from it.
        _binding = FragmentHyperLocalSelectCourierBinding.c(inflater, container, false)

        // Set custom toolbar as action bar
        setupToolbar()

        // Initialize drawables
        val context = binding.root.context
        // Loaded from the view's context. The arrow drawables are swapped in by the header toggles
        // in setListeners, and the wheel icons by selectCourier.
        courierIcons = listOf(
            ContextCompat.getDrawable(context, R.drawable.two_wheeler_icon),
            ContextCompat.getDrawable(context, R.drawable.three_wheeler_icon)
        )
        arrowUpDrawable =
            ContextCompat.getDrawable(context, R.drawable.ic_baseline_keyboard_arrow_up_24)
        arrowDownDrawable =
            ContextCompat.getDrawable(context, R.drawable.ic_baseline_keyboard_arrow_down_24)
        twoWheelerIcon = ContextCompat.getDrawable(context, R.drawable.ic_two_wheeler)
        twoWheelerSelectedIcon =
            ContextCompat.getDrawable(context, R.drawable.ic_two_wheeler_selected)
        threeWheelerIcon = ContextCompat.getDrawable(context, R.drawable.ic_three_wheeler)
        threeWheelerSelectedIcon =
            ContextCompat.getDrawable(context, R.drawable.ic_three_wheeler_selected)

        return binding.root
    }

    /**
     * The activity is cast to a nullable type, so a null activity simply skips setup. The title is
     * turned off so the layout's own header content shows in the toolbar.
     */
    private fun setupToolbar() {
        // Set the custom toolbar as support action bar
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.D)

        // Configure action bar
        (activity as AppCompatActivity?)?.apply {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        // Handle back button navigation
        binding.D.setNavigationOnClickListener {
            // Routes through the activity's back dispatcher, so the toolbar arrow follows the same
            // back handling as the system back.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * Drops the binding so the destroyed view tree is not retained, while the fragment's fields
     * survive for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Adapters, views and observers are prepared before fetchAvailableCouriers starts the requests
     * whose results they render.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setListeners()
        observeViewModels()
        fetchAvailableCouriers()
    }

    /**
     * Attaches the adapters, fills missing address states, and shows either the coupon row or the
     * wallet section according to the stored coupon flag.
     */
    private fun setupViews() {

        // The button must be bound before showProgress and hideProgress are used on it in
        // createOrder and softAssignCourier.
        bindProgressButton(binding.v)
        binding.v.attachTextChangeAnimator()
        binding.H.adapter = twoWheelerAdapter
        binding.z.adapter = threeWheelerAdapter
        val state = pickupAddress?.state
        // A saved address may lack a state. Its pincode is then looked up and the handler writes
        // the state back; createOrder copies the delivery state into the order. An empty pincode
        // is still sent when none is stored.
        if (state.isNullOrBlank()) {
            createOrderViewModel.getPincodeDetails(pickupAddress?.pin_code ?: "")
                .observe(viewLifecycleOwner) { handlePickupStateResult(it) }
        }
        val dState = deliveryAddress?.state
        if (dState.isNullOrBlank()) {
            createOrderViewModel.getPincodeDetails(deliveryAddress?.pincode ?: "")
                .observe(viewLifecycleOwner) { handleDeliveryStateResult(it) }
        }
        updateTotalPrice()
        // The default is false, so coupons stay hidden unless the preference was set to true.
        couponEnabled = sharedPreferencesHelper.getBoolean("is_order_coupon_enabled", false)
        if (couponEnabled) {
            updateCouponUi(null)
        } else {
            updateWalletUi()
        }

    }

    /**
     * Collects courier logos and the courier rates outcome. Each courierList row is destructured
     * as id, unused, image, and each rebuild of the map is pushed to the adapters.
     */
    private fun observeViewModels() {
        createOrderViewModel.courierList.observe(viewLifecycleOwner) { data ->
            data?.let {
                Log.d("observeCourierData", "observeCourierData: ${it.size}")
                it.forEach { table ->
                    val (courierId, _, courierImage) = table
                    // The entry is overwritten for a repeated id, so the last row wins.
                    courierNameMap[courierId] = Constants.apiBaseUrl + "/" + courierImage
                }
                updateCourierAdapters(courierNameMap)
            }
        }
        // Every rates outcome, whether loading, error or success, is rendered by
        // handleCourierStatus.
        homeViewModel.assignCourierLiveData.observe(viewLifecycleOwner) { handleCourierStatus(it) }
    }

    private fun setListeners() {

        // Tapping a header toggles its list. When the list is hidden the header shows the down
        // arrow, and when it is shown the header shows the up arrow.
        ViewUtils.setGroupClickListener(binding.K) {
            if (binding.H.visibility == View.VISIBLE) {
                ViewUtils.hideView(binding.H)
                binding.J.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    arrowDownDrawable,
                    null
                )
            } else {
                ViewUtils.showView(binding.H)
                binding.J.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    arrowUpDrawable,
                    null
                )
            }
        }

        // Same toggle as above, applied to the three-wheeler list and its header.
        ViewUtils.setGroupClickListener(binding.C) {
            if (binding.z.visibility == View.VISIBLE) {
                ViewUtils.hideView(binding.z)
                binding.B.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    arrowDownDrawable,
                    null
                )
            } else {
                ViewUtils.showView(binding.z)
                binding.B.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    arrowUpDrawable,
                    null
                )
            }
        }

        // Chooses between recharge and ordering. Example: a courier with rates 85.0 and no max
        // rate, against a usable balance read as 40.5, gives ceil(44.5) = 45 to recharge. With
        // collectShippingFee true the wallet is never checked.
        setOnSafeClickListener(binding.v) {
            Log.i("COD-->", "initUI: $collectShippingFee")
            // Check if insufficient balance and COD is not selected
            if (isInsufficientBalance() && !collectShippingFee) {
                // Show pop-up to recharge wallet
                val maxRatesAllowed =
                    if (selectedCourier?.isMaxRate == true) selectedCourier?.maximumRate ?: 0.0 else selectedCourier?.rates ?: 0.0
                // Calculate difference between max rates and wallet balance
                val amountToRecharge =
                    Math.ceil(
                        maxRatesAllowed - sharedPreferencesHelper
                            .getString("usable_balance", "").b()
                    )
                // If amount is negative, make it positive
                openQuickRecharge(null, if (amountToRecharge < 0) amountToRecharge * -1 else amountToRecharge)
                // Log that user tried to add amount from this screen
                logAddMoneyClicked(context, "add_order")
                // Stops here, so no order is created until the user recharges and taps again.
                return@setOnSafeClickListener
            }

            // Assign the selected courier and proceed
            assignSelectedCourier()
            // The analytics events are sent right after assignSelectedCourier starts its
            // asynchronous requests. They carry the courier name, or an empty string when none is
            // selected.
            val params = HashMap<String, Any>()
            params["courier_name"] = selectedCourier?.courierName ?: ""
            sendAnalyticsEvent(
                requireContext(),
                params,
                "clicked_on_ship_with_delivery_partner",
                false
            )
            sendUserEvent(
                requireContext(),
                params,
                "clicked_on_ship_with_delivery_partner",
                false
            )
            val bundle = Bundle()
            bundle.putString("courier_name", selectedCourier?.courierName ?: "")
            logBundleEvent(
                context,
                bundle,
                "clicked_on_ship_with_delivery_partner"
            )
            (context?.applicationContext as? CyleZo)?.logFacebookEvent(
                "clicked_on_ship_with_delivery_partner",
                bundle
            )
        }

        // Retry goes back through fetchAvailableCouriers. If the serviceability check already
        // filled courierRates, only the rates post is repeated.
        setOnSafeClickListener(binding.t) { fetchAvailableCouriers() }

        // Both wallet views open the passbook, tagged with the hyperlocal order source.
        setOnSafeClickListener(binding.P) { openWalletPassbook() }
        setOnSafeClickListener(binding.N) { openWalletPassbook() }
        // Every coupon entry point needs a selected courier and passes its effective rate with
        // coupon type 4 and the flow flag set. The pick therefore returns under
        // VIEW_COUPONS_REQUEST_CODE.
        ViewUtils.setGroupClickListener(binding.l) {
            val courier = selectedCourier ?: return@setGroupClickListener
            openCouponsScreen(if (courier.isMaxRate) courier.maximumRate else courier.rates, 4, true)
        }
        setOnSafeClickListener(binding.f) {
            val courier = selectedCourier ?: return@setOnSafeClickListener
            openCouponsScreen(if (courier.isMaxRate) courier.maximumRate else courier.rates, 4, true)
        }
        ViewUtils.setGroupClickListener(binding.h) {
            val courier = selectedCourier ?: return@setGroupClickListener
            openCouponsScreen(if (courier.isMaxRate) courier.maximumRate else courier.rates, 4, true)
        }
        // Decides where a finger was lifted on the applied coupon text. totalPaddingRight includes
        // the trailing compound drawable; with width 300 and totalPaddingRight 48, a lift at x 252
        // or more clears the coupon, and anything left of that opens the coupons screen.
        binding.g.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                val drawableStart = binding.g.width - binding.g.totalPaddingRight
                if (motionEvent.x >= drawableStart) {
                    updateCouponUi(null)
                    return@setOnTouchListener true
                }
                // A lift on the text with no courier selected is consumed without doing anything.
                val selectedCourier = selectedCourier ?: return@setOnTouchListener true
                openCouponsScreen(
                    if (selectedCourier.isMaxRate) selectedCourier.maximumRate else selectedCourier.rates,
                    4,
                    true
                )
            }
            // Every touch event is consumed. Only ACTION_UP acts, and the view's own click
            // handling never runs.
            true
        }
    }

    /**
     * Only RESULT_OK results are handled. A recharge-side coupon pick reopens quick recharge with
     * the coupon and amount, and the amount defaults to 0.0 when the extra is missing. A
     * coupon-flow pick applies the coupon; a missing coupon is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == QUICK_RECHARGE_REQUEST_CODE) {
            val coupon = data?.getParcelableExtra<Coupon>("applied_coupon")
            val rechargeAmount = data?.getDoubleExtra("recharge_amount", 0.0) ?: 0.0
            openQuickRecharge(coupon, rechargeAmount)
            return
        }
        if (requestCode != VIEW_COUPONS_REQUEST_CODE) return
        val coupon = data?.getParcelableExtra<Coupon>("applied_coupon") ?: return
        updateCouponUi(coupon)
    }


    /**
     * Wraps setSafeOnClickListener so every button here uses the same click guard.
     */
    private fun setOnSafeClickListener(view: View, onSafeClick: (View) -> Unit) =
        view.setSafeOnClickListener(onSafeClick)

    /**
     * The wallet refresh runs two requests in sequence: home stats first, then the wallet balance,
     * which observeOrdersState starts only after stats succeed.
     */
    private fun refreshWalletData() {
        observeOrdersState()
    }

    /**
     * Opens the passbook as a plain activity; nothing comes back to this screen.
     */
    private fun openWalletPassbook() {
        val intent = Intent(context, WalletAndPassbookActivity::class.java)
        intent.putExtra("source", "hyperlocal_order")
        startActivity(intent)
    }

    /**
     * Without rates, the serviceability check runs with a default type of 0 when no payment method
     * is set; its success then posts the rates. With rates already present, they are posted at
     * once, sending type 1 for cash on delivery and 0 otherwise.
     */
    private fun fetchAvailableCouriers() {
        if (courierRates.isEmpty()) {
            requestAvailableCouriers(
                paymentMethodCode ?: 0,
                pricingModel?.totalPrice?.toString() ?: "null",
                pickupAddress?.pin_code.orEmpty(),
                deliveryAddress?.pincode.orEmpty(),
                orderId
            )
        } else {
            // The ids are joined in rate order. For example, ids 12, 45 and 7 become "12,45,7".
            val courierIds = courierRates.map { it.courierCompanyId }.joinToString(",")
            submitHyperlocalOrder(
                courierIds,
                NumberParseUtils.f(deliveryAddress?.latitude),
                NumberParseUtils.f(deliveryAddress?.longitude),
                deliveryAddress?.pincode.toLongOrZero(),
                deliveryAddress?.address1 ?: "",
                pickupAddress?.id?.toLong() ?: 0L,
                (if (paymentMethodCode == 1.toByte()) 1 else 0).toByte(),
                collectShippingFee,
                packageData?.name ?: "",
                pricingModel?.totalPrice ?: 0.0
            )
        }
    }

    /**
     * Sums usable and on-hold balances from preferences, treating missing keys as "0.0". For
     * example, 120.0 plus 30.0 is shown as the currency string followed by " 150.00", because of
     * the %.2f format.
     */
    private fun updateWalletUi() {
        val usableBalance =
            sharedPreferencesHelper.getString("usable_balance", "0.0")?.b() ?: 0.0
        val amountOnHold =
            sharedPreferencesHelper.getString("amount_on_hold", "0.0")?.b() ?: 0.0
        walletBalance = usableBalance + amountOnHold
        binding.N.text =
            String.format("${context?.getString(R.string.rupee_symbol)} %.2f", walletBalance)
        updateWalletAmountVisibilityOrNull()
        // With coupons enabled the wallet row is hidden. Otherwise it shows, and the low balance
        // warning follows isLowBalance.
        if (couponEnabled) {
            ViewUtils.hideView(binding.O)
        } else {
            ViewUtils.showView(binding.O)
            if (isLowBalance()) {
                ViewUtils.showView(binding.r)
            } else {
                ViewUtils.hideView(binding.r)
            }
        }
    }

    /**
     * The three state methods switch the same views: content, shimmer, error block and footer.
     * Each ends by rerunning updateWalletUi, so the container visibility follows the new
     * isDataLoaded value.
     */
    private fun showDataState() {
        ViewUtils.showView(binding.n)
        ViewUtils.hideView(binding.u)
        binding.u.stopShimmer()
        ViewUtils.hideView(binding.p)
        isDataLoaded = true
        updateWalletUi()
        ViewUtils.showView(binding.w)
    }

    /**
     * A null message leaves the error text empty. showRetry is true only for request failures, so
     * a location or courier that is not serviceable offers no retry.
     */
    private fun showErrorState(message: String?, showRetry: Boolean) {
        ViewUtils.hideView(binding.n)
        ViewUtils.hideView(binding.u)
        binding.u.stopShimmer()
        ViewUtils.showView(binding.p)
        binding.q.text = message
        if (showRetry)
            ViewUtils.showView(binding.t)
        else
            ViewUtils.hideView(binding.t)
        // With coupons enabled, isDataLoaded stays false, so the container stays hidden after an
        // error. Without coupons, the wallet can still show when the balance is positive.
        isDataLoaded = !couponEnabled
        updateWalletUi()
        ViewUtils.showView(binding.w)
    }

    /**
     * The footer is hidden while loading, so a ship tap cannot arrive before the courier lists
     * exist.
     */
    private fun showLoadingState() {
        ViewUtils.hideView(binding.n)
        ViewUtils.showView(binding.u)
        binding.u.startShimmer()
        ViewUtils.hideView(binding.p)
        isDataLoaded = false
        updateWalletUi()
        ViewUtils.hideView(binding.w)
    }

    /**
     * Shows a non-cancelable quick recharge dialog in the child fragment manager, tagged with its
     * class name. isRecharge is false on the insufficient-balance path and true when the status
     * dialog reopens it.
     */
    private fun openQuickRecharge(
        coupon: Coupon?,
        amount: Double,
        isRecharge: Boolean = false,
        showCouponOption: Boolean = true
    ) {
        QuickRechargeDialog.newInstance(
            quickRechargeListener,
            coupon,
            amount,
            "new_hyperlocal_order_create",
            isRecharge,
            "quick_recharge",
        ).apply {
            isCancelable = false
            show(
                this@HyperLocalSelectCourierFragment.childFragmentManager,
                QuickRechargeDialog::class.java.name
            )
        }
    }

    private fun updateTotalPrice() {
        // Falls back to 0.0 when there is no pricing model.
        totalPrice = pricingModel?.totalPrice ?: 0.0
    }

    /**
     * Reuses the existing order only when both ids are present. Otherwise createOrder builds a new
     * order and soft-assigns the courier once the order exists.
     */
    private fun assignSelectedCourier() {
        if (orderId.isNotBlank() && sellerPickupId.isNotBlank()) {
            // toLong throws NumberFormatException on non-numeric text. The exception is logged and
            // a new order is created instead.
            try {
                // With no selected courier nothing is sent, and the screen stays where it is.
                selectedCourier?.let { courier ->
                    softAssignCourier(
                        orderId.toLong(),
                        channelOrderId,
                        sellerPickupId.toLong(),
                        courier.courierId,
                        courier.isMaxRate,
                        recommendedCourierIds,
                        nonRecommendedCourierIds
                    )
                }
            } catch (err: Exception) {
                logException(err)
                createOrder()
            }
        } else {
            createOrder()
        }
    }

    /**
     * Builds a single-item order from the delivery address, the package data and the pricing, then
     * posts it. On success, the courier is soft-assigned using the ids the server returned.
     */
    private fun createOrder() {
        val order = com.microsoft.clarity.jo.QuickShipOrderRequest().apply {
            // The order id is freshly generated on every call, so a repeated tap that reaches here
            // creates a distinct order.
            orderId = Helper.generateRandomId().toString()
            orderDate = Helper.getCurrentFormattedDate().toString()
            channelId = sharedPreferencesHelper.getLong("default_channel_id", 0L)
            landmark = ""
            shippingIsBilling = 1
            // toString on a null latitude or longitude gives the text "null". The customer address
            // below uses an empty string in that case.
            latitude = deliveryAddress?.latitude.toString()
            longitude = deliveryAddress?.longitude.toString()
            shippingCustomerName = deliveryAddress?.fname ?: ""
            shippingLastName = deliveryAddress?.lname ?: ""
            shippingAddress = deliveryAddress?.address1 ?: ""
            shippingAddress2 = deliveryAddress?.address2 ?: ""
            shippingCity = deliveryAddress?.city ?: ""
            shippingState = deliveryAddress?.state ?: ""
            shippingCountry = deliveryAddress?.country ?: ""
            shippingPincode = deliveryAddress?.pincode ?: ""
            shippingPhone = deliveryAddress?.mobile ?: ""
            productCategory = packageData?.categoryName ?: ""
            val product = Product()
            product.name = packageData?.name
            product.sku = packageData?.sku
            product.tax = packageData?.taxCode
            product.sellingPrice = packageData?.mrp
            product.hsn = packageData?.hsn
            product.categoryCode = packageData?.categoryCode
            // A non-default category keeps the package's category name. A default category, or a
            // missing package, falls back to the package name.
            product.categoryName =
                if (packageData?.isDefaultCategory() == false) packageData?.categoryName else packageData?.name
            product.units = "1"
            orderItems = arrayOf(product)
            // Only payment code 1 maps to "cod"; every other value, null included, is "prepaid".
            paymentMethod = if (paymentMethodCode == 1.toByte()) "cod" else "prepaid"
            subTotal = pricingModel?.totalPrice ?: 0.0
            deadWeight = NumberParseUtils.f(packageData?.weight)
            length = NumberParseUtils.f(packageData?.length)
            breadth = NumberParseUtils.f(packageData?.width)
            height = NumberParseUtils.f(packageData?.height)
            // The qualified this reads the fragment's pickup address, because the order has its
            // own pickupAddress field, which is set to null below.
            pickupLocationId = this@HyperLocalSelectCourierFragment.pickupAddress?.id ?: 0
            pickupLocation = this@HyperLocalSelectCourierFragment.pickupAddress?.pickup_location
            companyName = sharedPreferencesHelper.getString("user_company_name", "") ?: ""
            orderRevamp = 1
            packageTYpe = packageData?.type.toLongOrZero()
            orderType = 0
            this.courier = null
            volWeight = null
            packagingPriceModel = null
            pickupAddress = null
            this.shipmentId = 0L
            awbAssigned = false
            customerAddress = IndividualAddress().apply {
                address1 = deliveryAddress?.address1 ?: ""
                address2 = deliveryAddress?.address2 ?: ""
                city = deliveryAddress?.city ?: ""
                state = deliveryAddress?.state ?: ""
                pincode = deliveryAddress?.pincode ?: ""
                country = deliveryAddress?.country ?: ""
                latitude = deliveryAddress?.latitude ?: ""
                longitude = deliveryAddress?.longitude ?: ""
            }
            this.currency = packageData?.currency
            shippingMethod = "HL"
            this.collectShippingFee = this@HyperLocalSelectCourierFragment.collectShippingFee
            is_quick_app = if (com.microsoft.clarity.xp.BuildFlags.a) 1 else null
        }
        createOrderViewModel.createOrder(order)
            .observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    Resource.Status.LOADING -> {
                        binding.v.showProgress {
                            buttonTextRes = R.string.Creating_order
                            progressColor = -1
                            binding.v.u()
                        }
                    }

                    Resource.Status.FAILURE, Resource.Status.ERROR -> {
                        // Prefers the error's message and falls back to errorMessage when message
                        // is null or empty. With no error at all, the snackbar text is empty.
                        val message = result.error?.run {
                            if (message.isNullOrEmpty()) errorMessage else message
                        }

                        binding.v.w()
                        // Restores the ship label for the current courier after the progress
                        // indicator ends.
                        binding.v.hideProgress("Ship With ${selectedCourier?.courierName}")
                        ViewUtils.showSnackbar(binding.root, message ?: "")
                    }

                    Resource.Status.SUCCESS -> {
                        Helper.run { sharedPreferencesHelper.setNewOrderProcessingRefresh() }
                        createdOrder?.shipmentId = (result.data as com.microsoft.clarity.responses.CreateOrderResponse?)?.shipmentID ?: 0L
                        createdOrder?.orderId = (result.data as com.microsoft.clarity.responses.CreateOrderResponse?)?.orderID.toString()
                        // The new order's id, channel order id and shipment id from the response
                        // drive soft assignment; missing numeric ids become 0. Nothing is sent if
                        // no courier is selected.
                        selectedCourier?.let {
                            softAssignCourier(
                                (result.data as com.microsoft.clarity.responses.CreateOrderResponse?)?.orderID ?: 0L,
                                (result.data as com.microsoft.clarity.responses.CreateOrderResponse?)?.channelOrderId,
                                (result.data as com.microsoft.clarity.responses.CreateOrderResponse?)?.shipmentID ?: 0L,
                                it.courierId,
                                it.isMaxRate,
                                recommendedCourierIds,
                                nonRecommendedCourierIds
                            )
                        }
                        // Marks order lists for refresh and clears the selected order, so other
                        // screens reload after the new order.
                        ordersViewModel.setRefreshRequired(true)
                        homeViewModel.selectedOrder.postValue(null)
                    }
                    else -> {}
                }
            }
    }

    /**
     * Sends the courier choice for a shipment and routes the user by the outcome. Driver
     * assignment needs a successful response payload; every other outcome ends on the home
     * all-orders tab, with the order ids carried along.
     */
    private fun softAssignCourier(
        orderId: Long,
        channelOrderId: String?,
        shipmentId: Long,
        courierId: Long,
        isMaxRate: Boolean,
        recommendedIds: List<Long>,
        nonRecommendedIds: ArrayList<Long>
    ) {
        // isMaxRate is sent as 1 or 0. The applied coupon's code is sent, or null when none is
        // applied.
        val request = SoftAssignCourierRequest(
            shipmentId,
            courierId,
            if (isMaxRate) 1 else 0,
            recommendedIds,
            nonRecommendedIds,
            appliedCoupon?.code
        )
        homeViewModel.softAssignCourier(request)
            .observe(viewLifecycleOwner) { result ->
                if (result.status == Resource.Status.LOADING) {
                    binding.v.showProgress {
                        buttonTextRes = R.string.assigning_courier
                        progressColor = -1
                        binding.v.u()
                    }
                } else if (result.status == Resource.Status.SUCCESS) {
                    // A successful status only means the call finished; the payload decides the
                    // route. A SoftAssignAwbResponse with success true goes to driver assignment.
                    // Anything else shows a snackbar, using the response message when it is not
                    // blank, and returns home.
                    dismissProgressDialog()
                    when (val data = result.extra) {
                        is com.microsoft.clarity.bo.SoftAssignAwbResponse -> when (data.success) {
                            true -> navigateToDriverAssignment(orderId, channelOrderId, shipmentId)
                            else -> {
                                data.message.let {
                                    ViewUtils.showSnackbar(
                                        binding.root,
                                        if (it.isNullOrBlank()) "Couldn't assign courier, please try again later" else it
                                    )
                                    navigateToHomeAllTab(orderId, channelOrderId, shipmentId)
                                }
                            }
                        }
                        else -> {
                            ViewUtils.showSnackbar(binding.root, "Couldn't assign courier, please try again later")
                            navigateToHomeAllTab(orderId, channelOrderId, shipmentId)
                        }
                    }
                } else if (result.status == Resource.Status.ERROR || result.status == Resource.Status.FAILURE) {
                    // On error the ship label is restored, but the screen still leaves for home,
                    // because an order may already exist by this point.
                    binding.v.w()
                    binding.v.hideProgress("Ship With ${selectedCourier?.courierName}")
                    ViewUtils.showSnackbar(
                        binding.root,
                        result.error?.run {
                            if (message.isNullOrEmpty()) errorMessage else message
                        }
                    )
                    navigateToHomeAllTab(orderId, channelOrderId, shipmentId)
                }
            }
    }

    /**
     * The stats request ends the progress dialog shown after a recharge. Only a successful stats
     * call goes on to fetch the wallet balance; a failure leaves the old wallet figures.
     */
    private fun observeOrdersState() {
        ordersViewModel.fetchHomeStats().observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                Resource.Status.FAILURE, Resource.Status.ERROR -> {
                    dismissProgressDialog()
                }

                Resource.Status.SUCCESS -> {
                    dismissProgressDialog()
                    observeWalletBalance()
                }

                else -> {}
            }
        }
    }

    /**
     * Runs only while a view lifecycle owner exists. It stores four balance figures as strings,
     * and toString turns a missing value into the text "null", which later parsing must tolerate.
     */
    private fun observeWalletBalance() {
        viewLifecycleOwnerLiveData.value?.let {
            ordersViewModel.fetchWalletBalance()
                .observe(it) { response ->
                    if (response.status == Resource.Status.SUCCESS) {
                        sharedPreferencesHelper.edit()
                            .putString(
                                "wallet_balance",
                                (response.data as WalletBalanceResponse?)?.data?.response?.balanceAmount
                                    .toString()
                            )
                            .putString(
                                "usable_balance",
                                (response.data as WalletBalanceResponse?)?.data?.response?.usableAmount.toString()
                            )
                            .putString(
                                "amount_on_hold",
                                (response.data as WalletBalanceResponse?)?.data?.response?.onholdAmount.toString()
                            )
                            .putString(
                                "available_limit",
                                (response.data as WalletBalanceResponse?)?.data?.response?.availableLimit
                                    .toString()
                            )
                            .apply()
                        // Reapplies the fresh figures to the wallet row and the low balance
                        // warning.
                        updateWalletUi()
                    }
                }
        }
    }

    /**
     * Rechecks the applied coupon against the current payable amount. A null coupon just resets
     * the coupon views. An invalid or failed check clears the coupon, and the button is re-enabled
     * only when a courier is selected.
     */
    private fun validateCoupon(coupon: Coupon?, payableAmount: Double?) {
        if (coupon == null) {
            ViewUtils.hideView(binding.c)
            binding.c.stopShimmer()
            ViewUtils.showView(binding.h)
            updateCouponUi(null)
            return
        }
        val couponValidity = CouponValidity().apply {
            coupon_code = coupon.code
            coupon_type = coupon.appliedOnInt
            // The amount is sent as text. For example, 85.0 becomes "85.0", and a null amount
            // becomes "null".
            amount = payableAmount.toString()
        }
        createOrderViewModel.checkCouponValidity(couponValidity).observe(viewLifecycleOwner) { it ->
            when (it.status) {
                Resource.Status.LOADING -> {
                    ViewUtils.showView(binding.c)
                    binding.c.startShimmer()
                    ViewUtils.hideView(binding.h)
                    binding.v.u()
                }

                Resource.Status.FAILURE, Resource.Status.ERROR -> {
                    ViewUtils.hideView(binding.c)
                    binding.c.stopShimmer()
                    ViewUtils.showView(binding.h)
                    updateCouponUi(null)
                    if (selectedCourier == null) {
                        binding.v.u()
                        return@observe
                    }
                    binding.v.w()
                }

                Resource.Status.SUCCESS -> {
                    // Counts as valid only when the body is a JSON object whose "success" key
                    // exists and is true. A missing body or key means invalid.
                    val isCouponValid =
                        (it.data as JsonObject?)?.asJsonObject?.let { data ->
                            data.has("success") && data.get("success").asBoolean
                        } ?: false
                    ViewUtils.hideView(binding.c)
                    binding.c.stopShimmer()
                    ViewUtils.showView(binding.h)
                    if (isCouponValid.not()) {
                        updateCouponUi(null)
                    }
                    // A selected courier restores the button; with no courier the loading-state
                    // call is repeated instead.
                    if (selectedCourier == null) {
                        binding.v.u()
                        return@observe
                    }
                    binding.v.w()
                }

                else -> {

                }

            }
        }

    }

    /**
     * Applies or clears a coupon in the UI and stores it as appliedCoupon. When coupons are
     * disabled, both coupon views are hidden and appliedCoupon is left unchanged.
     */
    private fun updateCouponUi(coupon: Coupon?) {
        if (couponEnabled.not()) {
            ViewUtils.hideView(binding.l)
            ViewUtils.hideView(binding.h)
            return
        }
        appliedCoupon = coupon
        // The coupon controls are enabled only with a selected courier, and the icon is tinted
        // with the disabled border colour until one is chosen.
        binding.k.setEnabled(selectedCourier != null)
        binding.j.setEnabled(selectedCourier != null)
        if (selectedCourier == null) {
            binding.j.setColorFilter(
                ContextCompat.getColor(binding.j.context, R.color.disabled_border),
                PorterDuff.Mode.MULTIPLY
            )
        } else {
            binding.j.colorFilter = null
        }
        if (coupon == null) {
            ViewUtils.showView(binding.l)
            ViewUtils.hideView(binding.h)
            ViewUtils.hideView(binding.d)
            binding.M.setBackgroundColor(
                ContextCompat.getColor(
                    binding.M.context,
                    R.color.white
                )
            )
        } else {
            ViewUtils.hideView(binding.l)
            ViewUtils.showView(binding.h)
            binding.g.text = coupon.code
            binding.e.text = coupon.shortDescription
            // The description block and the tinted background appear only when the coupon has a
            // non-blank short description; otherwise the background stays white.
            if (coupon.shortDescription.isNullOrBlank()) {
                ViewUtils.hideView(binding.d)
                binding.M.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.M.context,
                        R.color.white
                    )
                )
            } else {
                ViewUtils.showView(binding.d)
                binding.M.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.M.context,
                        R.color.applied_coupon_bg_color
                    )
                )
            }
        }
        // Coupon changes can alter the container's visibility, so it is recomputed last.
        updateWalletAmountVisibilityOrNull()
    }

    /**
     * The container shows only once data has loaded, and then only when coupons are enabled or the
     * combined balance is above zero. For example, loaded data with coupons off and a balance of
     * 0.0 stays hidden.
     */
    private fun updateWalletAmountVisibilityOrNull() {
        if (isDataLoaded && (couponEnabled || walletBalance > 0)) {
            ViewUtils.showView(binding.M)
        } else {
            ViewUtils.hideView(binding.M)
        }
    }

    /**
     * Applies only when account_type is 0. The default of -10 means a missing key never counts as
     * low. The usable balance is compared against Constants.MIN_WALLET_BALANCE.
     */
    private fun isLowBalance(): Boolean =
        sharedPreferencesHelper.getInt("account_type", -10) == 0 &&
            NumberParseUtils.f(sharedPreferencesHelper.getString("usable_balance", "0")) < Constants.MIN_WALLET_BALANCE

    private fun isInsufficientBalance(): Boolean = checkInsufficientBalance()

    /**
     * Applies only when account_type is 0; any other account always passes. Example: isMaxRate
     * true with maximumRate 120 and a usable balance read as 100 returns true. With no courier the
     * rate is 0.0, which exceeds only a negative balance.
     */
    private fun checkInsufficientBalance(): Boolean {
        val balance = sharedPreferencesHelper.getString("usable_balance", "").b()
        if (sharedPreferencesHelper.getInt("account_type", -10) != 0) return false
        val courier = selectedCourier
        val maxRates =
            if (courier?.isMaxRate == true) courier.maximumRate
            else courier?.rates ?: 0.0
        return maxRates > balance
    }

    /**
     * An adapter receives the logo map only while its m() result is empty.
     */
    private fun updateCourierAdapters(map: HashMap<Long, String>) {
        if (twoWheelerAdapter.m().isEmpty()) {
            twoWheelerAdapter.t(map)
        }
        if (threeWheelerAdapter.m().isEmpty()) {
            threeWheelerAdapter.t(map)
        }
    }

    /**
     * Starts the coupons screen with the applied code and optional amount, type and flow extras,
     * leaving out any that are null. The request code depends on whether the flow flag is true.
     */
    private fun openCouponsScreen(amount: Double? = null, couponType: Int? = null, isFlow: Boolean? = null) {
        val intent = Intent(requireActivity(), ViewCouponsActivity::class.java)
        intent.putExtra("applied_coupon_code", appliedCoupon?.code)
        intent.putExtra("is_hyperlocal_flow", true)
        if (amount != null) intent.putExtra("recharge_amount", amount)
        if (couponType != null) intent.putExtra("coupon_type", couponType)
        if (isFlow != null) intent.putExtra("is_hyperlocal_order_flow", isFlow)
        // Coupon selection from the coupon row returns through VIEW_COUPONS_REQUEST_CODE, and
        // from quick recharge through QUICK_RECHARGE_REQUEST_CODE.
        startActivityForResult(
            intent,
            if (isFlow == true) VIEW_COUPONS_REQUEST_CODE else QUICK_RECHARGE_REQUEST_CODE
        )
    }

    /**
     * Prepares the recharge status dialog. Without the invoice checkbox the dialog opens directly
     * with the original invoice id. Otherwise coupon details are fetched first, and any failure or
     * unexpected body still opens the dialog with the original values and an empty message.
     */
    private fun requestRechargeInfo(
        amount: Double,
        coupon: Coupon?,
        showInvoiceCheckbox: Boolean,
        paymentStatus: String?,
        paymentId: String?,
        invoiceId: String?
    ) {
        if (showInvoiceCheckbox.not()) {
            showRechargeStatus(amount, coupon, showInvoiceCheckbox, paymentStatus, paymentId, invoiceId, "")
            return
        }
        // Sends the stored user token as a Bearer header, with the coupon type as text ("null"
        // when there is no coupon).
        ordersViewModel.fetchCouponDetails(
            "Bearer ${sharedPreferencesHelper.getString("user_token", "")}",
            coupon?.type.toString()
        )
            .observe(viewLifecycleOwner) {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        showProgressDialog("Getting Recharge Info...")
                    }

                    Resource.Status.FAILURE, Resource.Status.ERROR -> {
                        dismissProgressDialog()
                        showRechargeStatus(amount, coupon, showInvoiceCheckbox, paymentStatus, paymentId, invoiceId, "")
                    }

                    Resource.Status.SUCCESS -> {
                        dismissProgressDialog()
                        if (it.data != null) {
                            // The body is read once with string() and parsed as JSON. The dialog
                            // then shows the server's message, and the transaction id takes the
                            // place of the invoice id.
                            val obj = JSONObject(
                                (it.data as ResponseBody).string()
                            )
                            Log.d("QuickShipStepThree", "showRechargeSuccess: $obj")
                            if (obj.has("data") && obj["data"] is JSONObject) {
                                val dataObj = obj.getJSONObject("data")
                                val message = dataObj.getString("message")
                                dataObj.getString("discounted_amount")
                                dataObj.getString("coupon_code")
                                val transactionId = dataObj.getString("transaction_id")
                                showRechargeStatus(
                                    amount,
                                    coupon,
                                    showInvoiceCheckbox,
                                    paymentStatus,
                                    paymentId,
                                    transactionId,
                                    message
                                )
                            } else {
                                Log.d("QuickShipStepThree", "showRechargeSuccess: it is not json object")
                                showRechargeStatus(amount, coupon, showInvoiceCheckbox, paymentStatus, paymentId, invoiceId, "")
                            }
                        } else {
                            Log.d("QuickShipStepThree", "showRechargeSuccess: it is not response body")
                            showRechargeStatus(amount, coupon, showInvoiceCheckbox, paymentStatus, paymentId, invoiceId, "")
                        }
                    }

                    else -> {}
                }
            }
    }

    /**
     * Always opens a fresh status dialog under the fixed tag, passing a null message as an empty
     * string.
     */
    private fun showRechargeStatus(
        amount: Double,
        coupon: Coupon?,
        showInvoiceCheckbox: Boolean,
        paymentStatus: String?,
        paymentId: String?,
        invoiceId: String?,
        message: String?
    ) {
        RechargeStatusDialog.newInstance(
            rechargeStatusListener,
            amount,
            coupon,
            showInvoiceCheckbox,
            invoiceId,
            paymentStatus,
            paymentId,
            message.orEmpty()
        ).show(childFragmentManager, "RECHARGE_STATUS_DIALOG")
    }

    /**
     * Checks whether the pickup and drop points can be served and collects courier rates. Missing
     * package values default to weight "0.500" and length, width and height "10". A blank order id
     * is sent as null.
     */
    private fun requestAvailableCouriers(
        type: Byte,
        mappedCourierIds: String,
        mappedCourierRates: String,
        pincode: String,
        oId: String
    ) {
        val request = CourierServiceabilityRequest(
            mappedCourierRates,
            pincode,
            type.toString(),
            packageData?.weight ?: "0.500",
            mappedCourierIds,
            packageData?.length ?: "10",
            packageData?.width ?: "10",
            packageData?.height ?: "10",
            is_local = 1,
            is_hyperlocal = 1,
            pickup_latitude = pickupAddress?.getLatitude(),
            pickup_longitude = pickupAddress?.getLongitude(),
            drop_latitude = NumberParseUtils.f(deliveryAddress?.latitude),
            drop_longitude = NumberParseUtils.f(deliveryAddress?.longitude),
            is_high_value_package = true,
            order_id = if (oId.isBlank()) null else oId
        )
        // On success with a non-empty list, the rates are stored and posted straight away, so the
        // loading state continues into the rates stage.
        homeViewModel.checkPickupDeliveryServiceability(request).observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Resource.Status.LOADING -> {
                    showLoadingState()
                }

                Resource.Status.FAILURE, Resource.Status.ERROR -> {
                    val error = result.error
                    // The error text prefers errorMessage, then message. The common fallback is
                    // used only when there is no error object.
                    showErrorState(
                        error?.errorMessage
                            ?: if (error != null) error.message else CommonMessages.a(),
                        true
                    )

                }

                Resource.Status.SUCCESS -> {
                    if (result.extra is AvailableCourierResponse) {
                        val data = result.extra as AvailableCourierResponse
                        if (data.status) {
                            if (!data.courierIdRateList.isNullOrEmpty()) {
                                // Null entries are dropped before the ids are joined, so
                                // courierRates holds only real pairs.
                                courierRates = data.courierIdRateList?.filterNotNull()?.toTypedArray() ?: emptyArray()
                                val courierIds = courierRates.map { it.courierCompanyId }.joinToString(",")
                                submitHyperlocalOrder(
                                    courierIds,
                                    NumberParseUtils.f(deliveryAddress?.latitude),
                                    NumberParseUtils.f(deliveryAddress?.longitude),
                                    deliveryAddress?.pincode.toLongOrZero(),
                                    deliveryAddress?.address1 ?: "",
                                    pickupAddress?.id?.toLong() ?: 0L,
                                    type,
                                    collectShippingFee,
                                    packageData?.name ?: "",
                                    pricingModel?.totalPrice ?: 0.0
                                )
                            } else {
                                // A successful status with an empty list, or a payload of another
                                // type, is shown as not serviceable, with no retry.
                                showErrorState(
                                    getString(R.string.selected_location_is_not_serviceable),
                                    false
                                )
                            }
                        } else {
                            showErrorState(
                                data.message,
                                false
                            )
                        }
                    } else {
                        showErrorState(
                            getString(R.string.selected_location_is_not_serviceable),
                            false
                        )
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Packs the arguments into the rates request and hands it, together with courierRates, to
     * assignCourier. Nothing is observed here; handleCourierStatus renders assignCourierLiveData,
     * which observeViewModels watches.
     */
    private fun submitHyperlocalOrder(
        mappedCourierRates: String,
        pickupLat: Double,
        pickupLong: Double,
        deliveryPincode: Long,
        dloc: String,
        plocid: Long,
        type: Byte,
        shipmentFee: Boolean,
        shipmentNote: String,
        totalAmount: Double
    ) {
        val requestBody = com.microsoft.clarity.jo.HyperLocalCourierRatesRequest(
            mappedCourierRates,
            pickupLat,
            pickupLong,
            deliveryPincode,
            dloc,
            plocid,
            type,
            shipmentFee,
            shipmentNote,
            totalAmount
        )
        homeViewModel.assignCourier(
            requestBody, courierRates
        )
    }

    /**
     * Both handlers write the looked-up state only on success while the fragment is attached,
     * using an empty string when the lookup has none.
     */
    private fun handlePickupStateResult(result: Resource<*>) {
        if (result.status == Resource.Status.SUCCESS && isAdded) {
            pickupAddress?.state = (result.data as AddressLookupResponse?)?.addressDetails?.state.orEmpty()
        }
    }

    private fun handleDeliveryStateResult(result: Resource<*>) {
        if (result.status == Resource.Status.SUCCESS && isAdded) {
            deliveryAddress?.state = (result.data as AddressLookupResponse?)?.addressDetails?.state.orEmpty()
        }
    }

    /**
     * Renders the rates outcome. Server errors use the common message. For example, status 503
     * shows the common message, while 404 shows errorMessage, then message, then the common one.
     */
    private fun handleCourierStatus(result: Resource<*>) {
        when (result.status) {
            Resource.Status.LOADING -> {
                showLoadingState()
            }

            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                showErrorState(
                    if ((result.error?.statusCode ?: 0) > 499) {
                        CommonMessages.a()
                    } else {
                        if (!result.error?.errorMessage.isNullOrBlank()) result.error!!
                            .errorMessage else if (!result.error?.message.isNullOrBlank()) result.error!!
                            .message else CommonMessages.a()
                    },
                    true
                )
            }

            Resource.Status.SUCCESS -> {
                if (result.extra is HyperLocalCourierServiceabilityResponse) {
                    val data = result.extra as HyperLocalCourierServiceabilityResponse
                    if (data.status) {
                        // No courier of either type means nothing to ship with, so the error state
                        // and the not-serviceable dialog appear together.
                        if (data.twoWheelerCouriers.isEmpty() && data.threeWheelerCouriers.isEmpty()) {
                            val errorMessage = getString(R.string.no_courier_is_serviceable_at_this_moment)
                            showErrorState(errorMessage, false)
                            LocationNotServiceableDialog.create(null).show(childFragmentManager, "javaClass")
                            return
                        }

                        // All four lists are replaced rather than merged, so a retry never mixes
                        // old and new couriers.
                        recommendedCourierIds.clear()
                        recommendedCourierIds.addAll(data.recommendedCourierIds)

                        nonRecommendedCourierIds.clear()
                        nonRecommendedCourierIds.addAll(data.nonRecommendedCourierIds)

                        twoWheelerCouriers.clear()
                        twoWheelerCouriers.addAll(data.twoWheelerCouriers)
                        twoWheelerAdapter.q(twoWheelerCouriers)
                        if (twoWheelerCouriers.isEmpty()) {
                            ViewUtils.hideView(binding.G)
                        } else {
                            ViewUtils.showView(binding.G)
                        }
                        threeWheelerCouriers.clear()
                        threeWheelerCouriers.addAll(data.threeWheelerCouriers)
                        threeWheelerAdapter.q(threeWheelerCouriers)
                        if (threeWheelerCouriers.isEmpty()) {
                            ViewUtils.hideView(binding.y)
                        } else {
                            ViewUtils.showView(binding.y)
                        }
                        // s() is called on the two-wheeler adapter when it has couriers, and on
                        // the three-wheeler adapter only when the two-wheeler list is empty.
                        if (twoWheelerCouriers.isNotEmpty()) {
                            twoWheelerAdapter.s()
                        } else if (threeWheelerCouriers.isNotEmpty()) {
                            threeWheelerAdapter.s()
                        }
                        showDataState()
                    } else {
                        val message = data.message
                        // A blank server message falls back to the common message.
                        showErrorState(if (message.isBlank()) CommonMessages.a() else message, false)
                    }
                } else {
                    // A successful status with an unexpected payload uses the same message
                    // fallback order as the error branch.
                    val errorMessage = if (!result.error?.errorMessage.isNullOrBlank()) result.error!!.errorMessage else if (!result.error?.message.isNullOrBlank()) result.error!!.message else CommonMessages.a()
                    showErrorState(errorMessage, false)
                }
            }

            else -> {}
        }
    }

    /**
     * A courier with wheel 2 counts as two-wheeler; any other value is treated as three-wheeler.
     * The other list's adapter gets r(), and the two header icons swap to mark the chosen type.
     */
    private fun selectCourier(courier: HyperLocalCourierData) {
        if (courier.wheel == 2) {
            threeWheelerAdapter.r()
            binding.I.setImageDrawable(twoWheelerSelectedIcon)
            binding.A.setImageDrawable(threeWheelerIcon)
        } else {
            twoWheelerAdapter.r()
            binding.I.setImageDrawable(twoWheelerIcon)
            binding.A.setImageDrawable(threeWheelerSelectedIcon)
        }

        selectedCourier = courier
        binding.v.text = "Ship With ${courier.courierName}"
        binding.v.w()
        // Revalidates the current coupon against the new courier's effective rate, because a
        // coupon valid for one rate may not hold for another.
        validateCoupon(appliedCoupon, if (selectedCourier?.isMaxRate == true) selectedCourier?.maximumRate else selectedCourier?.rates)
    }

    /**
     * Moves to driver assignment with everything gathered on this screen, popping back to
     * hyperlocal_home_dest but keeping that destination, since inclusive is false.
     */
    private fun navigateToDriverAssignment(orderId: Long, channelOrderId: String?, shipmentId: Long) {
        ViewUtils.navigateWithOptions(
            findNavController(),
            HyperlocalNavGraphDirections.moveToDriverAssignment(
                orderId,
                channelOrderId!!,
                shipmentId,
                pickupAddress!!,
                deliveryAddress!!,
                pricingModel!!,
                selectedCourier!!,
                paymentMethodCode!!,
                packageData!!,
                courierRates,
                collectShippingFee,
                false,
                "",
                "",
                "",
                "",
                "",
                recommendedCourierIds.toLongArray(),
                nonRecommendedCourierIds.toLongArray(),
                appliedCoupon?.code ?: ""
            ),
            NavOptions.Builder().setPopUpTo(
                R.id.hyperlocal_home_dest,
                false
            ).build()
        )
    }

    /**
     * Returns to the hyperlocal home with refresh requested, the order id as text and the
     * all-orders tab selected, popping the stack back to the home destination.
     */
    private fun navigateToHomeAllTab(orderId: Long, channelOrderId: String?, shipmentId: Long) {
        ViewUtils.navigateWithOptions(
            findNavController(),
            HyperlocalNavGraphDirections.actionGlobalHyperlocalNavigation().setShouldRefresh(true)
                .setOrderId(orderId.toString()).setMoveToAllTab(true),
            NavOptions.Builder().setPopUpTo(
                R.id.hyperlocal_home_dest,
                false
            ).build()
        )
    }

}
