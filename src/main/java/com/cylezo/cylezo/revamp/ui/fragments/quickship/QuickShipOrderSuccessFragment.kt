/*
 * Shows the screen reached after a quick-ship order is created and steers the user to the next
 * step. Every non-null order emitted by the activity-scoped CreateOrderViewModel is stored in
 * currentOrder and re-runs updateUi, which picks a schedule-pickup, verify-KYC or ship-now layout
 * and wires all click handlers. The ship-now path checks KYC state and wallet balance before it
 * opens courier selection, or it opens QuickRechargeDialog. From there a recharge flows through
 * handleRecharge and RechargeStatusDialog, then to a statement sync and a wallet-balance fetch
 * whose amounts go into shared preferences. Invoice and label downloads first ask for storage
 * permission, then observe a generate call and either download or open the file.
 */
package com.cylezo.cylezo.revamp.ui.fragments.quickship

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.microsoft.clarity.ep.CourierNotAssignedDialog
import com.microsoft.clarity.ep.VerifyKycWarningDialog
import com.microsoft.clarity.jo.QuickShipOrderRequest
import com.microsoft.clarity.pp.QuickShipOrderSuccessFragmentArgs
import com.microsoft.clarity.qo.OnItemActionListener
import com.microsoft.clarity.tn.FragmentQuickShipOrderSuccessBinding
import okhttp3.ResponseBody
import com.microsoft.clarity.xp.BackgroundDrawableUtils
import com.microsoft.clarity.xp.NavOptionsHelper
import com.microsoft.clarity.xp.NumberParseUtils
import com.microsoft.clarity.xp.ViewHelper
import com.microsoft.clarity.xp.ViewBindingPropertyFactory
import com.microsoft.clarity.xp.InAppRatingHelper
import com.cylezo.cylezo.NavGraphDirections
import com.cylezo.cylezo.R
import com.cylezo.cylezo.activity.KycActivity
import com.cylezo.cylezo.api.request.GenerateInternationalInvoiceRequest
import com.cylezo.cylezo.api.request.GenerateInvoiceRequest
import com.cylezo.cylezo.api.request.GenerateLabelRequest
import com.cylezo.cylezo.api.response.InvoiceResponse
import com.cylezo.cylezo.api.response.LabelResponse
import com.cylezo.cylezo.api.response.wallet.WalletBalanceResponse
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.dialog.RateUsDialog
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.AvailableCourierResponse
import com.cylezo.cylezo.revamp.apiModels.response.Coupon
import com.cylezo.cylezo.revamp.ui.activities.ViewCouponsActivity
import com.cylezo.cylezo.revamp.ui.dialog.QuickRechargeDialog
import com.cylezo.cylezo.revamp.ui.dialog.RechargeStatusDialog
import com.cylezo.cylezo.revamp.ui.fragments.HomeFragment
import com.cylezo.cylezo.revamp.utility.FileUtil
import com.cylezo.cylezo.revamp.utility.OrderHelper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.hasStoragePermission
import com.cylezo.cylezo.revamp.utility.hasStoragePermissionForAndroidTAndAbove
import com.cylezo.cylezo.revamp.utility.trackDownloadInvoice
import com.cylezo.cylezo.revamp.utility.trackDownloadLabel
import com.cylezo.cylezo.revamp.utility.logEvent
import com.cylezo.cylezo.revamp.utility.trackKycClick
import com.cylezo.cylezo.revamp.utility.showPermissionDeniedDialog
import com.cylezo.cylezo.revamp.viewmodels.CreateOrderViewModel
import com.cylezo.cylezo.revamp.viewmodels.KycViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.SupervisorJob
import org.json.JSONObject

/**
 * Implements OnItemActionListener so that dialogs shown from here, such as
 * CourierNotAssignedDialog, can report actions back through H.
 */
