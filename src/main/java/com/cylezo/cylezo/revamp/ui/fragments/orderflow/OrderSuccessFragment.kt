/*
 * Shows the screen a user reaches right after creating an order. onCreate copies the order's
 * navigation arguments into fields, and onViewCreated wires the cross, back, Ship Now, Download
 * Invoice and Add Order actions to those fields. Ship Now picks one of four paths from the stored
 * KYC and wallet state: KycActivity, a KYC warning, a quick-recharge dialog, or courier selection.
 * A recharge goes from QuickRechargeDialog through showRechargeResult to RechargeStatusDialog.
 * Dismissing that dialog after a success may first show a review prompt, then
 * observeRechargeResult and fetchWalletBalance write fresh wallet figures to shared preferences.
 */
package com.cylezo.cylezo.revamp.ui.fragments.orderflow

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.cylezo.cylezo.databinding.FragmentOrderSuccessBinding
import com.microsoft.clarity.ep.VerifyKycWarningDialog as VerifyKYCWarningDialogFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.microsoft.clarity.helpers.parsedDouble
import com.microsoft.clarity.qo.OnItemActionListener
import com.microsoft.clarity.navargs.OrderSuccessFragmentArgs
import com.microsoft.clarity.utils.ChartColors
import com.microsoft.clarity.utils.CurrencyFormatter
import com.microsoft.clarity.utils.PerformanceTracker
import com.microsoft.clarity.utils.ReviewPromptHelper
import com.microsoft.clarity.utils.navOptionsPopUpTo
import com.microsoft.clarity.utils.viewBinding
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.activity.KycActivity
import com.cylezo.cylezo.api.request.GenerateInternationalInvoiceRequest
import com.cylezo.cylezo.api.request.GenerateInvoiceRequest
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.api.response.InvoiceResponse
import com.cylezo.cylezo.api.response.wallet.WalletBalanceResponse
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.dialog.RateUsDialog
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.Coupon
import com.cylezo.cylezo.revamp.models.PackagePricingModel
import com.cylezo.cylezo.revamp.models.Product
import com.cylezo.cylezo.revamp.ui.activities.ViewCouponsActivity
import com.cylezo.cylezo.revamp.ui.dialog.QuickRechargeDialog
import com.cylezo.cylezo.revamp.ui.dialog.RechargeStatusDialog
import com.cylezo.cylezo.revamp.utility.FileUtil
import com.cylezo.cylezo.revamp.utility.FileUtil.DownloadType
import com.cylezo.cylezo.revamp.utility.OrderHelper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.trackDownloadInvoice
import com.cylezo.cylezo.revamp.utility.logEvent
import com.cylezo.cylezo.revamp.utility.trackKycClick
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import com.cylezo.cylezo.revamp.viewmodels.KycViewModel
import com.cylezo.cylezo.room.courier.ChannelTable
import kotlin.coroutines.CoroutineContext
import okhttp3.ResponseBody
import org.json.JSONObject
import java.util.Locale

class OrderSuccessFragment : OrderSuccessFragmentBase(R.layout.fragment_order_success) {

    /**
     * Scoped to the activity through activityViewModels, so this fragment gets the same
     * CreateOrderViewModel instance as the other fragments of that activity.
     */
    private val createOrderViewModel: CreateOrderViewModel by activityViewModels()
    private val binding by viewBinding(FragmentOrderSuccessBinding::bind)

