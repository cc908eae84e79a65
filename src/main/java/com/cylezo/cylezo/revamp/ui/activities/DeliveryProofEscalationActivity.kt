/*
 * Runs a chat-style screen where a seller requests or disputes a proof of delivery (POD) for an
 * order, keeping every row as a ChatHistory entry in one shared list that the adapter draws.
 * onCreate reads the intent extras, sets up the toolbar and list, then seeds the conversation. The
 * POD_TYPE extra picks the request or dispute path, and the show-button and history-present flags
 * choose between offering an action row and loading past history. Row taps arrive as action
 * strings in x0, which drives permissions, the media picker, validation and PODViewModel calls
 * whose LiveData results append messages.
 */
package com.cylezo.cylezo.revamp.ui.activities

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.models.ChatHistory
import com.cylezo.cylezo.revamp.utility.OrderHelper
import com.cylezo.cylezo.revamp.utility.arrayContains
import com.cylezo.cylezo.revamp.utility.getRequiredPermissions
import com.cylezo.cylezo.revamp.utility.hasStoragePermission
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.viewmodels.PODViewModel
import com.cylezo.cylezo.utilities.SrImageUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * Hilt injection lets the viewModels() delegate below build PODViewModel through Hilt's factory.
 */
@AndroidEntryPoint
class DeliveryProofEscalationActivity : Hilt_DeliveryProofEscalationActivity(),
    com.microsoft.clarity.qo.RowActionListener, View.OnClickListener {

    /**
     * Reason id last chosen in the reason row. While it is 0, validateDispute refuses to submit.
     */
    private var selectedReasonId: Int = 0
    /**
     * Upload row handed over with the "uploadImage" action. Picks and removals are mirrored into
     * its disputeImages slots and isSubmitEnabled flag, so the row shows the same state as
     * selectedUris.
     */
    private var pendingUploadHistory: ChatHistory? = null
    /**
     * "POD_TYPE_REQ" selects the request flow and any other non-blank value the dispute flow, for
     * the toolbar title, the initial rows and the history filter.
     */
    private var podType: String = ""
    private var orderDetail: OrderDetailResponse? = null
    /**
     * The four flags come from the intent and steer initChatHistory. resetAfterSubmit overwrites
     * them so that a rebuild shows history instead of the action rows.
     */
    private var showPodRequestButton: Boolean = false
    private var showPodDisputeButton: Boolean = false
    private var podRequestHistoryPresent: Boolean = false
    private var podDisputeHistoryPresent: Boolean = false
    private lateinit var binding: com.microsoft.clarity.tn.ActivityDeliveryProofEscalationBinding
    private val tag = "DeliveryProofEscalationActivity"
    /**
     * Backing list handed to the adapter. Every add or remove here needs a following notify call,
     * through refreshChatList or a notify helper, before the screen reflects it.
     */
    private val chatHistory = ArrayList<ChatHistory>()
    private val podViewModel: PODViewModel by viewModels()
    /**
     * One request object is reused for every dispute submit. fillDisputeRequest and
     * submitPodDispute therefore rewrite its fields, files and missing-quantity values on each
     * attempt.
     */
    private val disputeRequest = com.microsoft.clarity.jo.DeliveryProofRequest()
    /**
     * One slot per upload. Indexes 0 to 3 take images and index 4 the video, matching uploadType;
     * a cleared slot is null.
     */
    private var selectedUris = arrayOfNulls<Uri>(5)
    /**
     * Slot the picker is filling, -1 when none. The "uploadImage" action must set it before the
     * picker returns, because handleSelectedUri writes to selectedUris[uploadType].
     */
    private var uploadType = -1
    private var missingQuantity = 0
    private var orderValue = 0
    /**
     * Seller company category from getPodList. It stays -1 until fetched or when the response
     * carries none, and validateDispute uses values 1, 2 and 3 to choose which uploads and amounts
     * are required.
     */
    private var categoryType: Int = -1
    private var requestPodLabel: String = ""
    private var disputeLabel: String = ""
    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. Results go to handleImagePickResult.
     */
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleImagePickResult(result)
        }

    /**
     * A cancelled pick, meaning any result other than RESULT_OK, leaves the slot as it was.
     */
    private fun handleImagePickResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            handleSelectedUri(result.data?.data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The labels are read before setupToolbar, which uses one of them as the title.
        requestPodLabel = getString(R.string.request_pod)
        disputeLabel = getString(R.string.delivery_dispute)
        binding = com.microsoft.clarity.tn.ActivityDeliveryProofEscalationBinding.c(layoutInflater)
        setContentView(binding.c)

        // Runs before setupToolbar and setupRecyclerView, because the title depends on podType and
        // the adapter is built with orderDetail.
        readIntentExtras()

        setupToolbar()
        setupRecyclerView()
        // Runs after the adapter is attached, since it ends with refreshChatList notifying that
        // adapter.
        initChatHistory()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.d.b_4)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The request type shows the request_pod label; every other type shows delivery_dispute.
        binding.d.c.text = if (podType == "POD_TYPE_REQ") {
            requestPodLabel
        } else {
            disputeLabel
        }
    }

    private fun setupRecyclerView() {
        binding.b_4.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // This activity is passed twice, and because it implements RowActionListener, row actions
        // come back through x0.
        binding.b_4.adapter = com.microsoft.clarity.to.DeliveryProofEscalationAdapter(this, this, chatHistory, orderDetail)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow behaves like the back button.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun readIntentExtras() {
        orderDetail = intent.getParcelableExtra("order_detail")
        showPodRequestButton = intent.getBooleanExtra("SHOW_POD_REQ_BUTTON", false)
        showPodDisputeButton = intent.getBooleanExtra("SHOW_POD_DISPUTE_BUTTON", false)
        podRequestHistoryPresent = intent.getBooleanExtra("POD_REQ_HISTORY_PRESENT", false)
        podDisputeHistoryPresent = intent.getBooleanExtra("POD_DISPUTE_HISTORY_PRESENT", false)
        // A missing extra becomes "", which the blank check below rejects.
        podType = intent.getStringExtra("POD_TYPE") ?: ""

        if (podType.isBlank()) {
            Toast.makeText(this, "Invalid selection", Toast.LENGTH_LONG).show()
            finish()
        }
    }

    private fun initChatHistory() {
        // The order's creation time feeds the date header, the opening messages and the first time
        // row.
        val orderCreatedAt = orderDetail?.data?.createdAt
        val formattedDate = com.microsoft.clarity.xp.SupportDateUtils.i(orderCreatedAt)

        addDateHeader(formattedDate)

        chatHistory.add(ChatHistory().apply {
            actionBy = "Cylezo"
            messageType = "plainText"
            viewType = 3
            showDisplayImage = true
            date = formattedDate
            // Fills escalation_history_initial_message with the channel order id and the AWB,
            // passing null values through as they are.
            message = getString(
                R.string.escalation_history_initial_message,
                orderDetail?.data?.channelOrderId,
                orderDetail?.data?.shipments?.awb
            )
        })

        chatHistory.add(ChatHistory().apply {
            actionBy = "Cylezo"
            messageType = "status"
            viewType = 3
            date = formattedDate
        })

        addTimeRow(com.microsoft.clarity.xp.SupportDateUtils.j(orderCreatedAt), false)

        // At most one branch runs. The action row wins over history when both flags are set, and
        // when neither is set the conversation stops at the opening rows.
        if (podType == "POD_TYPE_REQ") {
            when {
                showPodRequestButton -> addPodRequestItem()
                podRequestHistoryPresent -> {
                    addPodSubmittedMessage()
                    loadPodHistory()
                }
            }
        } else {
            when {
                showPodDisputeButton -> {
                    // The category fetch starts with fromSelection false, so a failure shows
                    // nothing, and the category row is added without waiting for the fetch.
                    loadDisputeCategories(false, null)
                    addPodDisputeCategoryItem()
                }
                podDisputeHistoryPresent -> {
                    addDisputeSubmittedMessage()
                    loadPodHistory()
                }
            }
        }

        refreshChatList()
    }

    private fun addDisputeSubmittedMessage() {
        val awb = orderDetail?.data?.shipments?.awb ?: ""
        // dialog = false keeps this message away from showDisputeDialog. A missing AWB prints as
        // an empty string.
        addPlainTextMessage(
            "Your POD dispute request has been submitted successfully. An updated POD for AWB " +
                    awb + " will be available in 5-7 business days. Thank you.",
            showEscalation = false,
            dialog = false
        )
    }

    private fun addPodSubmittedMessage() {
        val awb = orderDetail?.data?.shipments?.awb ?: ""
        addPlainTextMessage(
            "Your POD request has been submitted successfully. An updated POD for AWB " +
                    awb + " will be available in 5-7 business days. Thank you.",
            showEscalation = false,
            dialog = false
        )
    }

    fun addDateHeader(date: String?) {
        val item = ChatHistory().apply {
            viewType = 1
            this.date = date
        }
        chatHistory.add(item)
    }

    /**
     * seller only decides which side the time row is attributed to, through actionBy.
     */
    fun addTimeRow(time: String?, seller: Boolean) {
        val item = ChatHistory().apply {
            actionBy = if (seller) "Seller" else "Cylezo"
            viewType = 2
            this.time = time
        }
        chatHistory.add(item)
    }

    private fun addPodRequestItem() {
        chatHistory.add(ChatHistory().apply {
            actionBy = "Seller"
            viewType = 4
            showDisplayImage = true
            // The row offers a download when the shipment already has a POD link and a request
            // otherwise. Both null and "" count as having no POD.
            messageType = if (!orderDetail?.data?.shipments?.pod.isNullOrEmpty()) {
                "downloadPodMessage"
            } else {
                "requestPod"
            }
        })
    }

    /**
     * dialog defaults to true, so callers that leave it out also report through showDisputeDialog,
     * with showEscalation as the success flag.
     */
    private fun addPlainTextMessage(
        message: String?,
        showEscalation: Boolean,
        dialog: Boolean = true
    ) {
        chatHistory.add(ChatHistory().apply {
            actionBy = "Cylezo"
            messageType = "plainText"
            viewType = 3
            showDisplayImage = true
            this.message = message
        })
        if (dialog) {
            showDisputeDialog(showEscalation)
        }
        refreshChatList()
    }

    private fun addPodDisputeCategoryItem() {
        // The guard keeps this row to a single entry even if the category step is offered again.
        if (containsMessageType("podDisputeCategory")) return

        chatHistory.add(ChatHistory().apply {
            actionBy = "Seller"
            viewType = 5
            messageType = "podDisputeCategory"
            showDisplayImage = true
        })
        notifyItemInsertedAndScroll(chatHistory.lastIndex)
    }

    private fun addRaisePodDisputeReasonItem() {
        if (containsMessageType("raisePODDisputeReason")) return

        chatHistory.add(ChatHistory().apply {
            actionBy = "Seller"
            viewType = 6
            messageType = "raisePODDisputeReason"
            showDisplayImage = true
        })
        notifyItemInsertedAndScroll(chatHistory.lastIndex)
    }

    private fun containsMessageType(type: String): Boolean {
        // equals on a nullable String is null-safe, so rows with no messageType never match.
        return chatHistory.any { it.messageType.equals(type) }
    }

    private fun downloadPod() {
        // Without permission this asks with code 2000, and onRequestPermissionsResult calls
        // downloadPod again once granted.
        if (hasCameraPermission()) {
            com.microsoft.clarity.xp.FileDownloadHelper.b(this, orderDetail?.data?.shipments?.pod.orEmpty())
        } else {
            requestPermission(2000)
        }
    }

    private fun hasCameraPermission(): Boolean {
        // Needs both the storage check and CAMERA. If either is missing, callers fall back to a
        // permission request.
        return hasStoragePermission(this) &&
                checkCallingOrSelfPermission(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Each branch casts data to the shape it expects, so a different type from the adapter throws
     * ClassCastException here. Unknown action strings do nothing.
     */
    override fun x0(action: Any, data: Any) {
        when (action) {
            "downloadPOD" -> downloadPod()
            "requestPOD" -> requestPod()
            "reasonSelected" -> onReasonSelected(data as Pair<Int, Boolean>)
            "uploadImage" -> {
                val (type, history) = data as Pair<Int, ChatHistory>
                // Slot and row are stored before the permission step, because the pick can come
                // back after a permission dialog and still needs them.
                uploadType = type
                pendingUploadHistory = history
                requestImagePermissionAndPick()
            }

            "submitPodDispute" -> {
                val (missing, value) = data as Pair<Int, Int>
                missingQuantity = missing
                // The values are kept in fields even when validation then fails.
                orderValue = value

                // Each failed check shows its own message, so an invalid dispute is simply not
                // sent.
                if (!validateDispute(missingQuantity, orderValue)) return

                submitPodDispute(missingQuantity, orderValue)
            }

            "DISPUTE_CATEGORY_SELECTED" -> onDisputeCategorySelected(data as Int)
            "removeImage" -> removeSelectedImage(data as Int)
            "showImage" -> showImage(data as Int)
        }
    }

    private fun requestPermission(requestCode: Int) {
        // The result comes back in onRequestPermissionsResult with the same request code.
        ActivityCompat.requestPermissions(
            this,
            getRequiredPermissions(),
            requestCode
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1000: permission asked before picking an upload, 2000: before downloading the POD
        if (requestCode == 1000) {
            // Only the first permission's result is checked before the picker opens.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImagePicker()
            }
        }
        if (requestCode == 2000) {
            // The full permission set is checked again instead of the result array, so the
            // download retries only when storage and camera are both granted.
            if (grantResults.isNotEmpty() && hasCameraPermission()) {
                downloadPod()
            }
        }
    }

    override fun onClick(v: View?) = Unit

    private fun openImagePicker() {
        // slot 4 takes a video, every other slot an image
        launchMediaPicker(uploadType != 4)
    }

    private fun addImageUploadItem(orderLevelInfo: Boolean) {
        // orderLevelInfo travels on the row; onReasonSelected sets it to true only for reason 3.
        chatHistory.add(ChatHistory().apply {
            actionBy = "Seller"
            viewType = 9
            showDisplayImage = true
            this.orderLevelInfo = orderLevelInfo
        })

        notifyItemInsertedAndScroll(chatHistory.size - 1)
    }

    private fun removeImageUploadItem() {
        // Removes the first row built by addImageUploadItem (viewType 9). With none present, the
        // list is left untouched.
        val index = chatHistory.indexOfFirst { it.viewType == 9 }
        if (index != -1) {
            chatHistory.removeAt(index)
            refreshChatList()
        }
    }

    private fun removeSelectedImage(index: Int) {
        // The slot is cleared in both selectedUris and the row. Submit stays enabled only while
        // another slot holds a file, so removing slot 2 while slot 0 is filled keeps it on.
        uploadType = -1
        selectedUris[index] = null

        pendingUploadHistory?.disputeImages?.set(index, null)
        pendingUploadHistory?.isSubmitEnabled = selectedUris.any { it != null }

        notifyItemChangedAndScroll(chatHistory.size - 1)
    }

    private fun showImage(index: Int) {
    }

    private fun requestPod() {
        // Built fresh on each call, unlike disputeRequest. No type or files are set on it.
        val request = com.microsoft.clarity.jo.DeliveryProofRequest().apply {
            awb = orderDetail?.data?.awbData?.awb
            shipment_id = orderDetail?.data?.shipments?.id
            status_code = orderDetail?.data?.statusCode
            order_id = orderDetail?.data?.shipments?.orderId
            courier = orderDetail?.data?.shipments?.courier
            delivered_date = orderDetail?.data?.shipments?.deliveredDate
        }

        // Each call observes a new LiveData, and every status it emits is passed to
        // handleRequestPodResult.
        podViewModel.resubmitPodRequest(request).observe(this) { resource ->
            handleRequestPodResult(resource)
        }
    }

    /**
     * Success shows the server message and reports success. Failure or error shows the error text
     * and reports failure. LOADING is ignored.
     */
    private fun handleRequestPodResult(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                addPlainTextMessage((resource.data as com.microsoft.clarity.ko.ApiStatusResponse?)?.message, true)
            }

            Resource.Status.FAILURE,
            Resource.Status.ERROR -> {
                addPlainTextMessage(resource.error?.errorMessage, false)
            }

            else -> Unit
        }
    }

    private fun loadPodHistory() {
        // Without a shipment id, the history is requested with -1.
        podViewModel.getPodByOrderId(orderDetail?.data?.shipments?.id ?: -1)
            .observe(this) { resource ->
                handleHistoryResult(resource)
            }
    }

    private fun handleHistoryResult(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                dismissProgress()
                val response = resource.data as com.microsoft.clarity.ko.PodDisputeHistoryResponse?
                if (response?.success == true) {
                    addHistoryItems(response.data)
                } else {
                    // Reached when success is false or the body is null. It shows the server
                    // message or a fallback instead of adding rows.
                    dismissProgress()
                    com.microsoft.clarity.xp.SnackbarHelper.b(
                        binding.c,
                        response?.message ?: "Something went wrong"
                    )
                }
            }

            Resource.Status.FAILURE,
            Resource.Status.ERROR -> {
                dismissProgress()
                com.microsoft.clarity.xp.SnackbarHelper.b(
                    binding.c,
                    resource.error?.errorMessage ?: "Something went wrong"
                )
            }

            Resource.Status.LOADING -> {
                showProgressMessageWithFlag("Loading history...", false)
            }

            else -> Unit
        }
    }

    private fun addHistoryItems(list: List<com.microsoft.clarity.ko.PodDisputeHistoryItem>) {
        // The request screen keeps only entries whose remarks equal "POD Requested", ignoring
        // case; the dispute screen keeps all other entries.
        val filtered = if (podType == "POD_TYPE_REQ") {
            list.filter { it.remarks.equals("POD Requested", true) }
        } else {
            list.filterNot { it.remarks.equals("POD Requested", true) }
        }

        if (filtered.isNotEmpty()) {
            // Entries are appended in server order, each followed by its time row on the matching
            // side.
            filtered.forEach { item ->
                if (item.action_by == "Seller") {
                    var removedItem: ChatHistory? = null
                    // keep the "submitted successfully" note after the seller's raised entry
                    if (item.status.equals("raised", true)) {
                        val index = chatHistory.indexOfFirst {
                            it.message?.contains("submitted successfully") == true
                        }
                        // Example: with rows [header, opening, status, time, submitted note], a
                        // raised seller entry takes out the note, appends the remark and its time
                        // row, then puts the note back last.
                        removedItem = chatHistory.removeAt(index)
                    }

                    addSellerRemark(item)
                    addTimeRow(
                        com.microsoft.clarity.xp.SupportDateUtils.j(item.date),
                        true
                    )
                    // Only raised seller entries move the note. Others leave it in place.
                    removedItem?.let { chatHistory.add(it) }

                } else {
                    addCylezoStatus(item)
                    addTimeRow(
                        com.microsoft.clarity.xp.SupportDateUtils.j(item.date),
                        false
                    )
                }
            }
            refreshChatList()
        }
    }

    private fun addSellerRemark(item: com.microsoft.clarity.ko.PodDisputeHistoryItem) {
        // History remarks are not editable and show the server's uploaded files instead of local
        // Uris.
        chatHistory.add(ChatHistory().apply {
            actionBy = "Seller"
            viewType = 12
            messageType = ""
            showDisplayImage = true
            isEditable = false
            disputeImagesFromHistory = item.uploaded_file
            date = item.date
            remark = item.remarks
            orderStatus = item.status
        })
    }

    private fun addCylezoStatus(item: com.microsoft.clarity.ko.PodDisputeHistoryItem) {
        chatHistory.add(ChatHistory().apply {
            actionBy = "Cylezo"
            messageType = "status"
            viewType = 10
            date = item.date
            remark = item.remarks
            orderStatus = item.status
        })
    }

    /**
     * fromSelection and reason are passed through, so a reason picked before the category arrived
     * can be replayed once it does.
     */
    private fun loadDisputeCategories(fromSelection: Boolean, reason: Pair<Int, Boolean>?) {
        podViewModel.getPodList().observe(this) { resource ->
            handleCategoryResult(fromSelection, reason, resource)
        }
    }

    private fun handleCategoryResult(
        fromSelection: Boolean,
        reason: Pair<Int, Boolean>?,
        resource: Resource<*>
    ) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // A body status other than 200 counts as failure even though the call succeeded. A
                // null body also lands there.
                val response = resource.data as com.microsoft.clarity.ko.CompanyDisputeCategoryResponse?

                if (response?.status != 200) {
                    showCategoryError(resource)
                    return
                }

                // A null category becomes -1, which the next block reports as an error.
                categoryType = (resource.data as com.microsoft.clarity.ko.CompanyDisputeCategoryResponse).categoryType ?: -1

                when {
                    categoryType == -1 -> {
                        showCategoryError(resource)
                    }

                    fromSelection && reason != null -> {
                        // Replays the pending reason. categoryType is now set, so onReasonSelected
                        // continues instead of fetching again.
                        onReasonSelected(reason)
                    }
                }
            }

            Resource.Status.FAILURE,
            Resource.Status.ERROR -> {
                // The initial fetch from initChatHistory fails silently. The error only appears
                // once a reason selection needed the category.
                if (fromSelection) {
                    showCategoryError(resource)
                }
            }

            else -> Unit
        }
    }

    private fun showCategoryError(resource: Resource<*>) {
        // Message priority: the body's message, then the error's errorMessage, then its message,
        // then a fixed fallback.
        com.microsoft.clarity.xp.SnackbarHelper.b(
            binding.c,
            (resource.data as com.microsoft.clarity.ko.CompanyDisputeCategoryResponse?)?.message
                ?: resource.error?.errorMessage
                ?: resource.error?.message
                ?: "Something went wrong"
        )
    }

    private fun onDisputeCategorySelected(clickedPosition: Int) {
        // Position 0 submits at once, position 1 adds the reason row, and other positions do
        // nothing.
        when (clickedPosition) {
            0 -> submitDisputeRequest()
            1 -> addRaisePodDisputeReasonItem()
        }
    }

    private fun onReasonSelected(reason: Pair<Int, Boolean>) {
        // Order of checks: 0 removes the upload row, an unknown category defers through a fetch,
        // and otherwise the reason text is recorded before an upload row is added or the last row
        // updated.
        selectedReasonId = reason.first

        // 0 means no reason is selected
        if (selectedReasonId == 0) {
            removeImageUploadItem()
            return
        }

        // If category not fetched yet → fetch then continue
        if (categoryType == -1) {
            loadDisputeCategories(true, reason)
            return
        }

        var orderLevelInfo = false

        // The reason text stored here becomes the submitted reason. submitPodDispute recognises
        // reason 3's text to decide whether quantity and value are sent.
        when (reason.first) {
            0 -> {
                disputeRequest.sellerDisputeReason = "Select a Reason"
                orderLevelInfo = false
            }

            1 -> {
                disputeRequest.sellerDisputeReason = getString(R.string.pod_escalation_reason_1)
                orderLevelInfo = false
            }

            2 -> {
                disputeRequest.sellerDisputeReason = getString(R.string.pod_escalation_reason_2)
                orderLevelInfo = false
            }

            3 -> {
                disputeRequest.sellerDisputeReason = getString(R.string.pod_escalation_reason_3)
                orderLevelInfo = true
            }

            4 -> {
                disputeRequest.sellerDisputeReason = getString(R.string.pod_escalation_reason_4)
                orderLevelInfo = false
            }
        }

        // When reason.second is true, a new upload row is added. Otherwise the last row takes the
        // new orderLevelInfo, so switching from reason 1 to reason 3 flips it to true in place.
        if (reason.second && reason.first != 0) {
            addImageUploadItem(orderLevelInfo)
        } else {
            chatHistory[chatHistory.size - 1].orderLevelInfo = orderLevelInfo
            notifyItemChangedAndScroll(chatHistory.size - 1)
        }
        Log.i("updateAdapter", "updateAdapter")
    }

    /**
     * Checks run top to bottom and the first failing one shows its message. For example, category
     * 3 with slot 0 filled and missingQuantity 0 stops at the quantity check before order value is
     * looked at. Image errors go onto the upload row and the rest become snackbars.
     */
    private fun validateDispute(missingQuantity: Int, orderValue: Int): Boolean {
        when {
            selectedReasonId == 0 -> {
                com.microsoft.clarity.xp.SnackbarHelper.b(binding.c, "Please select a reason")
                return false
            }

            categoryType == 1 && selectedUris[0] == null -> {
                setImageError("Post-shipped package image is required")
                return false
            }

            // Category 2 needs all five slots, images 0 to 3 and the video in 4, so one empty slot
            // fails.
            categoryType == 2 && selectedUris.any { it == null } -> {
                setImageError("All images and video is required")
                return false
            }

            categoryType == 3 && selectedUris[0] == null -> {
                setImageError("All images and video is required")
                return false
            }

            categoryType == 3 && missingQuantity <= 0 -> {
                com.microsoft.clarity.xp.SnackbarHelper.b(binding.c, "Please provide Missing Quantity")
                return false
            }

            categoryType == 3 && orderValue <= 0 -> {
                com.microsoft.clarity.xp.SnackbarHelper.b(binding.c, "Please provide value of the missing order")
                return false
            }

            // An unfetched category (-1) is rejected here, after the reason check.
            categoryType == -1 -> {
                com.microsoft.clarity.xp.SnackbarHelper.b(binding.c, "Seller company category not found")
                return false
            }
        }
        return true
    }

    /**
     * Only reason 3's text sends missingQuantity and orderValue. Any other reason sends 0 for
     * both, so values from an earlier attempt on the reused request are not carried over.
     */
    private fun submitPodDispute(missingQuantity: Int, orderValue: Int) {
        fillDisputeRequest()

        if (disputeRequest.sellerDisputeReason == getString(R.string.pod_escalation_reason_3)) {
            disputeRequest.missing_quantity = missingQuantity
            disputeRequest.order_value = orderValue
        } else {
            disputeRequest.missing_quantity = 0
            disputeRequest.order_value = 0
        }

        // The dispute goes out through fetchPodStatus, and every emitted status is passed to
        // handlePodDisputeResult.
        podViewModel.fetchPodStatus(disputeRequest).observe(this) { resource ->
            handlePodDisputeResult(resource)
        }
    }

    /**
     * LOADING marks upload rows as uploading. SUCCESS sets RESULT_OK for the caller and rebuilds
     * the conversation. Failure clears the flag, refreshes, shows the error and reports failure
     * through showDisputeDialog(false).
     */
    private fun handlePodDisputeResult(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                setResult(RESULT_OK)
                // No refresh here, because resetAfterSubmit redraws the whole list right after.
                hideUploadingState(false)
                dismissProgress()
                resetAfterSubmit()
            }

            Resource.Status.FAILURE,
            Resource.Status.ERROR -> {
                hideUploadingState(true)
                dismissProgress()
                com.microsoft.clarity.xp.SnackbarHelper.b(
                    binding.c,
                    resource.error?.errorMessage ?: "Something went wrong"
                )
                showDisputeDialog(false)
            }

            Resource.Status.LOADING -> {
                showUploadingState()
                showProgressMessage("Please wait...")
            }

            else -> Unit
        }
    }

    private fun fillDisputeRequest() {
        // Order fields are copied with "" or 0 for missing values, then the files are mirrored
        // slot by slot from selectedUris.
        disputeRequest.awb = orderDetail?.data?.awbData?.awb ?: ""
        disputeRequest.shipment_id = orderDetail?.data?.shipments?.id ?: 0
        disputeRequest.type = "pod-dispute"
        disputeRequest.status_code = orderDetail?.data?.statusCode ?: 0
        disputeRequest.order_id = orderDetail?.data?.shipments?.orderId ?: 0
        disputeRequest.courier = orderDetail?.data?.shipments?.courier ?: ""
        disputeRequest.pod = orderDetail?.data?.shipments?.pod ?: ""
        disputeRequest.delivered_date = orderDetail?.data?.shipments?.deliveredDate ?: ""

        selectedUris.forEachIndexed { index, uri ->
            if (uri != null) {
                // Uses the path from UploadFilesHelper.i when it is non-null, otherwise the Uri's
                // own path. The !! throws when that is null as well.
                disputeRequest.files[index] = File(
                    com.microsoft.clarity.xp.UploadFilesHelper.i(this, uri) ?: uri.path!!
                )
            } else {
                // Empty slots are set to null explicitly, so files from an earlier attempt on the
                // reused request are not sent.
                disputeRequest.files[index] = null
            }
        }
    }

    private fun submitDisputeRequest() {
        fillDisputeRequest()
        // A direct dispute sends the fixed delivery_dispute_cat_1 reason along with whatever files
        // are currently selected.
        disputeRequest.sellerDisputeReason = getString(R.string.delivery_dispute_cat_1)

        podViewModel.submitPodRequest(disputeRequest).observe(this) { resource ->
            handleDisputeResult(resource)
        }
    }

    private fun handleDisputeResult(resource: Resource<*>) {
        // Handled like handleRequestPodResult, with RESULT_OK also set for the caller on success.
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                setResult(RESULT_OK)
                addPlainTextMessage((resource.data as com.microsoft.clarity.ko.ApiStatusResponse?)?.message, true)
            }

            Resource.Status.FAILURE,
            Resource.Status.ERROR -> {
                addPlainTextMessage(resource.error?.errorMessage, false)
            }

            else -> Unit
        }
    }

    private fun resetAfterSubmit() {
        // These values make initChatHistory take the history branch: action rows hidden and
        // history present, so it adds the submitted note and reloads history from the server.
        showPodDisputeButton = false
        showPodRequestButton = false
        podRequestHistoryPresent = true
        podDisputeHistoryPresent = true
        // The list is cleared and notified before rebuilding, so the adapter does not keep
        // positions for rows that are gone.
        chatHistory.clear()
        refreshChatList()

        initChatHistory()
    }

    private fun notifyItemChangedAndScroll(index: Int) {
        // Notifies only the given index but always scrolls to the last row. An empty list skips
        // the scroll.
        binding.b_4.adapter?.notifyItemChanged(index)

        if (chatHistory.isNotEmpty()) {
            val position = chatHistory.size - 1
            binding.b_4.smoothScrollToPosition(position)
        }
    }

    private fun refreshChatList() {
        // A full refresh is used because rows are inserted and removed at arbitrary positions.
        binding.b_4.adapter?.notifyDataSetChanged()
        if (chatHistory.isNotEmpty()) {
            binding.b_4.smoothScrollToPosition(chatHistory.size - 1)
        }
    }

    private fun hideUploadingState(refresh: Boolean) {
        // Clears the uploading flag on every upload row. Callers that redraw the list themselves
        // pass refresh = false.
        chatHistory.forEach {
            if (it.viewType == 9) it.isUploadin = false
        }
        if (refresh) notifyItemChangedAndScroll(chatHistory.size - 1)
    }

    private fun notifyItemInsertedAndScroll(index: Int) {
        binding.b_4.adapter?.notifyItemInserted(index)

        if (chatHistory.isNotEmpty()) {
            val position = chatHistory.size - 1
            binding.b_4.smoothScrollToPosition(position)
        }
    }

    private fun setImageError(message: String?) {
        chatHistory.forEach {
            if (it.viewType == 9) {
                // A null message is stored as "", which clears the error; launchMediaPicker does
                // this before every pick.
                it.imageError = message.orEmpty()
            }
        }
        notifyItemChangedAndScroll(chatHistory.size - 1)
    }

    private fun showUploadingState() {
        chatHistory.forEach {
            // Every upload row is marked, not only the last one.
            if (it.viewType == 9) {
                it.isUploadin = true
            }
        }
        notifyItemChangedAndScroll(chatHistory.size - 1)
    }

    private fun requestImagePermissionAndPick() {
        // The picker opens at once when permitted. Otherwise code 1000 reopens it from
        // onRequestPermissionsResult once granted.
        if (hasCameraPermission()) {
            openImagePicker()
        } else {
            requestPermission(1000)
        }
    }

    private fun isImageType(uri: Uri, context: Context): Boolean {
        // getType can return null, which toString turns into the text "null" before the list
        // comparison.
        return SrImageUtil.getImageFormats().arrayContains(
            context.contentResolver.getType(uri).toString(),
            true
        )
    }

    private fun isVideoType(uri: Uri, context: Context): Boolean {
        // Checked against SrImageUtil.getDocumentFormats, the same list launchMediaPicker offers
        // for video picks.
        return SrImageUtil.getDocumentFormats().arrayContains(
            context.contentResolver.getType(uri).toString(),
            true
        )
    }

    private fun handleSelectedUri(imageUri: Uri?) {
        // A null Uri, such as from a picker that returned no data, is ignored.
        if (imageUri == null) return

        try {
            com.microsoft.clarity.mr.FileUriUtils.f(imageUri, this)

            // The size is divided by 1024 and compared to 25600 for video and 2048 for images, the
            // 25MB and 2MB of the messages. For example, 3,145,728 gives 3072, which is above
            // 2048, so the image is refused.
            val sizeKb = com.microsoft.clarity.mr.FileUriUtils.g(imageUri, this) / 1024f
            com.microsoft.clarity.mr.FileUriUtils.i(this, imageUri, false)

            when (uploadType) {
                // slot 4 holds the video
                4 -> {
                    if (!isVideoType(imageUri, binding.c.context)) {
                        com.microsoft.clarity.xp.SnackbarHelper.b(binding.c, "Upload Video File")
                        return
                    }

                    if (sizeKb > 25600f) {
                        com.microsoft.clarity.xp.SnackbarHelper.b(binding.c, "Allowed maximum video size is 25MB")
                        return
                    }
                }

                else -> {
                    if (!isImageType(imageUri, binding.c.context)) {
                        com.microsoft.clarity.xp.SnackbarHelper.b(binding.c, "Upload Image File")
                        return
                    }

                    if (sizeKb > 2048f) {
                        com.microsoft.clarity.xp.SnackbarHelper.b(binding.c, "Allowed maximum image size is 2MB")
                        return
                    }
                }
            }

            // Stored only after passing the checks. A rejected file leaves the slot and the submit
            // state unchanged.
            selectedUris[uploadType] = imageUri
            pendingUploadHistory?.disputeImages?.set(uploadType, imageUri)
            pendingUploadHistory?.isSubmitEnabled = true

            notifyItemChangedAndScroll(chatHistory.size - 1)

        } catch (e: Exception) {
            // Any exception during the checks or the store drops the pick without a message.
            ignoreException(e)
        }
    }

    private fun showDisputeDialog(success: Boolean) {
        // Logs the reason text on disputeRequest, the image flag and the success flag through
        // OrderHelper.logPodEscalation. No dialog is built here.
        val reason = disputeRequest.sellerDisputeReason.toString()
        // Reports images as present when any disputeImages slot holds a file.
        val hasImages = pendingUploadHistory?.disputeImages?.any { it != null } == true
        OrderHelper.logPodEscalation(this, reason, hasImages, success)
    }

    private fun launchMediaPicker(isImage: Boolean) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        if (isImage) {
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, SrImageUtil.getImageFormats())
        } else {
            intent.type = "video/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, SrImageUtil.getDocumentFormats())
        }
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        val chooser = Intent.createChooser(
            intent,
            if (isImage) "Select Image" else "Select Video"
        )
        // Clears any earlier image error before the picker opens.
        setImageError("")
        imagePickerLauncher.launch(chooser)
    }
}
