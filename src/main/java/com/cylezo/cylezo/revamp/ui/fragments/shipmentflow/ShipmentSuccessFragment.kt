/*
 * Shows the screen after a pickup is scheduled and lets the user download the shipment label,
 * generate the manifest for this one shipment, ship another order, or leave. onCreate copies the
 * navigation arguments into fields that the rest of the fragment reads. onViewCreated wires the
 * buttons, strips the manifest parts for return orders, and starts a Remote Config fetch whose
 * completion may change the texts. The label and manifest buttons first check storage permission,
 * or go through a permission launcher and its result handler. They then call the shared
 * OrdersViewModel, and the LiveData resource it returns drives the button progress state and the
 * file download or open. Both the close button and system back leave through navigateAfterSuccess.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentflow

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.microsoft.clarity.args.ShipmentSuccessFragmentArgs
import com.microsoft.clarity.databinding.FragmentShipmentSuccessBinding
import com.microsoft.clarity.utils.ChartColors
import com.microsoft.clarity.utils.buildNavOptions
import com.microsoft.clarity.utils.viewBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.ScreenFactory
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.api.request.GenerateLabelRequest
import com.cylezo.cylezo.api.request.GenerateManifestRequest
import com.cylezo.cylezo.api.request.GenerateManifestResponse
import com.cylezo.cylezo.api.response.LabelResponse
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.models.instantcouriers.InstantCourierModel
import com.cylezo.cylezo.revamp.utility.FileUtil
import com.cylezo.cylezo.revamp.utility.OrderHelper
import com.cylezo.cylezo.revamp.utility.ViewUtils
import com.cylezo.cylezo.revamp.utility.hasStoragePermission
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.utility.showStoragePermissionDialog
import com.cylezo.cylezo.revamp.utility.storagePermissions
import com.cylezo.cylezo.revamp.utility.trackDownloadLabel
import com.cylezo.cylezo.revamp.viewmodels.OrdersViewModel
import javax.inject.Inject

class ShipmentSuccessFragment : ShipmentSuccessFragmentBase(R.layout.fragment_shipment_success) {


    /**
     * Passed as the new order id on both exit routes in navigateAfterSuccess.
     */
    private var orderId = ""
    /**
     * Converted to Long for both the label and manifest requests, and used as the manifest file
     * name unless it is zero.
     */
    private var shipmentId = ""
    /**
     * Decides whether the manifest parts are hidden, which confirmation text is shown and where
     * navigateAfterSuccess goes.
     */
    private var isReturnOrder = false
    /**
     * Sent as screen_name in the manifest analytics events.
     */
    private var screenName = ""
    /**
     * Looked up in the courier id list from Remote Config; an empty value is looked up as "0".
     */
    private var instantCourierId: String = ""
    @Inject
    lateinit var mfirebaseConfig: FirebaseRemoteConfig
    /**
     * Forwarded unchanged to every navigation out of this screen.
     */
    private var fromQuickShip = false
    /**
     * Read here only to classify the shipment type for the label download analytics.
     */
    private var orderDetailResponse: OrderDetailResponse? = null
    private var shipmentFlag = false
    /**
     * Epoch milliseconds taken in onCreate and handed to OrderHelper.checkForRtoScoreTime when the
     * user ships another order.
     */
    private var startTime = 0L

    /**
     * Replaced with the parsed config list on each updateInstantCourierUi run.
     */
    private var courierIds: ArrayList<String> = arrayListOf()


    /**
     * Shared with the host activity
     */
    private val ordersViewModel by activityViewModels<OrdersViewModel>()

    /**
     * Initialising binding object
     */
    private val binding by viewBinding(FragmentShipmentSuccessBinding::bind)

    /**
     * Registered in a property initializer so that registration happens before the fragment is
     * created, which the Activity Result API requires; results go to onLabelWritePermissionResult.
     */
    private val labelPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionMap ->
            onLabelWritePermissionResult(permissionMap)
        }

    /**
     * Registered the same way; results go to onManifestWritePermissionResult.
     */
    private val manifestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionMap ->
            onManifestWritePermissionResult(permissionMap)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // navArgs reads from the fragment's arguments bundle, so every field below is reset from
        // the arguments on each creation.
        val args: ShipmentSuccessFragmentArgs by navArgs()
        orderId = args.orderID
        shipmentId = args.shipmentID
        isReturnOrder = args.isReturnOrder
        screenName = args.screenName
        fromQuickShip = args.fromQuickShip
        instantCourierId = args.instantCourierId
        orderDetailResponse = args.orderDetailResponse
        shipmentFlag = args.shipmentFlag
        startTime = System.currentTimeMillis()
    }



    override fun onCleanup() {

    }

    /**
     * Called when the view is created
     * @param view the view which is created
     * @param savedInstanceState the saved instance state
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Default confirmation text. It is replaced by the return-order text below, and by "Auto
        // Pickup Scheduled" once the config fetch finds an instant courier.
        binding.txtOrderConfirmationMsg.text = HtmlCompat.fromHtml(
            "<font color=\"#E6333A45\">Pickup for your order</font></br> <font color=\"#E6333A45\"> has been scheduled successfully!</font>",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // Binding each button to the progress-button library lets the result handlers call
        // showProgress and hideProgress with animated text changes.
        bindProgressButton(binding.downloadLabelTxt)
        binding.downloadLabelTxt.attachTextChangeAnimator()
        bindProgressButton(binding.generateManifestCta)
        binding.generateManifestCta.attachTextChangeAnimator()
        bindProgressButton(binding.shipAnotherOrderCta)
        binding.shipAnotherOrderCta.attachTextChangeAnimator()

        // The close button takes the same exit route as system back.
        binding.crossButton.setSafeOnClickListener {
            navigateAfterSuccess()
        }


        // Logs the same event name to both analytics channels without properties, then navigates
        // only when checkForRtoScoreTime invokes its callback.
        binding.shipAnotherOrderCta.setSafeOnClickListener {
            (requireContext().applicationContext as CyleZo).trackEventWithProperties(
                "clicked_on_ship_another_order",
                hashMapOf<String, Any>()
            )
            (requireContext().applicationContext as CyleZo).logFirebaseEvent(
                "clicked_on_ship_another_order",
                Bundle()
            )

            OrderHelper.checkForRtoScoreTime(context, sharedPreferencesHelper, startTime) {
                // Opens the orders screen on a new tab with an empty new order id and a refresh
                // request, using nav options built from this destination's id.
                with(ViewUtils) { findNavController().navigateWithDirectionsAndOptions(ScreenFactory.actionGlobalNavOrders()
                        .setMoveToNewTab(true)
                        .setNewOrderId("")
                        .setRefresh(true)
                        .setFromQuickShip(fromQuickShip),
                    buildNavOptions(R.id.shipmentSuccess)) }

            }
        }


        binding.rvPassbook.setBackground(
            ChartColors.createBackgroundDrawable(
                R.color.passbook_filter_title_recycler_bg_color,
                R.dimen.margin_small,
                requireContext()
            )
        )


        // Return orders have no manifest step
        if (isReturnOrder) {
            // Return orders hide the manifest button, the passbook list and all description texts.
            binding.generateManifestCta.visibility = View.GONE
            binding.rvPassbook.visibility = View.GONE
            binding.txtOrderConfirmationMsg.text = HtmlCompat.fromHtml(
                "<font color=\"#E6333A45\">Pickup for your return order</font></br> <font color=\"#E6333A45\"> has been scheduled successfully!</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.txtDescription.visibility = View.GONE
            binding.placeholderTxt.visibility = View.GONE
            binding.txtDescription1.visibility = View.GONE
            binding.txtDescription2.visibility = View.GONE
        }

        binding.generateManifestCta.setSafeOnClickListener {
            // Permission is checked on every click, so a permission revoked after an earlier grant
            // still leads to a request.
            if (context?.hasStoragePermission() == true) {
                //Storage write permission is already granted
                generateManifest()
            } else {
                /*Storage permission isn't granted so request for permission */
                manifestPermissionLauncher.launch(storagePermissions())
            }
        }

        binding.downloadaLabelCta.setSafeOnClickListener {

            // Precedence is a positive latitude, then a positive isReturn, then "create". For
            // example, latitude 0.0 with isReturn 1 gives "return". A missing response counts as 0
            // for both, so it gives "create".
            val shipmentType = if ((orderDetailResponse?.data?.extraInfo?.latitude ?: 0.0) > 0.0) {
                "hyperlocal"
            } else if ((orderDetailResponse?.data?.isReturn ?: 0) > 0) {
                "return"
            } else {
                "create"
            }

            // Tracking runs before the permission check, so the event is logged even when
            // permission is then denied.
            trackDownloadLabel(
                requireContext(),
                "shipment_success",
                "single",
                shipmentType
            )

            if (context?.hasStoragePermission() == true) {
                downloadLabel()
            } else {
                //Storage write permission is not granted so request for permission
                labelPermissionLauncher.launch(storagePermissions())
            }

        }

        // handle system back press
        val callback = object : OnBackPressedCallback(true) {
            // Overrides the default back behaviour; the callback is enabled from creation.
            override fun handleOnBackPressed() {
                navigateAfterSuccess()
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )

        // The complete listener runs on both success and failure of the fetch, so the UI update
        // uses whatever config values are active at that moment.
        mfirebaseConfig.fetchAndActivate().addOnCompleteListener {
            updateInstantCourierUi()
        }

    }

    /**
     * Return orders go to the orders list on the return tab with a refresh flag. Other orders go
     * to the shipments list on the pickup-scheduled view, with no refresh flag set.
     */
    private fun navigateAfterSuccess() {
        if (isReturnOrder) {
            with(ViewUtils) { findNavController().navigateWithDirectionsAndOptions(ScreenFactory.actionGlobalNavOrders()
                    .setFromQuickShip(fromQuickShip)
                    .setMoveToReturnTab(true)
                    .setNewOrderId(orderId)
                    .setRefresh(true),
                buildNavOptions(R.id.shipmentSuccess)) }
        } else {
            with(ViewUtils) { findNavController().navigateWithDirectionsAndOptions(ScreenFactory.actionGlobalNavShipments()
                    .setFromQuickShip(fromQuickShip)
                    .setMoveToPickupScheduled(true)
                    .setNewOrderId(orderId),
                buildNavOptions(R.id.shipmentSuccess)) }
        }
    }

    /**
     * Invoked with the result of the storage permission request for downloading the label
     * @param permissionMap Map<String, Boolean>
     */
    private fun onLabelWritePermissionResult(permissionMap: Map<String, Boolean>) {
        // One granted entry in the result map is enough to proceed with the download.
        permissionMap.values.apply {
            if (any { it }) {
                //allowed
                downloadLabel()
            } else {
                // The retry action clicks the label button again, which repeats the analytics call
                // and the permission check.
                showStoragePermissionDialog(
                    activity,
                    getString(R.string.read_storage_permission_denied),
                    permissionMap.keys.toTypedArray(),
                    getString(R.string.read_storage_denied),
                    0,
                    {
                        binding.downloadaLabelCta.performClick()
                    }
                )
            }
        }
    }

    /**
     * Sends "type" as "single" for one shipment, otherwise as the count itself; for example, 3
     * sends "3". This screen always passes a count of 1.
     */
    private fun trackManifestGenerated(screenName: String, shipmentCount: Int) {
        (requireContext().applicationContext as CyleZo).trackEventWithProperties(
            "generate_manifest",
            hashMapOf<String, Any>().apply {
                put("screen_name", screenName)
                put("type", if (shipmentCount == 1) "single" else shipmentCount.toString())
            }
        )

        (requireContext().applicationContext as CyleZo).logFirebaseEvent(
            "generate_manifest",
            Bundle().apply {
                putString("screen_name", screenName)
                putString(
                    "type",
                    if (shipmentCount == 1) "single" else shipmentCount.toString()
                )

            }
        )
    }


    /**
     * Invoked with the result of the storage permission request for generating the manifest
     * @param permissionMap Map<String, Boolean>
     */
    private fun onManifestWritePermissionResult(permissionMap: Map<String, Boolean>) {
        // Re-checks the permission state instead of reading the map's values; the map is used only
        // for its keys in the denial dialog.
        if (context?.hasStoragePermission() == true) {
            //write permission is granted
            generateManifest()
        } else {
            showStoragePermissionDialog(
                activity,
                getString(R.string.read_storage_permission_denied),
                permissionMap.keys.toTypedArray(),
                getString(R.string.read_storage_denied),
                0,
                {
                    // Retrying clicks the manifest button, so the permission check runs again.
                    binding.generateManifestCta.performClick()
                }
            )
        }
    }

    /**
     * Generating manifest
     */
    private fun generateManifest() {
        // A one-element list, passed on to the result handler so the analytics can count
        // shipments.
        val ids = arrayListOf(shipmentId.toLong())
        val payload = GenerateManifestRequest().apply {
            this.ids = ids
        }
        // Each call starts a new observation bound to the view lifecycle, and every emitted status
        // is routed to onGenerateManifestResult.
        ordersViewModel.generateManifest(payload).observe(viewLifecycleOwner) { resource ->
            onGenerateManifestResult(ids, resource)
        }
    }

    /**
     * Handle the generate manifest response
     * @param shipmentIds List<Long> the shipment ids for generating manifest
     * @param resource the response of generate manifest
     */
    private fun onGenerateManifestResult(
        shipmentIds: List<Long>,
        resource: Resource<GenerateManifestResponse>
    ) {
        when (resource.status) {

            Resource.Status.SUCCESS -> {

                // On any SUCCESS the button is marked "Manifest Generated" and disabled, even when
                // the response status below is not 1.
                binding.generateManifestCta.hideProgress("Generate Manifest")
                binding.generateManifestCta.text = "Manifest Generated"
                binding.generateManifestCta.isEnabled = false

                // Only a response status of 1 counts as generated; a null body or any other status
                // shows the failure message.
                if ((resource.data?.status ?: 0) == 1) {
                    //Analytics tracking
                    trackManifestGenerated(screenName, shipmentIds.size)

                    // A non-zero shipment id gives the file name. A zero id falls back to a name
                    // taken from the manifest URL.
                    val fileName =
                        if (shipmentId.toLong() != 0L) {
                            FileUtil.pdfFileName(shipmentId)
                        } else FileUtil.fileNameFromUrl(
                            resource.data?.manifestUrl
                        )

                    val downloadFile =
                        FileUtil.buildFile(
                            FileUtil.DownloadType.MANIFEST,
                            fileName,
                            context
                        )
                    // When isOldDownload returns true the file is fetched from the URL; otherwise
                    // the file already built at that path is opened.
                    if (FileUtil.isOldDownload(
                            downloadFile,
                            FileUtil.DownloadType.MANIFEST
                        )
                    ) {
                        FileUtil.downloadFile(
                            downloadFile,
                            resource.data?.manifestUrl ?: "",
                            "Manifest Downloaded",
                            binding.root,
                            isLoading
                        )
                    } else {
                        // Opening the file needs the fragment attached and its view present,
                        // because the response may arrive after the user has left.
                        if (activity != null && isAdded && view != null)
                            FileUtil.openFile(
                                downloadFile,
                                binding.root
                            )
                    }
                } else {
                    ViewUtils.showMessage(binding.root, "Manifest could not be generated")
                }
            }

            Resource.Status.ERROR -> {
                binding.generateManifestCta.hideProgress("Generate Manifest")

                ViewUtils.showMessage(binding.root, resource.error?.errorMessage ?: "")
            }
            // LOADING replaces the button text with the downloading string and shows a progress
            // indicator.
            Resource.Status.LOADING -> {
                binding.generateManifestCta.showProgress {
                    buttonTextRes = R.string.downloading
                    progressColor =
                        ContextCompat.getColor(requireContext(), R.color.colorAccentRevamp)
                }
            }
            else -> {
                // Any other status clears progress and shows the error message; a missing message
                // shows an empty one.
                binding.generateManifestCta.hideProgress("Generate Manifest")

                ViewUtils.showMessage(binding.root, resource.error?.errorMessage ?: "")

            }
        }
    }


    /**
     * Builds a single-id label request and routes every emitted status to onDownloadLabelResult.
     */
    private fun downloadLabel() {
        val ids = arrayListOf(shipmentId.toLong())
        val payload = GenerateLabelRequest().apply {
            shipmentIds = ids
        }
        ordersViewModel.generateLabel(payload).observe(viewLifecycleOwner) { resource ->
            onDownloadLabelResult(ids, resource)
        }

    }

    /**
     * The resource is untyped, so the label payload is read from its extra field, not from data.
     */
    private fun onDownloadLabelResult(
        shipmentIds: List<Long>,
        resource: Resource<*>
    ) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                binding.downloadLabelTxt.hideProgress("Download Label")
                // Anything other than a LabelResponse in extra, or an empty label URL, shows the
                // "could not be downloaded" message.
                if (resource.extra is LabelResponse) {
                    val response = resource.extra as LabelResponse

                    if (!response.data.labelUrl.isNullOrEmpty()) {
                        // One id gives the file name, and a zero id becomes "Label_" plus the
                        // current milliseconds. More than one id takes the name from the URL; this
                        // screen always sends one id.
                        val fileName = if (shipmentIds.size == 1) {
                            FileUtil.pdfFileName(
                                if (shipmentIds[0] == 0L) {
                                    "Label_${System.currentTimeMillis()}"
                                } else {
                                    shipmentIds[0].toString()
                                }
                            )
                        } else FileUtil.fileNameFromUrl(
                            response.data.labelUrl
                        )


                        // Labels are stored under the INVOICE download type.
                        val downloadFile =
                            FileUtil.buildFile(
                                FileUtil.DownloadType.INVOICE,
                                fileName,
                                context
                            )

                        // Same rule as for the manifest: a true result downloads from the URL, and
                        // otherwise the existing file is opened.
                        if (FileUtil.isOldDownload(
                                downloadFile,
                                FileUtil.DownloadType.INVOICE
                            )
                        ) {
                            FileUtil.downloadFile(
                                downloadFile,
                                response.data.labelUrl ?: "",
                                "Label Downloaded",
                                binding.root,
                                isLoading
                            )
                        } else {
                            if (activity != null && isAdded && view != null)
                                FileUtil.openFile(
                                    downloadFile,
                                    binding.root
                                )
                        }

                    } else {
                        ViewUtils.showMessage(binding.root, "Label could not be downloaded")
                        binding.downloadLabelTxt.hideProgress("Download Label")

                    }
                } else {
                    ViewUtils.showMessage(binding.root, "Label could not be downloaded")
                    binding.downloadLabelTxt.hideProgress("Download Label")

                }
            }
            // Shows the downloading text and progress on downloadLabelTxt, the view whose progress
            // is cleared in the other branches.
            Resource.Status.LOADING -> {
                binding.downloadLabelTxt.showProgress {
                    buttonTextRes = R.string.downloading
                    progressColor =
                        ContextCompat.getColor(requireContext(), R.color.colorAccentRevamp)
                }
            }
            else -> {
                // Covers every non-success, non-loading status, including errors.
                binding.downloadLabelTxt.hideProgress("Download Label")
                ViewUtils.showMessage(binding.root, resource.error?.errorMessage ?: "")


            }

        }
    }

    /**
     * Parses the "instant_courier_pickup" JSON into InstantCourierModel. Any exception, such as
     * bad JSON or a null field, is passed to ignoreException and leaves the texts set earlier.
     */
    fun updateInstantCourierUi() {
        val pickupMessage = mfirebaseConfig.getValue("instant_courier_pickup")
        try {
            val requestData =
                Gson().fromJson(pickupMessage.asString(), InstantCourierModel::class.java)

            courierIds = requestData.courierIDS

            // For example, an empty instantCourierId is looked up as "0", so a config list
            // containing "0" marks the courier as instant.
            val courierId = if (instantCourierId.isNullOrEmpty()) "0" else instantCourierId
            val isInstantCourier = courierIds.contains(courierId)

            // The time windows are tried in order: pickup, then today, then tomorrow, and the
            // first match sets the message. With no match, only the step-two text and the title
            // change.
            if (isInstantCourier) {
                if (requestData.isWithinPickupTimeWindow()) {
                    val pickupMessageText = requestData.pickupMessage

                    // Falls back to Color.RED when the fragment has no context.
                    val textColor = context?.let {
                        ContextCompat.getColor(
                            it,
                            R.color.instant_courier_pickup_color
                        )
                    }
                        ?: Color.RED
                    val styledText = buildHighlightedMessage(pickupMessageText, textColor)

                    // This replaces the confirmation text for return orders as well.
                    binding.txtOrderConfirmationMsg.text = "Auto Pickup Scheduled"
                    binding.txtHourlySechedule.visibility = View.VISIBLE
                    binding.txtHourlySechedule.text = styledText
                } else if (requestData.isWithinTodaysTimeWindow()) {
                    val scheduleTodayMessageText = requestData.scheduleTodayMessage
                    binding.txtOrderConfirmationMsg.text = "Auto Pickup Scheduled"
                    binding.txtHourlySechedule.visibility = View.VISIBLE
                    binding.txtHourlySechedule.text = scheduleTodayMessageText
                } else if (requestData.isWithinTomorrowsPickupTimeWindow()) {
                    val scheduleTomorrowMessageText = requestData.scheduleTomorrowMessage
                    binding.txtOrderConfirmationMsg.text = "Auto Pickup Scheduled"
                    binding.txtHourlySechedule.visibility = View.VISIBLE
                    binding.txtHourlySechedule.text = scheduleTomorrowMessageText
                }

                // Set for every instant courier, whether or not a time window matched.
                binding.txtStepTwo.text =
                    "2. Scan the label & download manifest for this order."
            }
            // The title is shown only for instant couriers and hidden for all others.
            binding.txtOrderTitle.visibility = if (isInstantCourier) View.VISIBLE else View.GONE
            val btnText = if (isInstantCourier) {
                getString(R.string.download_manifest_text)
            } else {
                getString(R.string.generate_manifest_text)
            }
            binding.generateManifestCta.text = btnText
            // The description is formatted with the same text as the button, so the two always
            // agree.
            binding.txtDescription.text = getString(R.string.text_manifest_for_order, btnText)

        } catch (ignored: Exception) {
            ignoreException(ignored)
        }
    }

    /**
     * Drops the braces from the text and colours the part that was between them.
     */
    fun buildHighlightedMessage(textString: String, textColor: Int): SpannableStringBuilder {
        // Only the first '{' and the first '}' are used; a '}' before the '{', or either one
        // missing, returns the text unchanged.
        val startIndex = textString.indexOf('{')
        val endIndex = textString.indexOf('}')

        return if (startIndex != -1 && endIndex != -1 && startIndex <= endIndex) {
            // Example: "Pickup in {30 min} today" gives start 10 and end 17, so the highlighted
            // text is "30 min" and the result is "Pickup in 30 min today".
            val highlightedText = textString.substring(startIndex + 1, endIndex)
            val spannableText =
                textString.substring(0, startIndex) + highlightedText + textString.substring(endIndex + 1)

            val styledText = SpannableStringBuilder(spannableText)
            // Removing '{' shifts the inner text left by one, so it now begins at startIndex. In
            // the example above the span covers 10 to 16.
            styledText.setSpan(
                ForegroundColorSpan(textColor),
                startIndex,
                startIndex + highlightedText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            styledText
        } else {
            // Empty braces give an empty highlight and a zero-length span.
            SpannableStringBuilder(textString)
        }
    }
}