    /**
     * These fields start empty and are filled from navigation arguments in onCreate. If one cast
     * there fails, every field assigned after it keeps the default shown here.
     */
    private var packageType: String = ""
    private var products: Array<Product>? = null
    private var pickupAddressResponse: ActivePickupAddressResponse? = null
    private var pickupAddress: IndividualAddress? = null
    private var customer: CustomerListData? = null
    private var pricingModel: PackagePricingModel? = null
    private var shippingCharges: String = ""
    private var transactionCharges: String = ""
    private var giftWrapCharges: String = ""
    private var discount: String = ""
    private var orderPaymentMethod: String = ""
    private var orderId: String = ""
    private var orderDate: String = ""
    private var channel: ChannelTable? = null
    private var shippingMethod: String = ""
    private var billingFirstName: String = ""
    private var billingLastName: String = ""
    private var billingAddress: String = ""
    private var billingAddress2: String = ""
    private var billingEmail: String = ""
    private var billingPincode: String = ""
    private var billingPhone: String = ""
    private var billingAlternatePhone: String = ""
    private var billingCity: String = ""
    private var billingState: String = ""
    /**
     * Derived from source at the end of onCreate, not taken from an argument. Any value other than
     * the three known words gives 1.
     */
    private var orderSourceType: Int = 0
    private var source: String = ""
    private var packageLength: String = ""
    private var packageBreadth: String = ""
    private var packageHeight: String = ""
    private var deadWeight: String = ""
    private var volumetricWeight: String = ""
    /**
     * When true, the forward info and the invoice button are hidden, and the cross and back
     * actions open the return tab.
     */
    private var isReturnOrder: Boolean = false
    /**
     * Sent as the single shipment id in the international invoice request and passed on to courier
     * selection.
     */
    private var shipmentId: String = ""
    private var isInternational: Boolean = false
    private var isPrepaid: Boolean = false
    private var isFlagged: Boolean = false
    /**
     * Holds the status dialog most recently built by showRechargeStatus. It is null if newInstance
     * returned null.
     */
    private var rechargeStatusDialog: RechargeStatusDialog? = null
    /**
     * Set at the end of onCreate and handed to OrderHelper.onOrderFlowExit when the user leaves
     * through the forward-order path.
     */
    private var startTimeMillis: Long = 0

    /**
     * Parent job of ioScope's context, so cancelling it cancels coroutines launched in ioScope.
     */
    private val scopeJob = Job()
    /**
     * Must stay declared after scopeJob. Property initializers run in source order, and
     * getIoContext reads scopeJob.
     */
    private val ioScope = CoroutineScope(getIoContext())
    private val mainScope = CoroutineScope(Dispatchers.Main)