class QuickShipOrderSuccessFragment :
    QuickShipOrderSuccessFragmentBase(R.layout.fragment_quick_ship_order_success), OnItemActionListener {

    /**
     * Scoped to the activity, so an order request set by an earlier fragment in the same activity
     * is what orderRequest emits here.
     */
    private val createOrderViewModel: CreateOrderViewModel by activityViewModels()
    private val binding: FragmentQuickShipOrderSuccessBinding by ViewBindingPropertyFactory.a(this, FragmentQuickShipOrderSuccessBinding::a)
    /**
     * Read from the navigation arguments in onCreate and only forwarded to courier selection.
     */
    private var channelName: String = ""
    /**
     * Also read in onCreate. It chooses the invoice request type, the back destination and the
     * extra KYC check, and it is passed to the recharge and courier screens.
     */
    private var isInternationalOrder: Boolean = false

    private val supervisorJob = SupervisorJob()
    private val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        println("Caught $throwable")
    }
    /**
     * Stays null until the first non-null orderRequest emission. Reads use safe calls, so a null
     * order gives empty defaults or the string "null" instead of throwing.
     */
    private var currentOrder: QuickShipOrderRequest? = null
    private var rechargeStatusDialog: RechargeStatusDialog? = null
    /**
     * Creation time of this fragment, handed to OrderHelper.checkForRtoScoreTime on the domestic
     * back path.
     */
    private var mCurrentOrderTime: Long = 0L

    private val quickRechargeListener: QuickRechargeDialog.RechargeListener =
        object : QuickRechargeDialog.RechargeListener {
            override fun onRechargeSuccess(
                amount: Double,
                coupon: Coupon?,
                isRecharge: Boolean,
                rechargeType: String?,
                paymentType: String?,
                source: String?
            ) {
                // handleRecharge observes with viewLifecycleOwner, which throws when the fragment
                // has no view, so a callback that arrives after detach or view destruction is
                // dropped.
                if (isAdded && view != null) {
                    // Null strings become empty strings because handleRecharge and the status
                    // dialog take non-null values.
                    handleRecharge(amount, coupon, isRecharge, rechargeType ?: "", paymentType ?: "", source ?: "")
                }
            }

            override fun onDismissed(isRecharge: Boolean) {
            }

            // Opens the coupon list with the pending recharge amount under the key
            // "recharge_amount", using the request code that HomeFragment exposes.
            override fun onCouponApplied(rechargeAmount: Double) {
                startActivityForResult(Intent(requireActivity(), ViewCouponsActivity::class.java).apply {
                    putExtra("recharge_amount", rechargeAmount)
                }, HomeFragment.getViewCouponsRequestCode())
            }
        }

    private val rechargeStatusCallback: RechargeStatusDialog.DialogListener =
        object : RechargeStatusDialog.DialogListener {
            override fun onDismissed(isSuccess: Boolean) {
                // Only a successful recharge goes on. A failed one just closes the dialog and does
                // not refresh the wallet.
                if (!isSuccess) return
                // All three branches end the same way, with a progress dialog and
                // observeRechargeStatus. They differ only in which rating prompt, if any, must
                // finish first: the in-app rating callback, the RateUsDialog close, or no prompt
                // at all.
                if (InAppRatingHelper.d(sharedPreferencesHelper, context)) {
                    val token = InAppRatingHelper.e(sharedPreferencesHelper)
                    OrderHelper.logInAppRatingShown(context, token)
                    InAppRatingHelper.f(activity, object : InAppRatingHelper.a {
                        override fun a() {
                            showCancelableProgressDialog("We are fetching your wallet amount.", false)
                            observeRechargeStatus()
                        }
                    })
                } else if (InAppRatingHelper.c(sharedPreferencesHelper) && utilities.e()) {
                    RateUsDialog.newInstance(listener = object : RateUsDialog.OnCloseListener {
                        override fun onClose() {
                            showCancelableProgressDialog("We are fetching your wallet amount.", false)
                            observeRechargeStatus()
                        }
                    }).also {
                        it.setSource("Recharge Successful")
                    }.show(
                        activity?.supportFragmentManager ?: return,
                        RateUsDialog::class.java.simpleName
                    )
                } else {
                    showCancelableProgressDialog("We are fetching your wallet amount.", false)
                    observeRechargeStatus()
                }
            }

            override fun onRecharged(
                amount: Double,
                coupon: Coupon?
            ) {
                // Reopens the quick recharge dialog in recharge mode, carrying over the chosen
                // amount and coupon.
                showQuickRechargeDialog(coupon, amount, true)
            }

        }

    /**
     * Both launchers are registered as property initializers because registerForActivityResult
     * must be called before the fragment is created and started, not from a click handler.
     */
    private val labelPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionsResult ->
        onLabelPermissionResult(permissionsResult)
    }

    private val invoicePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionsResult ->
        onInvoicePermissionResult(permissionsResult)
    }


    private fun onLabelPermissionResult(permissionsResult: Map<String, Boolean>) {
        // Proceeds as soon as at least one of the requested permissions was granted
        val isGranted = permissionsResult.values.any { it }
        if (isGranted) {
            downloadLabel()
        } else {
            // The message lists the short name of each requested permission, taken after the last
            // dot, e.g. "android.permission.READ_EXTERNAL_STORAGE" becomes
            // "READ_EXTERNAL_STORAGE".
            showPermissionDeniedDialog(
                activity,
                getString(R.string.permission_denied),
                permissionsResult.keys.toTypedArray(),
                getString(
                    R.string.permission_denied_msg,
                    permissionsResult.keys.toTypedArray()
                        .joinToString(", ") { it.split(".").last() }),
                0,
                isDeniedForever = true
            )
        }
    }

    /**
     * Same rule as the label result, but it leads to downloadInvoice.
     */
    private fun onInvoicePermissionResult(permissionsResult: Map<String, Boolean>) {
        // Proceeds as soon as at least one of the requested permissions was granted
        val isGranted = permissionsResult.values.any { it }
        if (isGranted) {
            downloadInvoice()
        } else {
            showPermissionDeniedDialog(
                activity,
                getString(R.string.permission_denied),
                permissionsResult.keys.toTypedArray(),
                getString(
                    R.string.permission_denied_msg,
                    permissionsResult.keys.toTypedArray()
                        .joinToString(", ") { it.split(".").last() }),
                0,
                isDeniedForever = true
            )
        }
    }

    private fun observeOrderUpdates() {
        // Observed with viewLifecycleOwner, so it must start no earlier than onViewCreated. A null
        // emission is ignored and the screen keeps showing the previous order.
        createOrderViewModel.orderRequest.observe(viewLifecycleOwner) { order ->
            if (order != null) {
                currentOrder = order
                // Every new order re-runs the whole UI setup, including click listeners and
                // back-callback registration.
                updateUi()
            }
        }
    }

    private fun observeRechargeStatus() {
        // Runs after a successful recharge: it waits for the statement sync, then fetches the
        // wallet balance. During LOADING the progress dialog started by the caller stays visible.
        createOrderViewModel.getStatementSync().observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Resource.Status.LOADING -> {
                }

                Resource.Status.SUCCESS -> {
                    dismissProgressDialog()
                    observeWalletBalance()
                }

                // On failure only the progress dialog is closed, so the stored wallet amounts stay
                // as they were.
                Resource.Status.FAILURE, Resource.Status.ERROR -> {
                    dismissProgressDialog()
                }

                else -> Unit
            }
        }
    }

    private fun showRechargeStatusDialog(
        amount: Double,
        coupon: Coupon?,
        isRecharge: Boolean,
        rechargeType: String,
        paymentType: String,
        txnId: String,
        message: String = ""
    ) {
        // txnId is shown as the transaction id. The callers pass either the id from the
        // last-recharge response or, as a fallback, the recharge source string.
        rechargeStatusDialog = RechargeStatusDialog.newInstance(
            rechargeStatusCallback,
            amount,
            coupon,
            isRecharge,
            txnId,
            rechargeType,
            paymentType,
            message
        )
        // Kept in a field and shown through parentFragmentManager, so the dialog's callbacks come
        // back to rechargeStatusCallback.
        rechargeStatusDialog?.show(parentFragmentManager, "RECHARGE_STATUS_DIALOG")
    }

    private fun downloadInvoice() {
        // Both branches yield a LiveData of Resource so one observer can handle either request
        // type.
        val liveData: LiveData<out Resource<*>>

        if (isInternationalOrder) {
            val request = GenerateInternationalInvoiceRequest().apply {
                // The international request sends both order and shipment ids, while the domestic
                // one sends order ids only. A null order or id leaves the list empty, and orderId
                // must be a numeric string because toLong throws otherwise.
                currentOrder?.orderId?.let { orderIds = listOf(it.toLong()) }
                currentOrder?.shipmentId?.let { shipmentIds = listOf(it) }
            }
            liveData = createOrderViewModel.generateInternationalInvoice(request)
        } else {
            val request = GenerateInvoiceRequest().apply {
                setOrderIds(ArrayList<Long>().apply {
                    currentOrder?.orderId?.let { add(it.toLong()) }
                })
            }
            liveData = createOrderViewModel.generateInvoice(request)
        }

        // Every status, including LOADING, goes to handleInvoiceResult, which drives the progress
        // state.
        liveData.observe(viewLifecycleOwner) { resource ->
            handleInvoiceResult(resource)
        }
    }

    private fun handleInvoiceResult(resource: Resource<*>) {
        if (resource.status == Resource.Status.SUCCESS) {
            if (!(resource.data as? InvoiceResponse)?.invoiceUrl.isNullOrBlank()) {
                // The file is named after the order when one exists, e.g. orderId "12345" gives
                // FileUtil.pdfFileName("12345"). A blank or missing id falls back to a name taken
                // from the invoice URL.
                val fileName = if (currentOrder?.orderId.isNullOrBlank()) {
                    FileUtil.getFileNameFromUrl((resource.data as? InvoiceResponse)?.invoiceUrl)
                } else {
                    FileUtil.pdfFileName(currentOrder?.orderId.toString())
                }

                val file = FileUtil.getDownloadFile(FileUtil.DownloadType.INVOICE, fileName, context)

                // When FileUtil.isOldDownload is true the invoice is fetched again. Otherwise the
                // file at that path is opened as it is.
                if (FileUtil.isOldDownload(file, FileUtil.DownloadType.INVOICE)) {
                    FileUtil.downloadFile(
                        file,
                        (resource.data as? InvoiceResponse)?.invoiceUrl ?: "",
                        "Invoice Downloaded",
                        binding.root, null
                    )
                } else {
                    // Opening the file needs a live activity and view, because the result can
                    // arrive after the user has left the screen.
                    if (activity != null && isAdded && view != null) {
                        FileUtil.openFile(file, binding.root)
                    }

                }
            } else {
                ViewUtils.showSnackBar(
                    binding.root,
                    "Invoice could not be downloaded"
                )
            }
            // On success the progress is hidden whether or not a URL came back, and the view's
            // text is restored.
            binding.d.hideProgress("Download Invoice")
        } else if (resource.status == Resource.Status.LOADING) {
            binding.d.showProgress {
                buttonTextRes = R.string.downloading
                progressColor = ContextCompat.getColor(requireContext(), R.color.colorAccentRevamp)
            }
        } else {
            binding.d.hideProgress("Download Invoice")
            val errorTxt = "Invoice could not be generated"
            ViewUtils.showSnackBar(binding.root, errorTxt)
        }
    }

    private fun downloadLabel() {
        val shipmentIds = ArrayList<Long>().apply {
            // A missing shipment id is sent as 0. handleLabelResult gives that case a
            // timestamp-based file name.
            add(currentOrder?.shipmentId ?: 0L)
        }
        val request = GenerateLabelRequest().apply {
            setShipmentIds(shipmentIds)
        }
        // generateLabel can return null, and then nothing is observed and no progress is shown.
        createOrderViewModel.generateLabel(request)?.observe(viewLifecycleOwner) { resource ->
            handleLabelResult(shipmentIds, resource)
        }
    }

    private fun handleLabelResult(shipmentIds: ArrayList<Long>, resource: Resource<*>) {
        if (resource.status == Resource.Status.SUCCESS) {
            // The label URL is read from resource.extra, not from resource.data as in the invoice
            // flow. An empty or missing URL counts as a download failure.
            if ((resource.extra as? LabelResponse)?.data?.labelUrl?.isNullOrEmpty() == false) {
                // With one id, 0 gives pdfFileName("Label_" plus the current millis) and any other
                // id gives pdfFileName of that id, e.g. [98765] becomes pdfFileName("98765"). Only
                // a list with several ids falls back to the URL name, and downloadLabel always
                // builds a one-element list.
                val fileName = if (shipmentIds.size == 1) {
                    FileUtil.pdfFileName(
                        when (shipmentIds[0]) {
                            0L -> "Label_${System.currentTimeMillis()}"
                            else -> shipmentIds[0].toString()
                        }
                    )
                } else {
                    FileUtil.getFileNameFromUrl((resource.extra as? LabelResponse)?.data?.labelUrl)
                }

                val file = FileUtil.getDownloadFile(FileUtil.DownloadType.LABEL, fileName, context)
                if (FileUtil.isOldDownload(file, FileUtil.DownloadType.LABEL)) {
                    // The unchecked cast holds because the check above already required extra to
                    // be a LabelResponse with a non-empty URL.
                    FileUtil.downloadFile(
                        file, (resource.extra as LabelResponse).data.labelUrl ?: "", "Label Downloaded",
                        binding.root, null
                    )
                } else {
                    if (activity != null && isAdded && view != null) {
                        FileUtil.openFile(file, binding.root)
                    }
                }
            } else {
                ViewUtils.showSnackBar(
                    binding.root,
                    "Label could not be downloaded"
                )
            }
            binding.e.hideProgress("Download Label")
        } else if (resource.status == Resource.Status.LOADING) {
            binding.e.showProgress {
                buttonTextRes = R.string.downloading
                progressColor = ContextCompat.getColor(requireContext(), R.color.colorAccentRevamp)
            }
        } else {
            binding.e.hideProgress("Download Label")
            // The snackbar shows the error message from the resource, or an empty string when it
            // has none.
            val errorTxt = resource.error?.errorMessage ?: ""
            ViewUtils.showSnackBar(binding.root, errorTxt)
        }
    }

    /**
     * Starts false and is passed as both the skip-courier-selection and the skip-rate-calculation
     * argument.
     */
    private var skipCourierSelection: Boolean = false

    private fun observeWalletBalance() {
        // Reads the owner from viewLifecycleOwnerLiveData instead of viewLifecycleOwner. That way
        // a call that arrives after the view is gone, as it can from dialog callbacks, does
        // nothing instead of throwing.
        val lifecycleOwner = viewLifecycleOwnerLiveData.value
        lifecycleOwner?.let {
            createOrderViewModel.getWalletBalance().observe(it) { resource ->
                storeWalletBalance(resource)
            }
        }
    }

    private fun storeWalletBalance(resource: Resource<*>) {
        if (resource.status == Resource.Status.SUCCESS) {
            // Saves four amounts as strings, and the ship-now check later reads "usable_balance"
            // from them. A missing field is saved as the text "null", because toString on a null
            // Kotlin value returns "null".
            sharedPreferencesHelper.edit {
                putString(
                    "wallet_balance",
                    (resource.data as? WalletBalanceResponse)?.data?.response?.balanceAmount.toString()
                )
                putString(
                    "usable_balance",
                    (resource.data as? WalletBalanceResponse)?.data?.response?.usableAmount.toString()
                )
                putString(
                    "amount_on_hold",
                    (resource.data as? WalletBalanceResponse)?.data?.response?.onholdAmount.toString()
                )
                putString(
                    "available_limit",
                    (resource.data as? WalletBalanceResponse)?.data?.response?.availableLimit.toString()
                )
            }
        }
    }

    private fun handleBackNavigation() {
        // Order of checks matters: an order with an assigned AWB goes to shipments even when it is
        // international. Only then are international orders sent to the international orders tab,
        // and all other orders to the domestic tab.
        when {

            currentOrder?.awbAssigned == true -> {
                with(ViewUtils) { findNavController().navigateWithDirectionsAndOptions(NavGraphDirections.actionGlobalNavShipments().setFromOrderCreation(true).setRefresh(true)
                        .setOrderId(currentOrder?.orderId ?: ""),
                    NavOptionsHelper.a(R.id.quickShipOrderSuccessFragment)) }
            }

            isInternationalOrder -> {
                with(ViewUtils) { findNavController().navigateWithDirectionsAndOptions(NavGraphDirections.actionGlobalNavOrders().setFromOrderCreation(true)
                        .setShowInternational(true).setRefresh(true),
                    NavOptionsHelper.a(R.id.quickShipOrderSuccessFragment)) }
            }

            else -> {
                // Domestic navigation is passed as a callback, so it happens only when
                // checkForRtoScoreTime invokes it, using the time this fragment was created.
                OrderHelper.checkForRtoScoreTime(context, sharedPreferencesHelper, mCurrentOrderTime) {
                    with(ViewUtils) { findNavController().navigateWithDirectionsAndOptions(NavGraphDirections.actionGlobalNavOrders().setFromOrderCreation(true).setShowDomestic(true)
                            .setOrderId(currentOrder?.orderId ?: "").setRefresh(true),
                        NavOptionsHelper.a(R.id.quickShipOrderSuccessFragment)) }
                }
            }
        }
    }

    private fun navigateToSchedulePickup() {
        // Order fields are passed by position. Nullable numbers are turned into strings with
        // toString, so a missing value arrives as "null", while volWeight and awb fall back to "".
        with(ViewUtils) { findNavController().navigateWithDirectionsAndOptions(NavGraphDirections.actionGlobalSchedulePickup(
                currentOrder?.pickupAddress,
                currentOrder?.customerAddress,
                currentOrder?.packagingPriceModel,
                currentOrder?.shippingCHarges.toString(),
                currentOrder?.paymentMethod,
                currentOrder?.transactionCHarges.toString(),
                currentOrder?.giftwrapCHarges.toString(),
                currentOrder?.totalDiscount.toString(),
                currentOrder?.orderId,
                currentOrder?.deadWeight.toString(),
                currentOrder?.volWeight ?: "",
                currentOrder?.courier,
                currentOrder?.shipmentId.toString(),
                currentOrder?.awb ?: "",
                false
            ).setSource("quick_ship_order_success").setFromQuickShip(true)
                .setIsInternational(isInternationalOrder).setCurrency(currentOrder?.currency),
            NavOptionsHelper.a(R.id.quickShipOrderSuccessFragment)) }
    }


    private fun navigateToCourierSelection(
        availableCourierResponse: AvailableCourierResponse? = null
    ) {
        val action =
            findNavController().currentDestination?.getAction(R.id.action_global_selectCourierFragment)

        // Leaves early when the fragment is detached or the current destination has no
        // courier-selection action.
        if (!isAdded || action == null) return
        // Also leaves when the navigator is already on that destination, so repeated taps do not
        // stack a second copy.
        if (findNavController().currentDestination?.id == action.destinationId) return

        // The positional true/false values and the chained setters fix how the courier screen
        // opens. Here it is always a single, non-edit, non-bulk order from the success screen,
        // with Ship Now shown.
        with(ViewUtils) { findNavController().navigateWithDirectionsAndOptions(NavGraphDirections.actionGlobalSelectCourierFragment(
                currentOrder?.pickupAddress,
                currentOrder?.customerAddress,
                currentOrder?.packagingPriceModel,
                currentOrder?.shippingCHarges.toString(),
                currentOrder?.paymentMethod,
                currentOrder?.transactionCHarges.toString(),
                currentOrder?.giftwrapCHarges.toString(),
                currentOrder?.totalDiscount.toString(),
                currentOrder?.orderId,
                currentOrder?.length.toString(),
                currentOrder?.breadth.toString(),
                currentOrder?.height.toString(),
                currentOrder?.deadWeight.toString(),
                currentOrder?.volWeight.toString(),
                false,
                currentOrder?.shipmentId.toString(),
                true,
                true,
                isInternationalOrder,
                currentOrder?.selectedCountry
            ).setSkipCourierSelection(skipCourierSelection)
                .setSkipRateCalculation(skipCourierSelection)
                .setFromOrderSuccess(true)
                .setEditMode(false)
                .setShowShipNow(true)
                .setFromBulk(false)
                .setChannelName(channelName)
                .setCurrency(currentOrder?.currency)
                .setSource("successful_order_creation"),
            NavOptionsHelper.a(R.id.quickShipOrderSuccessFragment)) }
    }

    private fun showQuickRechargeDialog(
        coupon: Coupon?,
        amount: Double,
        isRecharge: Boolean = false
    ) {
        // Tags the dialog with the "order" and "quick_recharge" sources and the international
        // flag. Its callbacks come back to quickRechargeListener.
        QuickRechargeDialog.newInstance(
            quickRechargeListener,
            coupon,
            amount,
            "order",
            isRecharge,
            "quick_recharge",
            isInternationalOrder
        ).show(parentFragmentManager, "QUICK_RECHARGE")
    }

    private fun shipNowManually() {
        // Logs the event before navigating, so the event is recorded even when
        // navigateToCourierSelection returns early.
        logEvent("ship_now_manually_order")
        navigateToCourierSelection()
    }

    private fun needsCourierAssignment(): Boolean {
        // No courier means no dialog. So courier set with awbAssigned false or null gives true,
        // courier set with awbAssigned true gives false, and a null courier always gives false.
        if (currentOrder?.courier == null) return false

        val hasValidAssignedCourier = currentOrder?.courier != null && currentOrder?.awbAssigned == true

        return !hasValidAssignedCourier
    }


    private fun showCourierNotAssignedDialog() {
        CourierNotAssignedDialog().apply {
            // This fragment is handed to the dialog, so its actions arrive in H below.
            W0(this@QuickShipOrderSuccessFragment)
        }.show(parentFragmentManager, "CourierNotAssignedDialog")
    }

    /**
     * item is ignored. "retryButton" starts the manual ship-now flow, and any other action type
     * leaves the screen through handleBackNavigation.
     */
    override fun H(type: Any, item: Any) {
        when (type) {
            "retryButton" -> {
                shipNowManually()
            }

            else -> {
                handleBackNavigation()
            }
        }
    }

    private fun showKycVerifyDialog(isForInternational: Boolean) {
        VerifyKycWarningDialog.h.a("order_success", isForInternational, false).apply {
            // The listener does nothing, so actions from the KYC warning dialog have no effect on
            // this screen.
            N0(object : OnItemActionListener {
                override fun H(type: Any, item: Any) {
                }
            })
            isCancelable = true
            show(
                parentFragmentManager, "VerifyKYCWarningDialogFragment"
            )
        }
    }

    private fun showRechargeDialog() {
        // Opens the recharge dialog with no coupon and a zero amount.
        showQuickRechargeDialog(null, 0.0)
    }

    private fun handleRecharge(
        amount: Double,
        coupon: Coupon?,
        isRecharge: Boolean,
        rechargeType: String,
        paymentType: String,
        source: String
    ) {
        // When there was no recharge, the status dialog is shown at once with source standing in
        // as the transaction id, and no network call is made.
        if (!isRecharge) {
            showRechargeStatusDialog(amount, coupon, isRecharge, rechargeType, paymentType, source)
            return
        }
        // Asks for the last recharge detail using the stored user token as a bearer header and the
        // coupon type, which becomes "null" when there is no coupon.
        createOrderViewModel.getLastRechargeDetail(
            "Bearer ${sharedPreferencesHelper.getString("user_token", "")}",
            coupon?.type.toString()
        ).observe(viewLifecycleOwner) {
            when {
                it.status == Resource.Status.LOADING -> {
                    showProgressDialog("Getting Recharge Info...")
                }

                // When the lookup fails, the status dialog is still shown, using the values the
                // recharge dialog passed in.
                it.status == Resource.Status.FAILURE || it.status == Resource.Status.ERROR -> {
                    dismissProgressDialog()
                    showRechargeStatusDialog(amount, coupon, isRecharge, rechargeType, paymentType, source)
                }

                it.status == Resource.Status.SUCCESS -> {
                    dismissProgressDialog()
                    if (it.data != null) {
                        // The body is parsed as JSON; a missing "message", "discounted_amount",
                        // "coupon_code" or "transaction_id" key falls back to a default value.
                        // couponAmount and couponCode are read but not passed on.
                        val data = JSONObject((it.data as ResponseBody).string())
                        // Only a "data" value that is itself a JSON object is read. Any other
                        // shape falls back to the original values.
                        if (data.has("data") && data["data"] is JSONObject) {
                            val dataObj = data.getJSONObject("data")
                            val message = dataObj.optString("message", "")
                            val couponAmount = dataObj.optString("discounted_amount", "")
                            val couponCode = dataObj.optString("coupon_code", "")
                            // A missing transaction id falls back to the recharge source, which
                            // matches the fallback used in the other branches.
                            val txnId = dataObj.optString("transaction_id", source)

                            showRechargeStatusDialog(
                                amount = amount,
                                coupon = coupon,
                                isRecharge = isRecharge,
                                paymentType = paymentType,
                                rechargeType = rechargeType,
                                txnId = txnId,
                                message = message
                            )
                        } else {
                            showRechargeStatusDialog(amount, coupon, isRecharge, rechargeType, paymentType, source)
                        }
                    } else {
                        // Reached when the success resource carries no data. The status dialog is
                        // still shown with the passed-in values.
                        Log.d(tag, "showRechargeSuccess: it is not response body")
                        showRechargeStatusDialog(amount, coupon, isRecharge, rechargeType, paymentType, source)
                    }

                }
            }
        }
    }

    override fun onCleanup() {
    }

    override fun clearViews() {
        // Drops cached views so that no View from a destroyed view hierarchy is returned later.
        viewCache163.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read once per fragment instance, not per view, so they survive view
        // recreation.
        val args by navArgs<QuickShipOrderSuccessFragmentArgs>()
        channelName = args.a()
        isInternationalOrder = args.b()
        // Recorded at creation, not when the order arrives, and later used for the domestic
        // back-navigation check.
        mCurrentOrderTime = System.currentTimeMillis()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the cache is cleared for every view teardown. A recreated view then
        // fills it again.
        clearViews()
    }

    private fun updateUi() {
        // Manually assigned courier -> schedule pickup path
        if (currentOrder?.awbAssigned == true) {
            binding.q.text = "Schedule Pickup"
            binding.t.text =
                "Your shipment has been added successfully!"
            binding.m.text =
                getString(R.string.txt_shipment_success_schedule_pickup_line3)
            ViewHelper.T(binding.e)
            binding.d.layoutParams = (binding.d.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = binding.f.id
            }
        } else {
            binding.d.layoutParams = (binding.d.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = binding.g.id
            }
            ViewHelper.B(binding.e)
            // The verify-KYC prompt appears only when KYC is mandatory and the stored kyc_status
            // matches none of the verified, approved, submitted or under-review statuses. A
            // missing status reads as 0.
            if (sharedPreferencesHelper.getInt(
                    "kyc_status", 0
                ) != KycViewModel.getKycVerifiedStatus()
                && sharedPreferencesHelper.getInt(
                    "kyc_status", 0
                ) != KycViewModel.getKycApprovedStatus()
                && sharedPreferencesHelper.getInt(
                    "kyc_status", 0
                ) != KycViewModel.getKycSubmittedStatus()
                && sharedPreferencesHelper.getInt(
                    "kyc_status", 0
                ) != KycViewModel.getKycUnderReviewStatus()
                && sharedPreferencesHelper.getBoolean(
                    "is_kyc_mandate", false
                )
            ) {
                binding.r.text =
                    "To ship this Order, please verify your kyc verification"
                binding.r.visibility = View.VISIBLE
                binding.q.text = "Verify KYC"
                binding.m.text =
                    getString(R.string.txt_shipment_success_verify_kyc_line3)
            } else {
                binding.r.text = "Ship this order"
                binding.r.visibility = View.VISIBLE
                binding.q.text = "Ship Now"
                binding.m.text = getString(R.string.txt_shipment_success_line3)
            }
            // The order-added title is set for both the KYC and the ship-now variants.
            binding.t.text =
                "Your order has been added successfully!"
        }
        // The close control and the system back button both use handleBackNavigation, so they
        // always lead to the same place.
        binding.c.setSafeOnClickListener {
            handleBackNavigation()
        }

        // Registered with viewLifecycleOwner, so the dispatcher removes it when the view is
        // destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackNavigation()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, callback
        )
        // Binds each view to the progress-button library before showProgress and hideProgress are
        // used in the download result handlers, so the text animation and cleanup follow the
        // lifecycle.
        bindProgressButton(binding.d)
        binding.d.attachTextChangeAnimator()
        bindProgressButton(binding.q)
        binding.q.attachTextChangeAnimator()
        bindProgressButton(binding.b_4)
        binding.b_4.attachTextChangeAnimator()
        // Tap order: schedule pickup when an AWB is assigned. Otherwise open KYC when the
        // displayed text asks for it, or show the KYC warning for international orders whose
        // international_kyc_status is not 1 or 4. Otherwise require a recharge for account_type 0
        // when usable_balance is below Constants.MIN_WALLET_BALANCE, and in all other cases ship.
        binding.q.setSafeOnClickListener {
            if (currentOrder?.awbAssigned == true) {
                navigateToSchedulePickup()
            } else {
                val kycStatusInt = sharedPreferencesHelper.getInt(
                    "international_kyc_status", 0
                )
                // The KYC branch depends on the on-screen text of the shipNowCta view, found
                // through the view cache, and not on the stored KYC values.
                if ((findCachedViewById(R.id.shipNowCta) as AppCompatTextView).text.toString().contains("KYC")) {
                    val intent = Intent(requireContext(), KycActivity::class.java)
                    intent.putExtra("event_source", "order_success")
                    startActivity(intent)

                    trackKycClick(
                        requireContext(),
                        if (isInternationalOrder) "international" else "forward",
                        "order_success"
                    )
                } else if (isInternationalOrder && !(kycStatusInt == 1 || kycStatusInt == 4)) {
                    showKycVerifyDialog(isInternationalOrder)
                } else {
                    // The default of -10 means a missing account_type never matches 0, so such
                    // users skip the balance check.
                    if (sharedPreferencesHelper.getInt("account_type", -10) == 0 &&
                        NumberParseUtils.f(
                            sharedPreferencesHelper.getString(
                                "usable_balance",
                                "0"
                            )
                        ) < Constants.MIN_WALLET_BALANCE
                    ) {
                        showRechargeDialog()
                    } else {
                        shipNowManually()
                    }
                }
            }
        }
        binding.d.setSafeOnClickListener {
            trackDownloadInvoice(
                requireContext(),
                "successful_order_creation",
                "single",
                "quickShip"
            )
            // With storage permission already granted the invoice is generated at once. Otherwise
            // the launcher asks first, and onInvoicePermissionResult continues the download.
            if (context?.hasStoragePermission() == true) {
                downloadInvoice()
            } else {
                invoicePermissionLauncher.launch(hasStoragePermissionForAndroidTAndAbove())
            }
        }
        binding.e.setSafeOnClickListener {
            trackDownloadLabel(requireContext(), "successful_order_creation", "single", "quickShip")
            // Same permission gate as the invoice, but it continues through
            // onLabelPermissionResult and downloadLabel.
            if (context?.hasStoragePermission() == true) {
                downloadLabel()
            } else {
                labelPermissionLauncher.launch(hasStoragePermissionForAndroidTAndAbove())
            }
        }

        binding.b_4.setSafeOnClickListener {
            // Leaves for the domestic orders list with the add-new-order flag set, so another
            // order can be started.
            with(ViewUtils) { findNavController().navigateWithDirectionsAndOptions(NavGraphDirections.actionGlobalNavOrders().setAddNewOrder(true)
                    .setSource("successful_order_creation").setShowDomestic(true).setRefresh(true),
                NavOptionsHelper.a(R.id.quickShipOrderSuccessFragment)) }
        }
        binding.i.background = BackgroundDrawableUtils.a(
            R.color.passbook_filter_title_recycler_bg_color,
            R.dimen.margin_small,
            requireContext()
        )
        binding.b_4.background = BackgroundDrawableUtils.c(
            R.color.colorAccentRevamp,
            R.color.white,
            R.dimen.dp_1,
            R.dimen.margin_smallest,
            requireContext()
        )
        com.microsoft.clarity.xp.CustomerRequestTracker.a()
        // Checked at the end of every updateUi run, so each order update with a courier but no AWB
        // shows the dialog again.
        if (needsCourierAssignment()) {
            showCourierNotAssignedDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order observation starts here because viewLifecycleOwner exists only after the view is
        // created.
        observeOrderUpdates()
    }

    /**
     * Maps view ids to views already found in the current view, filled lazily by
     * findCachedViewById.
     */
    val viewCache163: MutableMap<Int, View> = LinkedHashMap()

    fun findCachedViewById(id: Int): View? {
        // A cached view is returned without a lookup. A miss searches the current view, and null
        // results are not cached, so a later call searches again.
        viewCache163[id]?.let { return it }
        val found = view?.findViewById<View>(id) ?: return null
        viewCache163[id] = found
        return found
    }

}