    /**
     * Implements CoroutineExceptionHandler by hand, keyed by CoroutineExceptionHandler so it can
     * sit in a CoroutineContext. Handling only prints the exception to standard output.
     */
    private val exceptionHandler =
        object : kotlin.coroutines.AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                println("Caught $exception")
            }
        }

    /**
     * Receives results from the QuickRechargeDialog opened by showQuickRechargeDialog.
     */
    private val quickRechargeListener = object : QuickRechargeDialog.RechargeListener {
        override fun onRechargeSuccess(
            amount: Double,
            coupon: Coupon?,
            fromWallet: Boolean,
            paymentSource: String?,
            merchantTransactionId: String?,
            transactionId: String?
        ) {
            // The callback can arrive after the fragment has lost its view. showRechargeResult
            // observes with viewLifecycleOwner, which throws when there is no view, so it is
            // skipped.
            if (!isAdded || view == null) return
            // The three ids are nullable here, while showRechargeResult takes non-null strings, so
            // null becomes an empty string.
            showRechargeResult(
                amount,
                coupon,
                fromWallet,
                paymentSource.orEmpty(),
                merchantTransactionId.orEmpty(),
                transactionId.orEmpty()
            )
        }

        // Opens the coupon list with the suggested amount. The choice returns in onActivityResult
        // under the same request code and reopens the quick-recharge dialog with that coupon.
        override fun onCouponApplied(recommendedAmount: Double) {
            val intent = Intent(
                requireActivity(),
                ViewCouponsActivity::class.java
            ).apply {
                putExtra("recharge_amount", recommendedAmount)
            }
            startActivityForResult(intent, getCouponRequestCode())
        }

        override fun onDismissed(fromWallet: Boolean) {
        }
    }

    /**
     * Receives the outcome of the RechargeStatusDialog shown by showRechargeStatus.
     */
    private val rechargeStatusListener = object : RechargeStatusDialog.DialogListener {
        // Reopens the quick-recharge dialog with the coupon and amount, and with fromWallet set to
        // true.
        override fun onRecharged(amount: Double, coupon: Coupon?) {
            showQuickRechargeDialog(coupon, amount, true)
        }

        // Each of the three branches below ends the same way: a progress dialog followed by
        // observeRechargeResult. They differ only in what prompt, if any, comes first.
        override fun onDismissed(success: Boolean) {
            // A failed recharge refreshes nothing.
            if (!success) return
            val reviewHelper = ReviewPromptHelper
            // The in-app review takes precedence. The rate-us dialog is checked only when it is
            // not due, and it also needs the remote flag from utilities.isRateUsEnabled.
            if (reviewHelper.shouldShowInAppReview(sharedPreferencesHelper, context)) {
                val reviewCount = reviewHelper.getInAppReviewCount(sharedPreferencesHelper)
                OrderHelper.logInAppRatingShownEvent(context, reviewCount)

                reviewHelper.launchInAppReview(
                    activity,
                    object : ReviewPromptHelper.ReviewFlowListener {
                        override fun onReviewFlowComplete() {
                            showCancelableProgressDialog("We are fetching your wallet amount.", false)
                            // The wallet refresh starts only once the review flow reports
                            // completion, not while it is still on screen.
                            observeRechargeResult()
                        }
                    }
                )
            } else if (reviewHelper.shouldShowRateUs(sharedPreferencesHelper) && utilities.isRateUsEnabled()) {
                val rateUsDialog = RateUsDialog.create(
                    listener = object : RateUsDialog.RateUsCloseListener {
                        // Same refresh as the other branches, run only after the rate-us dialog
                        // closes.
                        override fun onClose() {
                            showCancelableProgressDialog("We are fetching your wallet amount.", false)
                            observeRechargeResult()
                        }
                    }
                )
                rateUsDialog.setSource("Recharge Successful")
                // Shown on the activity's fragment manager, not on parentFragmentManager as the
                // other dialogs here are.
                activity?.supportFragmentManager?.let { supportFragmentManager ->
                    rateUsDialog.show(supportFragmentManager, RateUsDialog::class.java.simpleName)
                }
            } else {
                showCancelableProgressDialog("We are fetching your wallet amount.", false)
                observeRechargeResult()
            }
        }
    }

    companion object {
        /**
         * Request code for ViewCouponsActivity. onActivityResult matches on this value, and the
         * quick-recharge listener reads it through getCouponRequestCode.
         */
        private val COUPON_REQUEST_CODE = 345

        fun getCouponRequestCode(): Int {
            return COUPON_REQUEST_CODE
        }
    }

    /**
     * Reached from Ship Now for international orders whose stored international_kyc_status is
     * neither 1 nor 4. "order_success" and the international flag are the arguments used to build
     * the dialog.
     */
    private fun showKycWarning(fromInternational: Boolean) {
        val d = VerifyKYCWarningDialogFragment.h.a("order_success", fromInternational, false)
        d.N0(object : OnItemActionListener {
            override fun H(type: Any, item: Any) {}
        })
        d.isCancelable = true
        d.show(parentFragmentManager, "VerifyKYCWarningDialogFragment")
    }

    /**
     * Opens quick recharge with no coupon and a zero amount. fromWallet takes its default of
     * false.
     */
    private fun showQuickRechargeFromWallet() {
        showQuickRechargeDialog(null, 0.0)
    }

    /**
     * Used after a successful recharge. SUCCESS closes the progress dialog and refreshes the
     * wallet balance, FAILURE or ERROR only closes it, and any other status, including a null
     * result, leaves the progress dialog showing.
     */
    private fun observeRechargeResult() {
        createOrderViewModel.getStatementSync().observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                Resource.Status.FAILURE, Resource.Status.ERROR -> {
                    dismissProgressDialog()
                }
                Resource.Status.SUCCESS -> {
                    dismissProgressDialog()
                    fetchWalletBalance()
                }
                else -> {
                }
            }
        }
    }

    /**
     * statusMessage defaults to empty and is filled only from the server message parsed in
     * showRechargeResult.
     */
    private fun showRechargeStatus(
        amount: Double,
        coupon: Coupon?,
        fromWallet: Boolean,
        paymentSource: String,
        merchantTransactionId: String,
        transactionId: String,
        statusMessage: String = ""
    ) {
        val dialog = RechargeStatusDialog.newInstance(
            rechargeStatusListener,
            amount,
            coupon,
            fromWallet,
            transactionId,
            paymentSource,
            merchantTransactionId,
            statusMessage
        )
        rechargeStatusDialog = dialog
        // The safe call means nothing is shown when newInstance gives null.
        dialog?.show(parentFragmentManager, "RECHARGE_STATUS_DIALOG")
    }

    /**
     * International orders send both the shipment id and the order id, while domestic orders send
     * a one-element order id list. Both ids are parsed with toLong, so they must hold digits.
     */
    private fun downloadInvoice() {
        val responseLiveData = if (isInternational) {
            val payload =
                GenerateInternationalInvoiceRequest(listOf(shipmentId.toLong()), listOf(orderId.toLong()))
            createOrderViewModel.generateInternationalInvoice(payload)
        } else {
            val payload = GenerateInvoiceRequest().apply {
                val orderIds = ArrayList<Long>()
                orderIds.add(orderId.toLong())
                setOrderIds(orderIds)
            }

            createOrderViewModel.generateInvoice(payload)
        }

        // LOADING puts a spinner and the downloading text on the button. SUCCESS restores the
        // label and either downloads or opens the file. Any other status restores the label and
        // reports that generation failed.
        responseLiveData.observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS) {
                val invoiceURL = (it.data as InvoiceResponse?)?.invoiceUrl
                // A success with no usable URL is reported as a download failure, not a generation
                // failure.
                if (invoiceURL.isNullOrBlank()) {
                    binding.downloadInvoiceTxt.hideProgress("Download Invoice")
                    ViewUtils.showSnackBar(
                        binding.root,
                        "Invoice could not be downloaded"
                    )
                } else {
                    binding.downloadInvoiceTxt.hideProgress("Download Invoice")
                    // The local file name comes from the order id, and only falls back to the
                    // URL's own file name when the order id is blank.
                    val fileName = if (orderId.isNotBlank()) FileUtil.pdfFileName(orderId)
                    else FileUtil.fileNameFromUrl((it.data as InvoiceResponse?)?.invoiceUrl)
                    val invoiceFile =
                        FileUtil.getDownloadFile(DownloadType.INVOICE, fileName, context)
                    // A file is fetched again if it does not exist or if FileUtil counts it as an
                    // old invoice download. Otherwise the cached copy is opened.
                    if (invoiceFile?.exists() != true || FileUtil.isOldDownload(invoiceFile, DownloadType.INVOICE)) {
                        // A null URL cannot reach here because of the blank check above; the elvis
                        // only satisfies the non-null parameter.
                        val invoiceURLDecode = (it.data as InvoiceResponse?)?.invoiceUrl ?: ""
                        FileUtil.downloadFile(
                            invoiceFile,
                            invoiceURLDecode,
                            "Invoice Downloaded",
                            binding.root,
                            null
                        )
                    } else {
                        // Opening the file needs a live activity and view. Return from observe
                        // leaves this emission without touching the UI.
                        if (activity == null || !isAdded || view == null) return@observe
                        FileUtil.openFile(
                            invoiceFile, binding.root
                        )
                    }
                }
            } else if (it.status == Resource.Status.LOADING) {
                // Works only because bindProgressButton was called on this button in
                // onViewCreated.
                binding.downloadInvoiceTxt.showProgress {
                    buttonTextRes = R.string.downloading
                    progressColor = ContextCompat.getColor(requireContext(), R.color.colorAccentRevamp)
                }
            } else {
                binding.downloadInvoiceTxt.hideProgress("Download Invoice")
                ViewUtils.showSnackBar(
                    binding.root,
                    "Invoice could not be generated"
                )
            }
        }
    }

    /**
     * Reads viewLifecycleOwnerLiveData instead of viewLifecycleOwner, so when the view is gone the
     * refresh does nothing instead of throwing.
     */
    private fun fetchWalletBalance() {
        viewLifecycleOwnerLiveData.value?.let {
            createOrderViewModel.getWalletBalance().observe(it) { result ->
                if (result.status == Resource.Status.SUCCESS) {
                    // Only SUCCESS writes anything. Each field is stored as text, so a missing
                    // response or field writes the string "null", since toString on a null
                    // reference gives that.
                    val editor = sharedPreferencesHelper.edit()
                    editor.putString(
                        "wallet_balance",
                        (result.data as WalletBalanceResponse?)?.data?.response
                            ?.balanceAmount.toString()
                    )
                    editor.putString(
                        "usable_balance",
                        (result.data as WalletBalanceResponse?)?.data?.response
                            ?.usableAmount.toString()
                    )
                    editor.putString(
                        "amount_on_hold",
                        (result.data as WalletBalanceResponse?)?.data?.response
                            ?.onholdAmount.toString()
                    )
                    editor.putString(
                        "available_limit",
                        (result.data as WalletBalanceResponse?)?.data?.response
                            ?.availableLimit.toString()
                    )
                    // apply writes in the background, so a read right after this sees the
                    // in-memory values.
                    editor.apply()
                }
            }
        }
    }

    /**
     * Looks up the global action from the current destination. If the fragment is detached or the
     * action is not reachable from where the graph stands, it does nothing.
     */
    private fun navigateToSelectCourier() {
        val selectCourierAction =
            findNavController().currentDestination?.getAction(R.id.action_global_selectCourierFragment)

        if (!isAdded || selectCourierAction == null)
            return

        // Skips navigation when courier selection is already the current destination, so a
        // repeated tap does not push it twice.
        if (findNavController().currentDestination?.id != selectCourierAction.destinationId) {
            // Arguments are positional and must match the order the navigation graph generates. A
            // null channel is passed as an empty channel name.
            val actionSelectCourier = NavGraphDirections.actionGlobalSelectCourierFragment(
                pickupAddressResponse, pickupAddress, pricingModel,
                shippingCharges, orderPaymentMethod, transactionCharges, giftWrapCharges, discount,
                orderId, packageLength, packageBreadth, packageHeight, deadWeight, volumetricWeight,
                false, shipmentId, true, isLocalOrHyperlocal(), isInternational, null
            ).setIsReturn(isReturnOrder)
                .setReversePickupAddress(isReturnOrder)
                .setFromOrderSuccess(true)
                .setIsPrepaid(isPrepaid)
                .setChannelName(channel?.name ?: "")
            // Tags the courier screen with the source "successful_order_creation" and passes
            // navOptionsPopUpTo(R.id.orderSuccessPage), as every exit from this screen does.
            with(ViewUtils) { findNavController().navigateWithDirectionsAndOptions(actionSelectCourier.setSource("successful_order_creation"),
                navOptionsPopUpTo(R.id.orderSuccessPage)) }
        }
    }

    /**
     * Combines scopeJob with the IO dispatcher, so work in ioScope runs off the main thread under
     * a job this fragment owns.
     */
    private fun getIoContext(): CoroutineContext {
        return scopeJob.plus(Dispatchers.IO)
    }

    /**
     * fromWallet defaults to false. The quick-recharge listener's onRecharged is the caller that
     * passes true.
     */
    private fun showQuickRechargeDialog(coupon: Coupon?, amount: Double, fromWallet: Boolean = false) {
        val dialog = QuickRechargeDialog.newInstance(
            quickRechargeListener,
            coupon,
            amount,
            "order",
            fromWallet,
            "quick_recharge",
            this.isInternational
        )
        dialog.show(parentFragmentManager, "QUICK_RECHARGE")
    }

    private fun shipNowManually() {
        val isCOD = orderPaymentMethod.equals("cod", ignoreCase = true)
        val parsedDeadWeight = parsedDouble(deadWeight)
        val parsedVolumetricWeight = parsedDouble(volumetricWeight)

        // Logs the analytics event before navigating, so it is recorded even when
        // navigateToSelectCourier returns early.
        logEvent("ship_now_manually_order")
        navigateToSelectCourier()
    }

    /**
     * Given the mapping in onCreate, "shipment" (4) and every unrecognised source (1) count as
     * true, while "return" (2) and "hyperlocal" (3) count as false.
     */
    private fun isLocalOrHyperlocal(): Boolean {
        return orderSourceType == 1 || orderSourceType == 4
    }

    /**
     * Payments not made from the wallet go straight to the status dialog. Wallet payments first
     * ask the server for the last recharge detail.
     */
    private fun showRechargeResult(
        amount: Double,
        coupon: Coupon?,
        fromWallet: Boolean,
        paymentSource: String,
        merchantTransactionId: String,
        transactionId: String
    ) {
        if (!fromWallet) {
            showRechargeStatus(
                amount, coupon, fromWallet, paymentSource, merchantTransactionId, transactionId
            )
            return
        }

        // The token comes from shared preferences with an empty default. A null coupon sends the
        // type as the text "null", because toString on a null reference gives that.
        createOrderViewModel.getLastRechargeDetail(
            "Bearer ${sharedPreferencesHelper.getString("user_token", "")}", coupon?.type.toString()
        ).observe(viewLifecycleOwner) { result ->
            if (result.status == Resource.Status.LOADING) {
                showProgressDialog("Getting Recharge Info...")
            } else if (result.status == Resource.Status.FAILURE || result.status == Resource.Status.ERROR) {
                dismissProgressDialog()
                showRechargeStatus(
                    amount,
                    coupon,
                    fromWallet,
                    paymentSource,
                    merchantTransactionId,
                    transactionId
                )
            } else {
                if (result.status == Resource.Status.SUCCESS) {
                    dismissProgressDialog()
                    if (result.data != null) {
                        // ResponseBody.string consumes the body, so it can be read only once.
                        val jsonObject =
                            JSONObject((result.data as ResponseBody).string())
                        // Only an object under "data" is used. For example,
                        // {"data":{"message":"Done","transaction_id":"T9"}} shows "Done" with id
                        // T9, and when transaction_id is absent the id from the payment callback
                        // is kept.
                        if (jsonObject.has("data") && jsonObject.get("data") is JSONObject) {
                            val jsonObjectData =
                                jsonObject.getJSONObject("data")

                            val message = jsonObjectData.optString("message", "")
                            // These two reads keep no value; a missing key falls back to a default.
                            jsonObjectData.optString("discounted_amount")
                            jsonObjectData.optString("coupon_code")
                            val responseTransactionId = jsonObjectData.optString("transaction_id", transactionId)
                            showRechargeStatus(
                                amount,
                                coupon,
                                fromWallet,
                                paymentSource,
                                merchantTransactionId,
                                responseTransactionId,
                                message
                            )
                        } else {
                            showRechargeStatus(
                                amount,
                                coupon,
                                fromWallet,
                                paymentSource,
                                merchantTransactionId,
                                transactionId
                            )
                        }
                    } else {
                        // A null body still shows the status dialog with the callback's ids.
                        Log.d(tag, "showRechargeSuccess: it is not response body")
                        showRechargeStatus(
                            amount,
                            coupon,
                            fromWallet,
                            paymentSource,
                            merchantTransactionId,
                            transactionId
                        )
                    }
                }
            }
        }
    }

    /**
     * Handles only a successful return from the coupon list. A missing Intent or amount reopens
     * quick recharge with 0.0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == COUPON_REQUEST_CODE) {
            val selectedCoupon: Coupon? = data?.getParcelableExtra("applied_coupon")
            val rechargeAmount: Double = data?.getDoubleExtra("recharge_amount", 0.0) ?: 0.0
            showQuickRechargeDialog(selectedCoupon, rechargeAmount)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // navArgs reads the arguments lazily, so they are taken here before any view exists.
        val args: OrderSuccessFragmentArgs by navArgs()
        try {
            // Unchecked cast of the argument array; a wrong element type is not caught at this
            // line.
            products = args.products as Array<Product>
            pickupAddressResponse = args.pickupAddress as ActivePickupAddressResponse
            pickupAddress = args.selectedAddress as IndividualAddress
            pricingModel = args.packagePricing as PackagePricingModel
            shippingCharges = args.shippingCharges as String
            transactionCharges = args.transactionCharges as String
            giftWrapCharges = args.giftWrapCharges as String
            discount = args.discount as String
            orderPaymentMethod = args.paymentMethod as String
            orderId = args.orderId as String
            orderDate = args.orderDate as String
            channel = args.channel as ChannelTable
            shippingMethod = args.shippingMethod as String
            customer = args.customer
            billingFirstName = args.billingFirstName
            billingLastName = args.billingLastName
            billingAddress = args.billingAddress
            billingAddress2 = args.billingAddress2
            billingCity = args.billingCity
            billingState = args.billingState
            billingEmail = args.billingEmail
            billingPhone = args.billingPhone
            billingAlternatePhone = args.billingAlternatePhone
            billingPincode = args.billingPincode
            packageBreadth = args.packageBreadth
            packageHeight = args.packageHeight
            packageLength = args.packageLength
            packageType = args.packageType
            volumetricWeight = args.volumetricWeight
            deadWeight = args.deadWeight
            isReturnOrder = args.isReturnOrder
            shipmentId = args.shipmentID
            source = args.source
            isPrepaid = args.isPrepaid
            isFlagged = args.isFlagged
        } catch (classCastException: ClassCastException) {
            Log.e("classCastError", classCastException.toString())
        }
        // 1 forward, 2 return, 3 hyperlocal, 4 shipment
        orderSourceType = when (source?.lowercase(Locale.ENGLISH)) {
            "hyperlocal" -> 3
            "shipment" -> 4
            "return" -> 2
            else -> 1
        }

        // Set here, not from the arguments; every isInternational check in this screen reads this
        // value.
        isInternational = false
        // The clock starts when the fragment is created, not when its view appears.
        startTimeMillis = System.currentTimeMillis()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Return orders hide the forward info and get their own wording for both texts.
        if (isReturnOrder) {
            binding.forwardInfoLayout.visibility = View.GONE
            binding.forwardInfoTxt.visibility = View.GONE
            binding.shipNowInfoTxt.text =
                "Click on “Ship Now” to choose courier partner & Schedule pickup."
            binding.orderSuccessTxt.text = "Your return order has been added successfully!"
        } else binding.orderSuccessTxt.text = "Your order has been added successfully!"

        // Checked in this order: return order to the return tab, orderSourceType 3 to the
        // hyperlocal tab, international to the all tab with an empty order id, and anything else
        // through OrderHelper.onOrderFlowExit, which navigates to the new tab in its callback.
        binding.crossButton.setSafeOnClickListener {
            if (isReturnOrder) {
                with(ViewUtils) { findNavController().navigateWithDirectionsAndOptions(NavGraphDirections.actionGlobalNavOrders()
                        .setMoveToReturnTab(true).setNewOrderId(orderId)
                        .setRefresh(true),
                    navOptionsPopUpTo(R.id.orderSuccessPage)) }
            } else if (orderSourceType == 3) {
                with(ViewUtils) { findNavController().navigateWithDirectionsAndOptions(NavGraphDirections.actionGlobalNavOrders()
                        .setMoveToHYperlocalTab(true).setNewOrderId(orderId)
                        .setRefresh(true),
                    navOptionsPopUpTo(R.id.orderSuccessPage)) }
            } else if (isInternational) {
                with(ViewUtils) { findNavController().navigateWithDirectionsAndOptions(NavGraphDirections.actionGlobalNavOrders()
                        .setMoveToAllTab(true)
                        .setNewOrderId("")
                        .setRefresh(true),
                    navOptionsPopUpTo(R.id.orderSuccessPage)) }
            } else {
                // Navigation here runs inside the callback, so OrderHelper.onOrderFlowExit decides
                // when the user actually leaves.
                OrderHelper.onOrderFlowExit(
                    context,
                    sharedPreferencesHelper,
                    startTimeMillis
                ) {
                    with(ViewUtils) { findNavController().navigateWithDirectionsAndOptions(NavGraphDirections.actionGlobalNavOrders()
                            .setMoveToNewTab(true).setNewOrderId(orderId)
                            .setRefresh(true),
                        navOptionsPopUpTo(R.id.orderSuccessPage)) }
                }
            }
        }

        // Tied to viewLifecycleOwner so it is removed with the view. Enabled from the start, it
        // takes every back press on this screen. The branches match the cross button except that
        // there is no international case.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isReturnOrder) {
                        with(ViewUtils) { findNavController().navigateWithDirectionsAndOptions(NavGraphDirections.actionGlobalNavOrders()
                                .setMoveToReturnTab(true).setNewOrderId(orderId)
                                .setRefresh(true),
                            navOptionsPopUpTo(R.id.orderSuccessPage)) }
                    } else if (orderSourceType == 3) {
                        with(ViewUtils) { findNavController().navigateWithDirectionsAndOptions(NavGraphDirections.actionGlobalNavOrders()
                                .setMoveToHYperlocalTab(true).setNewOrderId(orderId)
                                .setRefresh(true),
                            navOptionsPopUpTo(R.id.orderSuccessPage)) }
                    } else {
                        OrderHelper.onOrderFlowExit(
                            context,
                            sharedPreferencesHelper,
                            startTimeMillis
                        ) {
                            with(ViewUtils) { findNavController().navigateWithDirectionsAndOptions(NavGraphDirections.actionGlobalNavOrders()
                                    .setMoveToNewTab(true).setNewOrderId(orderId)
                                    .setRefresh(true),
                                navOptionsPopUpTo(R.id.orderSuccessPage)) }
                        }
                    }
                }
            })

        // Each button that later calls showProgress or hideProgress needs bindProgressButton
        // first. attachTextChangeAnimator animates the text swap.
        bindProgressButton(binding.downloadInvoiceTxt)
        binding.downloadInvoiceTxt.attachTextChangeAnimator()
        bindProgressButton(binding.shipNowCta)
        binding.shipNowCta.attachTextChangeAnimator()
        bindProgressButton(binding.addOrderCta)
        binding.addOrderCta.attachTextChangeAnimator()

        // Checked in this order: button text containing "KYC" (set below when KYC is mandatory and
        // not done) opens KycActivity, international without KYC status 1 or 4 shows the warning,
        // and account_type 0 with usable_balance below Constants.MIN_WALLET_BALANCE opens quick
        // recharge. Anything else goes to courier selection.
        binding.shipNowCta.setSafeOnClickListener {
            val internationalKycStatus = sharedPreferencesHelper.getInt("international_kyc_status", 0)
            if (binding.shipNowCta.text.toString().contains("KYC")) {
                val kycIntent = Intent(requireContext(), KycActivity::class.java)
                kycIntent.putExtra("event_source", "order_success")
                startActivity(kycIntent)
                trackKycClick(
                    requireContext(),
                    if (isReturnOrder) "return"
                    else if (orderSourceType == 3) "local"
                    else if (isInternational) "international" else "forward",
                    "order_success"
                )
            } else if (isInternational && internationalKycStatus != 1 && internationalKycStatus != 4) {
                showKycWarning(isInternational)
            } else if (sharedPreferencesHelper.getInt("account_type", -10) == 0 &&
                CurrencyFormatter.parseAmount(
                    sharedPreferencesHelper.getString("usable_balance", "0")
                ) < Constants.MIN_WALLET_BALANCE
            ) {
                showQuickRechargeFromWallet()
            } else {
                shipNowManually()
            }
        }
        binding.downloadInvoiceTxt.setSafeOnClickListener {
            downloadInvoice()
            // Tracked as soon as the download starts, whatever the later outcome.
            trackDownloadInvoice(
                requireContext(),
                "successful_order_creation",
                "single",
                source.lowercase(Locale.ENGLISH)
            )
        }
        if (isReturnOrder) {
            binding.downloadInvoiceTxt.visibility = View.GONE
        }
        // Tells the orders screen to open the add-order dialog and to select and refresh the new
        // tab, with this order's id highlighted.
        binding.addOrderCta.setSafeOnClickListener {
            val navOrdersAction = NavGraphDirections.actionGlobalNavOrders()
            navOrdersAction.setMoveToOrderDialog(true)
            navOrdersAction.setAddOrderStartedFromScreen("successful_order_creation")
            navOrdersAction.setMoveToNewTab(true)
            navOrdersAction.setNewOrderId(orderId)
            navOrdersAction.setRefresh(true)
            with(ViewUtils) { findNavController().navigateWithDirectionsAndOptions(navOrdersAction,
                navOptionsPopUpTo(R.id.orderSuccessPage)) }
        }
        binding.detailsCardView.background = ChartColors.getRoundedDrawable(
            R.color.passbook_filter_title_recycler_bg_color, R.dimen.margin_small,
            requireContext()
        )
        binding.addOrderCta.background = ChartColors.getRoundedStrokeDrawable(
            R.color.colorAccentRevamp, R.color.white,
            R.dimen.dp_1, R.dimen.margin_smallest, requireContext()
        )
        // Only statuses outside the four accepted ones, together with is_kyc_mandate, change the
        // button to "Verify KYC". That text is what the Ship Now handler checks with
        // contains("KYC").
        val kycStatus = sharedPreferencesHelper.getInt("kyc_status", 0)
        if (kycStatus != KycViewModel.verifiedStatus &&
            kycStatus != KycViewModel.approvedStatus && kycStatus != KycViewModel.pendingStatus &&
            kycStatus != KycViewModel.submittedStatus
            && sharedPreferencesHelper.getBoolean("is_kyc_mandate", false)
        ) {
            binding.kycInfoTxt.text = "To ship this Order, please verify your kyc verification"
            binding.kycInfoTxt.visibility = View.VISIBLE
            binding.shipNowCta.text = "Verify KYC"
        }
        // Stopped after the listeners, backgrounds and KYC text are set, so the trace covers the
        // whole screen setup.
        PerformanceTracker.stopScreenTrace()
    }
}
