/*
 * Runs a chat-style screen for acting on a shipment's non-delivery (NDR) record. It loads the call
 * history and the NDR record for the order passed in the intent and renders both as items of a
 * PickupEscalationChatAdapter. It then lets the user reattempt, escalate, re-escalate or return
 * the shipment, optionally with an uploaded audio or image proof. User choices arrive as adapter
 * callbacks that set remarkMode and append action items. A tap on binding.d then reads that mode
 * and the text of binding.c to build and send the matching request through NDRViewModel. The
 * messages list and the adapter are kept in step by hand, and every successful reattempt,
 * escalation, re-escalation, RTO or call request clears both and rebuilds them through
 * addWelcomeMessage and fetchCallHistory.
 */
package com.cylezo.cylezo.activity

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.microsoft.clarity.tn.ActivityDeliveryDelayedEscalationBinding
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.adapter.PickupEscalationChatAdapter
import com.cylezo.cylezo.api.request.ndrEscalation.INitiateCallRequest
import com.cylezo.cylezo.api.request.ndrEscalation.RTORequest
import com.cylezo.cylezo.api.request.ndrEscalation.ReattemptRequest
import com.cylezo.cylezo.api.request.ndrEscalation.SEndSMSRequest
import com.cylezo.cylezo.api.response.BaseResponse
import com.cylezo.cylezo.api.response.ndrescalation.CallHistoryResponse
import com.cylezo.cylezo.api.response.ndrescalation.NDRData
import com.cylezo.cylezo.api.response.ndrescalation.SEndSmsResponse
import com.cylezo.cylezo.api.response.ndrescalation.SmsSentStatusORder
import com.cylezo.cylezo.api.response.pickupEscalation.Action
import com.cylezo.cylezo.api.response.pickupEscalation.ActionTypes
import com.cylezo.cylezo.api.response.pickupEscalation.MessageData
import com.cylezo.cylezo.api.response.pickupEscalation.MessageType
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.api.Resource.Status
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailForNdrEscalation
import com.cylezo.cylezo.revamp.utility.RemarkModes
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.revamp.utility.logBranchEvent
import com.cylezo.cylezo.revamp.utility.stringToRequestBody
import com.cylezo.cylezo.utilities.SrImageUtil
import com.cylezo.cylezo.viewmodels.NDRViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import org.json.JSONObject

/**
 * Implements PickupEscalationChatAdapter.EscalationCallbacks, so buttons inside chat items call
 * back into this screen. Those callbacks mostly change remarkMode, remove the tapped item and
 * append new action items. The tap handler set up in onCreate then turns the final mode into a
 * request.
 */
class NDREscalationActivity : NdrEscalationBaseActivity(),
    PickupEscalationChatAdapter.EscalationCallbacks {

    // ---------- Constants / State ----------
    private var resolved = false
    /**
     * Escalation status from the intent. sendCallList compares it, ignoring case, with "pending",
     * "closed" and "noaction" to pick the endpoint that loads the NDR record. Successful
     * reattempts and RTOs advance it, and an empty or unknown value loads no record at all.
     */
    private var ndrStatus = ""
    /**
     * Mirrors the adapter's items: day-label Strings, MessageData, Action, NDRData and the NDR
     * history entries. Every append goes both here and to chatAdapter, and updateImageMessage and
     * updateAudioMessage index into this list by position, so the two must keep the same length
     * and order.
     */
    private var messages: ArrayList<Any> = ArrayList()
    private var chatAdapter: PickupEscalationChatAdapter? = null
    /**
     * phone, address1, address2 and reattemptDate hold values entered in adapter items. They are
     * delivered through onPhoneNumberChanged, onFlatNumberChanged, onAddressSubmitted and
     * onLinkOpened. Only the plain REATTEMPT submission reads them, and it rejects empty ones.
     */
    private var phone = ""
    private var address1 = ""
    private var address2 = ""
    private var reattemptDate = ""
    /**
     * Set by a successful NDR load in sendCallList. Until it arrives, the proof-based submissions
     * send empty addresses and phone, and onStatusChanged appends no details item.
     */
    private var ndrData: NDRData? = null
    /**
     * Order read from the "order_detail" extra. Its ids, AWB and creation time feed most requests,
     * the welcome message and every analytics field, and most reads fall back to 0 or "" when it
     * is null.
     */
    private var orderDetail: OrderDetailForNdrEscalation? = null
    /**
     * Picked audio URI, kept across the permission request so that onRequestPermissionsResult can
     * upload it after a grant.
     */
    private var audioUri: String? = null
    /**
     * Action last passed to onActionSelected. It is appended again, with currentPosition reset to
     * 0, after an SMS request succeeds or a call request fails.
     */
    private var pendingAction: Any? = null
    /**
     * NDR reason shown by onReasonSelection. sendCallList sets it only when the loaded history has
     * more than one entry, so it stays "" until then.
     */
    private var reason = ""

    /**
     * Links returned as "proof_link" by the upload endpoints. They fill the proof fields of
     * ReattemptRequest and are set to null when the user clears the matching proof item.
     */
    private var audioProofLink: String? = null
    private var imageProofLink: String? = null
    /**
     * Adapter positions of the audio and image upload items, recorded when a picker opens, so that
     * later status changes replace that same row in messages and in the adapter.
     */
    private var audioPosition = 0
    private var imagePosition = 0
    /**
     * Set by trackAction; onBackPressed logs a "click" action only while this is still false.
     */
    private var actionLogged = false

    private val viewModel: NDRViewModel by viewModels()
    /**
     * Request codes that onActivityResult uses to tell the audio picker result from the image
     * picker result.
     */
    private val audioRequestCode = 2323
    private val imageRequestCode = 4343
    private val predefinedReasons = HashSet<String>()

    /**
     * Name of a RemarkModes constant, or "" before any choice is made. The binding.d tap handler
     * dispatches on it, onAccept and onReplace upgrade it to a proof variant, and trackRemarkSent
     * maps it to an analytics action.
     */
    private var remarkMode: String = ""

    /**
     * Inflated on first access. LazyThreadSafetyMode.NONE skips locking, so the first access must
     * happen on the main thread, which setContentView in onCreate does.
     */
    private val binding: ActivityDeliveryDelayedEscalationBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDeliveryDelayedEscalationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.e)
        supportActionBar?.title = ""
        binding.f.text = "Non-Delivery Escalation"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        chatAdapter = PickupEscalationChatAdapter(this)

        predefinedReasons.add("customer requested future delivery")
        predefinedReasons.add("consignee uncontactable")
        predefinedReasons.add("wrong address")

        chatAdapter?.setCallbacks(this)
        // A vertical, non-reversed layout, so items appended at the end show at the bottom, where
        // the smoothScrollToPosition call after each append moves the list.
        binding.b_4.apply {
            layoutManager = LinearLayoutManager(
                this@NDREscalationActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = chatAdapter
        }

        // orderDetail and ndrStatus must be read before addWelcomeMessage and fetchCallHistory
        // below, which both depend on them. From API 33 the typed getParcelableExtra overload is
        // used; older versions need the deprecated untyped one.
        if (intent.hasExtra("order_detail")) {
            orderDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
                "order_detail",
                OrderDetailForNdrEscalation::class.java
            ) else @Suppress("DEPRECATION") intent.getParcelableExtra(
                "order_detail"
            )
        }
        if (intent.hasExtra("ndr_escalation_status")) {
            // orEmpty turns a null extra into "", which sendCallList treats as an unknown status.
            ndrStatus = intent.getStringExtra("ndr_escalation_status").orEmpty()
        }

        // The welcome items go in first, so the asynchronous history load appends after them.
        addWelcomeMessage()
        fetchCallHistory()


        // The tapped view is disabled at once. Validation failures and an empty text re-enable it
        // here, while submissions rely on their result handlers to re-enable binding.c and
        // binding.d.
        binding.d.setSafeOnClickListener {
            it.isEnabled = false
            // The text of binding.c becomes the remarks of every request built below; an empty
            // value only posts a bot prompt.
            if (binding.c.text.toString().isNotEmpty()) {
                // The six proof variants take the addresses and phone from the loaded ndrData
                // rather than the typed values, send reason "in-correct" and use today's date from
                // formatCurrentDate. The REATTEMPT variants set withEscalation to false, while the
                // ESCALATE and REESCALATE variants set it to true.
                if (remarkMode == RemarkModes.REATTEMPT_REMARK_WITH_AUDIO.name) {
                    val reattemptRequest = ReattemptRequest()
                    reattemptRequest.actionBy = 1
                    reattemptRequest.address1 = ndrData?.shippingMethod?.address.orEmpty()
                    reattemptRequest.address2 = ndrData?.shippingMethod?.address2.orEmpty()
                    // A missing order sends shipment id 0.
                    reattemptRequest.shipmentId = orderDetail?.shipmentId ?: 0L
                    reattemptRequest.reason = "in-correct"
                    reattemptRequest.ndrStatus = ndrData?.ndrMapCode.orEmpty()
                    reattemptRequest.phone = ndrData?.customerPhone.orEmpty()
                    reattemptRequest.proofAudio = audioProofLink.orEmpty()
                    reattemptRequest.remarks = binding.c.text.toString()
                    reattemptRequest.withEscalation = false
                    reattemptRequest.date = formatCurrentDate()

                    // submitReattempt re-enables binding.c and binding.d when its request
                    // finishes, whatever the outcome.
                    submitReattempt(reattemptRequest)
                } else if (remarkMode == RemarkModes.REATTEMPT_REMARK_WITH_IMAGE.name) {
                    val reattemptRequest = ReattemptRequest()
                    reattemptRequest.actionBy = 1
                    reattemptRequest.address1 = ndrData?.shippingMethod?.address.orEmpty()
                    reattemptRequest.address2 = ndrData?.shippingMethod?.address2.orEmpty()
                    reattemptRequest.shipmentId = orderDetail?.shipmentId ?: 0L
                    reattemptRequest.reason = "in-correct"
                    reattemptRequest.phone = ndrData?.customerPhone.orEmpty()
                    reattemptRequest.proofImage = imageProofLink.orEmpty()
                    reattemptRequest.withEscalation = false
                    reattemptRequest.remarks = binding.c.text.toString()
                    reattemptRequest.ndrStatus = ndrData?.ndrMapCode.orEmpty()
                    reattemptRequest.date = formatCurrentDate()
                    submitReattempt(reattemptRequest)
                } else if (remarkMode == RemarkModes.ESCALATE_REMARK.name) {
                    submitEscalation(remarkMode)
                } else if (remarkMode == RemarkModes.ESCALATE_REMARK_WITH_AUDIO.name) {
                    val reattemptRequest = ReattemptRequest()
                    reattemptRequest.actionBy = 1
                    reattemptRequest.address1 = ndrData?.shippingMethod?.address.orEmpty()
                    reattemptRequest.address2 = ndrData?.shippingMethod?.address2.orEmpty()
                    reattemptRequest.shipmentId = orderDetail?.shipmentId ?: 0L
                    reattemptRequest.reason = "in-correct"
                    reattemptRequest.proofAudio = audioProofLink.orEmpty()
                    reattemptRequest.proofImage = ""
                    reattemptRequest.phone = ndrData?.customerPhone.orEmpty()
                    reattemptRequest.withEscalation = true
                    reattemptRequest.remarks = binding.c.text.toString()
                    reattemptRequest.ndrStatus = ndrData?.ndrMapCode.orEmpty()
                    reattemptRequest.date = formatCurrentDate()
                    submitReattempt(reattemptRequest)
                } else if (remarkMode == RemarkModes.ESCALATE_REMARK_WITH_IMAGE.name) {
                    val reattemptRequest = ReattemptRequest()
                    reattemptRequest.actionBy = 1
                    reattemptRequest.address1 = ndrData?.shippingMethod?.address.orEmpty()
                    reattemptRequest.address2 = ndrData?.shippingMethod?.address2.orEmpty()
                    reattemptRequest.shipmentId = orderDetail?.shipmentId ?: 0L
                    reattemptRequest.reason = "in-correct"
                    reattemptRequest.proofAudio = ""
                    reattemptRequest.proofImage = imageProofLink.orEmpty()
                    reattemptRequest.phone = ndrData?.customerPhone.orEmpty()
                    reattemptRequest.withEscalation = true
                    reattemptRequest.remarks = binding.c.text.toString()
                    reattemptRequest.ndrStatus = ndrData?.ndrMapCode.orEmpty()
                    reattemptRequest.date = formatCurrentDate()
                    submitReattempt(reattemptRequest)
                } else if (remarkMode == RemarkModes.REESCALATE_REMARK.name) {
                    submitEscalation(remarkMode)
                } else if (remarkMode == RemarkModes.REESCALATE_REMARK_WITH_AUDIO.name) {
                    val reattemptRequest = ReattemptRequest()
                    reattemptRequest.actionBy = 1
                    reattemptRequest.address1 = ndrData?.shippingMethod?.address.orEmpty()
                    reattemptRequest.address2 = ndrData?.shippingMethod?.address2.orEmpty()
                    reattemptRequest.shipmentId = orderDetail?.shipmentId ?: 0L
                    reattemptRequest.reason = "in-correct"
                    reattemptRequest.proofAudio = audioProofLink.orEmpty()
                    reattemptRequest.proofImage = ""
                    reattemptRequest.phone = ndrData?.customerPhone.orEmpty()
                    reattemptRequest.withEscalation = true
                    reattemptRequest.remarks = binding.c.text.toString()
                    reattemptRequest.ndrStatus = ndrData?.ndrMapCode.orEmpty()
                    reattemptRequest.date = formatCurrentDate()
                    submitReattempt(reattemptRequest)
                } else if (remarkMode == RemarkModes.REESCALATE_REMARK_WITH_IMAGE.name) {
                    val reattemptRequest = ReattemptRequest()
                    reattemptRequest.actionBy = 1
                    reattemptRequest.address1 = ndrData?.shippingMethod?.address.orEmpty()
                    reattemptRequest.address2 = ndrData?.shippingMethod?.address2.orEmpty()
                    reattemptRequest.shipmentId = orderDetail?.shipmentId ?: 0L
                    reattemptRequest.reason = "in-correct"
                    reattemptRequest.proofAudio = ""
                    reattemptRequest.proofImage = imageProofLink.orEmpty()
                    reattemptRequest.phone = ndrData?.customerPhone.orEmpty()
                    reattemptRequest.withEscalation = true
                    reattemptRequest.remarks = binding.c.text.toString()
                    reattemptRequest.ndrStatus = ndrData?.ndrMapCode.orEmpty()
                    reattemptRequest.date = formatCurrentDate()
                    submitReattempt(reattemptRequest)
                } else {
                    // For a plain reattempt the checks run in this order and stop at the first
                    // failure: address 1, address 2, date, phone, then the future-delivery rule.
                    // Each failure posts a bot message and re-enables the view.
                    if (remarkMode == RemarkModes.REATTEMPT.name) {
                        if (address1.isEmpty()) {
                            addMessage(
                                "Address 1 can't be empty",
                                PickupEscalationChatAdapter.botActionBy(),
                                true
                            )
                            // Re-enabling the view before returning lets the user correct the
                            // value and tap again.
                            it.isEnabled = true
                            return@setSafeOnClickListener
                        }
                        if (address2.isEmpty()) {
                            addMessage(
                                "Address 2 can't be empty",
                                PickupEscalationChatAdapter.botActionBy(),
                                true
                            )
                            it.isEnabled = true
                            return@setSafeOnClickListener
                        }
                        if (reattemptDate.isEmpty()) {
                            addMessage(
                                "Date can't be empty",
                                PickupEscalationChatAdapter.botActionBy(),
                                true
                            )
                            it.isEnabled = true
                            return@setSafeOnClickListener
                        }
                        // See isValidIndianMobile for the accepted forms; the number typed in the
                        // item is checked, not the one in ndrData.
                        if (!isValidIndianMobile(phone)) {
                            addMessage(
                                "Please enter a valid phone number",
                                PickupEscalationChatAdapter.botActionBy(),
                                true
                            )
                            it.isEnabled = true
                            return@setSafeOnClickListener
                        }
                        // Rejects a date equal to ndrData.reattemptDate when the NDR reason
                        // contains "Future" (a case-sensitive match), so a future-delivery NDR
                        // needs a newly chosen date.
                        if (ndrData?.reason?.contains("Future") == true && ndrData?.reattemptDate
                                .equals(reattemptDate, ignoreCase = false)
                        ) {
                            addMessage(
                                "NDR Reason : Customer asked for future delivery.\nPlease enter a future delivery date",
                                PickupEscalationChatAdapter.botActionBy(),
                                true
                            )
                            it.isEnabled = true
                            return@setSafeOnClickListener
                        }
                        // Unlike the proof variants, this request uses the typed addresses, phone
                        // and picked date, and sends whichever proof links are set, with "" for
                        // none.
                        val reattemptRequest = ReattemptRequest()
                        reattemptRequest.actionBy = 1
                        reattemptRequest.address1 = address1
                        reattemptRequest.address2 = address2
                        reattemptRequest.shipmentId = orderDetail?.shipmentId ?: 0L
                        reattemptRequest.reason = "reattempt"
                        reattemptRequest.remarks = binding.c.text.toString()
                        reattemptRequest.phone = phone
                        reattemptRequest.withEscalation = false
                        reattemptRequest.proofAudio = audioProofLink.orEmpty()
                        reattemptRequest.proofImage = imageProofLink.orEmpty()
                        reattemptRequest.ndrStatus = ndrData?.ndrMapCode.orEmpty()
                        // The picked date is held as dd MMM yyyy text and sent as yyyy-MM-dd. The
                        // "" fallback isn't reached, because the empty-date check above has
                        // already returned.
                        reattemptRequest.date = formatDateForApi(reattemptDate) ?: ""
                        submitReattempt(reattemptRequest)
                    } else if (remarkMode == RemarkModes.RTO.name) {
                        val rtoRequest = RTORequest()
                        rtoRequest.shipmentId = orderDetail?.shipmentId.toString()
                        rtoRequest.comments = binding.c.text.toString()
                        rtoRequest.action = "return"
                        submitRto(rtoRequest)
                    }
                }
            } else {
                // When the text is empty, the view is re-enabled before the prompt is posted.
                it.isEnabled = true
                addMessage("Please enter a remark", PickupEscalationChatAdapter.botActionBy(), true)
            }
        }
    }

    // ---------- UI helpers ----------

    private fun showRemarkInput(mode: String) {
        // Shows binding.c and binding.d and focuses binding.c. It also records the mode, so the
        // upload branches of addActionItem overwrite remarkMode with whatever mode they are given.
        binding.c.visibility = View.VISIBLE
        binding.d.visibility = View.VISIBLE
        binding.c.requestFocus()
        remarkMode = mode
    }

    /**
     * Every plain message, from bot or user, is stored with type INITIAL_WELCOME and the current
     * clock time. It is appended to messages and the adapter, and the list then scrolls to the
     * end.
     */
    private fun addMessage(message: String, type: String, showIcon: Boolean) {
        val md = MessageData()
        md.actionBy = type
        md.messageType = MessageType.INITIAL_WELCOME.name
        md.showIcon = showIcon
        md.formattedTime = getTime()
        md.simpleMessage = message
        messages.add(md)
        // The position passed is messages.size after the append, the same convention used by every
        // other append in this class.
        chatAdapter?.addItem(messages.size, md)
        binding.b_4.smoothScrollToPosition(messages.size)
    }

    /**
     * Rebuilds the top of the chat: a day label from formatDayLabel, which may be "", then a bot
     * greeting with the channel order id and AWB. setItems hands the adapter the whole list, so
     * callers other than onCreate clear messages first.
     */
    private fun addWelcomeMessage() {
        messages.add(formatDayLabel())

        val message =
            "Hello, You are looking at the details for order : ${orderDetail?.channelOrderId} with AWB Number ${orderDetail?.awb} "
        val md = MessageData()
        md.actionBy = PickupEscalationChatAdapter.botActionBy()
        // The greeting is stamped with the order's creation time rather than the current time.
        md.formattedTime = formatCreatedTime()
        md.messageType = MessageType.INITIAL_WELCOME.name
        md.simpleMessage = message

        messages.add(md)
        chatAdapter?.setItems(messages)
    }

    /**
     * Builds one Action and appends it to both lists. The branch on the type sets the button label
     * or extra fields. Only the two upload types show the input and overwrite remarkMode with mode
     * through showRemarkInput.
     */
    private fun addActionItem(
        sender: String,
        type: String,
        smsSent: Boolean = false,
        mode: String = "",
        sellerNumber: String = "",
        pickupNumber: String = ""
    ) {
        val action = Action()
        action.formattedTime = getTime()
        action.actionBy = sender
        action.actionType = type
        action.smsSent = smsSent

        // The type is matched against enum names ignoring case; ESCALATE_NDR gets the fixed label
        // "Escalate".
        if (action.actionType.equals(ActionTypes.ESCALATE_NDR.name, ignoreCase = true)) {
            action.ctaName = "Escalate"
            action.actionType = type
        } else if (action.actionType.equals(
                ActionTypes.UPLOAD_CONVERSATION_AUDIO.name,
                ignoreCase = true
            )
        ) {
            // New audio upload items start at status 0. updateAudioMessage later replaces them
            // with status 1 while uploading and status 2 when done.
            action.status = 0
            showRemarkInput(mode)
            action.ctaName = type
        } else if (action.actionType.equals(
                ActionTypes.UPLOAD_CONVERSATION_IMAGE.name,
                ignoreCase = true
            )
        ) {
            showRemarkInput(mode)
            action.ctaName = type
        } else if (action.actionType.equals(
                ActionTypes.INITIATE_CALL.name,
                ignoreCase = true
            )
        ) {
            // Call items carry the buyer phone from ndrData plus the seller and pickup numbers
            // that remove passes in.
            action.confirmPhone = ndrData?.customerPhone.orEmpty()
            action.pickupLocationNumber = pickupNumber
            action.companyNumber = sellerNumber
        } else {
            // Any other type, such as SELECT_PROOF, SELECT_REASON or CONTACT_BUYER, uses its own
            // name as the label.
            action.ctaName = type
        }

        messages.add(action)
        chatAdapter?.addItem(messages.size, action)
        binding.b_4.smoothScrollToPosition(messages.size)
    }

    /**
     * Offers the proof choice. SELECT_PROOF falls into addActionItem's default branch, so the mode
     * passed here doesn't touch remarkMode.
     */
    private fun promptProof() {
        addActionItem(
            PickupEscalationChatAdapter.userActionBy(),
            ActionTypes.SELECT_PROOF.name,
            false,
            this.remarkMode
        )
    }


    // ---------- API calls ----------

    private fun fetchCallHistory() {
        // A null orderDetail sends shipment id 0.
        val shipmentId = orderDetail?.shipmentId ?: 0L
        // Observed with this activity as the lifecycle owner, so results are delivered only while
        // the activity is at least started.
        viewModel.fetchNdrByOrderId(shipmentId).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Across all requests in this class, setStepState gets 1 while loading and 4
                    // once any result arrives.
                    chatAdapter?.setStepState(4)
                    val resp = it.extra as? CallHistoryResponse
                    // The call list, when present, is forwarded to the NDR load along with the
                    // AWB.
                    resp?.let { history -> sendCallList(history.callList) }
                }

                Status.LOADING -> chatAdapter?.setStepState(1)
                // An ERROR still loads the NDR record, with an empty call list. A FAILURE only
                // shows its message and loads nothing more.
                Status.ERROR -> {
                    chatAdapter?.setStepState(4)
                    sendCallList(arrayListOf())
                }


                Status.FAILURE -> {
                    chatAdapter?.setStepState(4)
                    addMessage(
                        it.error?.errorMessage.orEmpty(), PickupEscalationChatAdapter.botActionBy(), true
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Posts the call list with the AWB to one of three endpoints, chosen by ndrStatus ignoring
     * case: pending, closed or noaction. It then appends the returned NDR history to the chat.
     * With no AWB, or with any other status, it returns without making a request.
     */
    private fun sendCallList(arrayList: ArrayList<Any>) {
        if (orderDetail?.awb.isNullOrEmpty()) return
        val awb = orderDetail?.awb.orEmpty()
        if (ndrStatus.equals("pending", ignoreCase = true)) {
            viewModel.submitAwbItems(awb, arrayList).observe(this@NDREscalationActivity) {
                when (it.status) {
                    Status.LOADING -> chatAdapter?.setStepState(1)
                    Status.ERROR -> chatAdapter?.setStepState(4)
                    Status.FAILURE -> {
                        chatAdapter?.setStepState(4)
                    }

                    Status.SUCCESS -> {
                        chatAdapter?.setStepState(4)
                        // A result whose extra isn't NDRData stops here, leaving ndrData and the
                        // chat unchanged.
                        val ndr = it.extra as? NDRData ?: return@observe
                        this.ndrData = ndr
                        // An id of 0 or less appends nothing, though ndrData has already been
                        // replaced above and is used by later requests.
                        if (ndr.id > 0) {
                            // The history is inserted at the old end of both lists, after the
                            // welcome items.
                            val oldSize = messages.size
                            // Example: a history of two entries stores ndr.reason for
                            // onReasonSelection, while a single entry keeps the previous reason.
                            if ((ndrData?.history?.size ?: 0) > 1) {
                                reason = ndr.reason ?: ""
                            }
                            messages.addAll(ndrData?.history ?: ArrayList())
                            // The adapter receives the current ndrStatus before the new items
                            // arrive.
                            chatAdapter?.setEscalationStatus(ndrStatus)
                            chatAdapter?.addItems(oldSize, ndr.history)
                            binding.b_4.smoothScrollToPosition(messages.size)
                        }
                    }
                    else -> {}
                }
            }

        } else if (ndrStatus.equals("closed", ignoreCase = true)) {
            // Same handling as the pending branch, against the endpoint for a closed status.
            viewModel.sendAwbItems(awb, arrayList).observe(this@NDREscalationActivity) {
                when (it.status) {
                    Status.LOADING -> chatAdapter?.setStepState(1)
                    Status.ERROR -> chatAdapter?.setStepState(4)
                    Status.FAILURE -> {
                        chatAdapter?.setStepState(4)
                    }

                    Status.SUCCESS -> {
                        chatAdapter?.setStepState(4)
                        val ndr = it.extra as? NDRData ?: return@observe
                        this.ndrData = ndr
                        if (ndr.id > 0) {
                            val oldSize = messages.size
                            if (ndr.history.size > 1) {
                                reason = ndr.reason ?: ""
                            }
                            messages.addAll(ndr.history)
                            chatAdapter?.setEscalationStatus(ndrStatus)
                            chatAdapter?.addItems(oldSize, ndr.history)
                            binding.b_4.smoothScrollToPosition(messages.size)
                        }
                    }
                    else -> {}
                }
            }

        } else if (ndrStatus.equals("noaction", ignoreCase = true)) {
            // Same handling again, against the noaction endpoint, which successful reattempts and
            // RTOs lead to from a closed status.
            viewModel.updateAwbItems(awb, arrayList).observe(this@NDREscalationActivity) {
                when (it.status) {
                    Status.LOADING -> chatAdapter?.setStepState(1)
                    Status.ERROR -> chatAdapter?.setStepState(4)
                    Status.FAILURE -> {
                        chatAdapter?.setStepState(4)
                    }

                    Status.SUCCESS -> {
                        chatAdapter?.setStepState(4)
                        val ndr = it.extra as? NDRData ?: return@observe
                        this.ndrData = ndr
                        if (ndr.id > 0) {
                            val oldSize = messages.size
                            if (ndr.history.size > 1) {
                                reason = ndr.reason ?: ""
                            }
                            messages.addAll(ndr.history)
                            chatAdapter?.setEscalationStatus(ndrStatus)
                            chatAdapter?.addItems(oldSize, ndr.history)
                            binding.b_4.smoothScrollToPosition(messages.size)
                        }
                    }
                    else -> {}
                }
            }

        }
    }

    /**
     * Current wall-clock time such as "3:05 PM", in the device time zone with English AM/PM
     * markers.
     */
    private fun getTime(): String =
        SimpleDateFormat("h:mm a", Locale.ENGLISH).format(Calendar.getInstance().time)

    /**
     * Reduces createdAt in "dd MMM yyyy h:mm a" form to its time part, so a value ending in "3:05
     * PM" gives "3:05 PM". A null createdAt or a null parse result gives "".
     */
    private fun formatCreatedTime(): String {
        val created = orderDetail?.createdAt ?: return ""
        val outputFormat = SimpleDateFormat("h:mm a", Locale.ENGLISH)
        val inputFormat = SimpleDateFormat("dd MMM yyyy h:mm a", Locale.ENGLISH)
        // Parse the input date string
        val date = inputFormat.parse(created) ?: return ""
        // Format the parsed date to the desired output format
        return outputFormat.format(date)
    }

    /**
     * Today's date as yyyy-MM-dd, the date sent with every proof-based request.
     */
    private fun formatCurrentDate(): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Calendar.getInstance().time)

    /**
     * Rewrites a picker date from dd MMM yyyy to yyyy-MM-dd, so "05 Mar" of year Y becomes
     * "Y-03-05". An empty input returns null.
     */
    private fun formatDateForApi(strDate: String): String? {
        if (strDate.isEmpty()) return null
        val date = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(strDate)
        return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date!!)
    }

    /**
     * Day-divider label for the chat: "Today", "Yesterday" or the created date
     * as "dd MMM yyyy". Returns "" when the created date can't be parsed.
     */
    private fun formatDayLabel(): String {
        return try {
            val creationFormat = SimpleDateFormat("dd MMM yyyy h:mm a", Locale.ENGLISH)
            val displayFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            // A null createdAt or an unparseable value throws here, and the catch returns "", so
            // addWelcomeMessage then stores an empty label.
            val date = creationFormat.parse(orderDetail?.createdAt)!!
            val action = displayFormat.format(date)
            val today = Calendar.getInstance()
            val update = displayFormat.format(today.time)
            // The calendar is moved back one day only after today's label has been formatted,
            // which gives yesterday's label for the second comparison. Comparing formatted strings
            // ignores the time of day.
            today.add(Calendar.DAY_OF_YEAR, -1)
            val yesterday = displayFormat.format(today.time)
            when {
                update == action -> "Today"
                yesterday == action -> "Yesterday"
                else -> action
            }
        } catch (_: Throwable) {
            ""
        }
    }

    // ---------- REST submission ----------

    private fun submitEscalation(remarkMode: String) {
        // Sends order id, shipment id and remark as multipart text parts, plus empty parts for
        // both proofs and the escalation flag. The two branches differ only in which result
        // handler runs, and any other mode sends nothing.
        val orderId =
            orderDetail?.orderId.toString().stringToRequestBody("multipart/form-data")
        val shipmentId =
            orderDetail?.shipmentId.toString().stringToRequestBody("multipart/form-data")
        val remark = binding.c.text.toString().stringToRequestBody("multipart/form-data")
        val withEscalation = "".stringToRequestBody("multipart/form-data")
        audioProofLink.stringToRequestBody("multipart/form-data")
        imageProofLink.stringToRequestBody("multipart/form-data")

        // Only ESCALATE_REMARK and REESCALATE_REMARK reach this method from the binding.d tap
        // handler.
        if (remarkMode == RemarkModes.ESCALATE_REMARK.name) {
            val useAudio = "".stringToRequestBody("multipart/form-data")
            val useImage = "".stringToRequestBody("multipart/form-data")
            viewModel.submitNdrDetails(
                orderId, shipmentId, remark, useAudio, useImage, withEscalation
            ).observe(this@NDREscalationActivity) {
                onEscalateResult(it)
            }
        } else if (remarkMode == RemarkModes.REESCALATE_REMARK.name) {
            val useAudio = "".stringToRequestBody("multipart/form-data")
            val useImage = "".stringToRequestBody("multipart/form-data")
            viewModel.submitNdrDetails(
                orderId, shipmentId, remark, useAudio, useImage, withEscalation
            ).observe(this@NDREscalationActivity) {
                onReescalateResult(it)
            }
        }
    }

    /** Escalate path: tracks the result and reloads the conversation on success. */
    private fun onEscalateResult(it: Resource<*>) {
        when (it.status) {
            Status.LOADING -> chatAdapter?.setStepState(1)
            Status.ERROR -> {
                // This is an exact, case-sensitive match on "closed". trackRemarkSent recomputes
                // the action from remarkMode anyway, and on this path it arrives at the same
                // label.
                if (ndrStatus == "closed") {
                    trackRemarkSent("escalate", false)
                } else {
                    trackRemarkSent("fake_attempt", false)
                }
                // binding.c and binding.d are re-enabled on every outcome so another remark can be
                // sent.
                binding.c.isEnabled = true
                binding.d.isEnabled = true
                chatAdapter?.setStepState(4)
                addMessage(
                    it.error?.errorMessage.orEmpty(), PickupEscalationChatAdapter.botActionBy(), true
                )
            }

            Status.FAILURE -> {
                if (ndrStatus == "closed") {
                    trackRemarkSent("escalate", false)
                } else {
                    trackRemarkSent("fake_attempt", false)
                }
                binding.c.isEnabled = true
                binding.d.isEnabled = true
                chatAdapter?.setStepState(4)
                addMessage(
                    it.error?.errorMessage.orEmpty(), PickupEscalationChatAdapter.botActionBy(), true
                )
            }

            Status.SUCCESS -> {
                if (ndrStatus == "closed") {
                    trackRemarkSent("escalate", true)
                } else {
                    trackRemarkSent("fake_attempt", true)
                }
                binding.c.isEnabled = true
                binding.d.isEnabled = true
                // On success the screen is marked resolved for onBackPressed and binding.c is
                // hidden. ndrStatus is left unchanged, so the reload that follows calls the same
                // endpoint as before.
                resolved = true
                binding.c.visibility = View.GONE
                chatAdapter?.setStepState(4)
                // Clearing both lists before addWelcomeMessage keeps messages and the adapter
                // aligned from position 0.
                messages.clear()
                chatAdapter?.setItems(messages)
                addWelcomeMessage()
                fetchCallHistory()
                hideKeyboard()
            }
            else -> {}
        }
    }

    /** Re-escalate path: tracks the result and reloads the conversation on success. */
    private fun onReescalateResult(it: Resource<*>) {
        // Follows the same flow as onEscalateResult, except every outcome is reported as
        // "re-escalate".
        when (it.status) {
            Status.LOADING -> chatAdapter?.setStepState(1)
            Status.ERROR -> {
                trackRemarkSent("re-escalate", false)
                binding.c.isEnabled = true
                binding.d.isEnabled = true
                chatAdapter?.setStepState(4)
                addMessage(
                    it.error?.errorMessage.orEmpty(), PickupEscalationChatAdapter.botActionBy(), true
                )
            }

            Status.FAILURE -> {
                trackRemarkSent("re-escalate", false)
                binding.c.isEnabled = true
                binding.d.isEnabled = true
                chatAdapter?.setStepState(4)
                addMessage(
                    it.error?.errorMessage.orEmpty(), PickupEscalationChatAdapter.botActionBy(), true
                )
            }

            Status.SUCCESS -> {
                trackRemarkSent("re-escalate", true)
                binding.c.isEnabled = true
                binding.d.isEnabled = true
                resolved = true
                binding.c.visibility = View.GONE
                chatAdapter?.setStepState(4)
                messages.clear()
                chatAdapter?.setItems(messages)
                addWelcomeMessage()
                hideKeyboard()
                fetchCallHistory()
            }
            else -> {}
        }
    }

    /**
     * Sends the ReattemptRequest built by the binding.d tap handler. Every non-loading outcome
     * re-enables binding.c and binding.d and reports to trackRemarkSent, and a success rebuilds
     * the chat.
     */
    private fun submitReattempt(reattemptRequest: ReattemptRequest) {
        viewModel.requestReattempt(reattemptRequest).observe(this@NDREscalationActivity) {
            if (it.status == Status.LOADING) {
                chatAdapter?.setStepState(1)
            } else if (it.status == Status.ERROR) {

                trackRemarkSent("reattempt", false)
                binding.c.isEnabled = true
                binding.d.isEnabled = true
                chatAdapter?.setStepState(4)
                addMessage(
                    it.error?.errorMessage.orEmpty(), PickupEscalationChatAdapter.botActionBy(), true
                )
            } else if (it.status == Status.FAILURE) {
                trackRemarkSent("reattempt", false)
                binding.c.isEnabled = true
                binding.d.isEnabled = true
                chatAdapter?.setStepState(4)
                addMessage(
                    it.error?.errorMessage.orEmpty(), PickupEscalationChatAdapter.botActionBy(), true
                )
            } else if (it.status == Status.SUCCESS) {
                trackRemarkSent("reattempt", true)
                binding.c.isEnabled = true
                binding.d.isEnabled = true
                resolved = true
                binding.c.visibility = View.GONE
                chatAdapter?.setStepState(4)
                messages.clear()
                chatAdapter?.setItems(messages)
                addWelcomeMessage()
                // The status advances before fetchCallHistory, so the reload calls the next
                // endpoint. For example, "pending" becomes "closed" and is then loaded through
                // sendAwbItems, while "closed" or any other value becomes "noaction" and goes
                // through updateAwbItems.
                when {
                    ndrStatus.equals("pending", ignoreCase = true) -> {
                        ndrStatus = "closed"
                    }

                    ndrStatus.equals("closed", ignoreCase = true) -> {
                        ndrStatus = "noaction"
                    }

                    else -> ndrStatus = "noaction"
                }
                hideKeyboard()
                fetchCallHistory()
            }
        }
    }

    /**
     * Handles outcomes like submitReattempt, but errors show a fixed "Please try again" instead of
     * the server's message.
     */
    private fun submitRto(rtoRequest: RTORequest) {
        viewModel.requestRto(rtoRequest).observe(this@NDREscalationActivity) {
            when (it.status) {
                Status.LOADING -> chatAdapter?.setStepState(1)
                Status.ERROR -> {
                    trackRemarkSent("rto", false)
                    binding.c.isEnabled = true
                    binding.d.isEnabled = true
                    Log.i("error", "error")
                    chatAdapter?.setStepState(4)
                    addMessage("Please try again", PickupEscalationChatAdapter.botActionBy(), true)
                }

                Status.FAILURE -> {
                    trackRemarkSent("rto", false)
                    binding.c.isEnabled = true
                    binding.d.isEnabled = true
                    Log.i("failure", "failure")
                    chatAdapter?.setStepState(4)
                    addMessage("Please try again", PickupEscalationChatAdapter.botActionBy(), true)
                }

                Status.SUCCESS -> {

                    trackRemarkSent("rto", true)
                    binding.c.isEnabled = true
                    binding.d.isEnabled = true
                    binding.c.visibility = View.GONE
                    Log.i("success", "success")
                    resolved = true
                    chatAdapter?.setStepState(4)
                    // Same status advance as a successful reattempt; it must happen before
                    // fetchCallHistory so the reload uses the new endpoint.
                    when {
                        ndrStatus.equals("pending", ignoreCase = true) -> {
                            ndrStatus = "closed"
                        }

                        ndrStatus.equals("closed", ignoreCase = true) -> {
                            ndrStatus = "noaction"
                        }

                        else -> ndrStatus = "noaction"
                    }

                    messages.clear()
                    chatAdapter?.setItems(messages)
                    addWelcomeMessage()
                    fetchCallHistory()
                }
                else -> {}
            }
        }
    }

    /**
     * Asks the server to text the buyer about this shipment. The status flag in the response
     * decides the reply: the sms_send string as a user message when true, otherwise the server's
     * message as a bot message.
     */
    private fun sendSMSRequest() {
        val request = SEndSMSRequest()
        request.shipmentId = orderDetail?.shipmentId.toString()
        viewModel.sendSms(request).observe(this@NDREscalationActivity) { resource ->
            if (resource.status == Status.SUCCESS) {
                trackRemarkSent("send sms", true)
                chatAdapter?.setStepState(4)
                val resp = resource.data as? SEndSmsResponse
                if (resp?.status == true) {
                    addMessage(getString(R.string.sms_send), PickupEscalationChatAdapter.userActionBy(), true)
                } else {
                    addMessage(
                        (resource.data as? SEndSmsResponse)?.message.orEmpty(),
                        PickupEscalationChatAdapter.botActionBy(),
                        true
                    )
                }
                // pendingAction is only ever assigned an Action, in onActionSelected, so the cast
                // holds. Re-adding it lets the user pick the next step after the SMS.
                if (pendingAction != null) {
                    val act = pendingAction as Action
                    act.currentPosition = 0
                    messages.add(act)
                    chatAdapter?.addItem(messages.size, act)
                    binding.b_4.smoothScrollToPosition(messages.size)
                }
            } else if (resource.status == Status.LOADING) {
                chatAdapter?.setStepState(1)
            } else if (resource.status == Status.ERROR) {
                // On error or failure, the contact-buyer action is offered again with smsSent set
                // to false.
                trackRemarkSent("send sms", false)
                chatAdapter?.setStepState(4)
                addMessage(
                    resource.error?.errorMessage.orEmpty(), PickupEscalationChatAdapter.botActionBy(), true
                )
                addActionItem(
                    PickupEscalationChatAdapter.userActionBy(),
                    ActionTypes.CONTACT_BUYER.name,
                    false
                )
            } else {
                trackRemarkSent("send sms", false)
                chatAdapter?.setStepState(4)
                addMessage(
                    "Sms could not be sent", PickupEscalationChatAdapter.botActionBy(), true
                )
                addActionItem(
                    PickupEscalationChatAdapter.userActionBy(),
                    ActionTypes.CONTACT_BUYER.name,
                    false
                )
            }
        }
    }

    // ---------- Date picker ----------


    private fun onReattemptDatePicked(position: Int, selection: Long?) {
        // The selection is epoch milliseconds; it is formatted in the device time zone as dd MMM
        // yyyy, written into ndrData, and the row at position is refreshed with ndrData as the
        // payload. A null selection changes nothing, while a null ndrData drops the date but the
        // refresh still runs.
        if (selection != null) {
            val cal = Calendar.getInstance()
            cal.timeInMillis = selection
            val formattedDate = SimpleDateFormat(
                "dd MMM yyyy", Locale.ENGLISH
            ).format(cal.time)
            ndrData?.reattemptDate = formattedDate
            chatAdapter?.notifyItemChanged(position, ndrData)
        }
    }

    /**
     * Result code returned by onBackPressed once the screen is resolved. Inside onActivityResult,
     * the parameter of the same name hides this field.
     */
    private val resultCode = 6666

    /**
     * Logs "click" only if no other action was logged on this screen. A resolved screen finishes
     * with result 6666; otherwise back behaves as usual.
     */
    override fun onBackPressed() {
        if (!actionLogged) {
            trackAction("click")
        }
        if (resolved) {
            setResult(resultCode)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter is asked to release its audio once the activity is being destroyed.
        chatAdapter?.releaseAudio()
    }

    /**
     * Filled from getNdrStatus in onActionSelected and passed by remove into the call action. Both
     * stay "" until that lookup succeeds.
     */
    private var pickupPhone = ""
    private var sellerPhone = ""

    /**
     * For a closed NDR this opens an escalate remark directly. Otherwise it posts the proof note
     * and offers the proof choice, with ESCALATE_REMARK as the base mode that onAccept or
     * onReplace may later upgrade.
     */
    override fun onDelete(position: Int) {
        if (ndrStatus.equals("closed", ignoreCase = true)) {
            trackAction("escalate")
            showRemarkInput(RemarkModes.ESCALATE_REMARK.name)
        } else {
            trackAction("fake_attempt")
            addMessage(
                "Note : Proof is not mandatory, it is advisable to always escalate your request with the valid proof.",
                PickupEscalationChatAdapter.botActionBy(),
                false
            )
            remarkMode = RemarkModes.ESCALATE_REMARK.name
            promptProof()
        }
    }

    override fun onFlatNumberChanged(address1: String) {
        this.address1 = address1
    }

    override fun onPhoneNumberChanged(phone: String) {
        this.phone = phone
    }

    /**
     * Strips spaces, then accepts an optional +91 followed by one optional hyphen or space, an
     * optional 0, an optional 91, and ten digits starting with 1-9. For example, "98765 43210"
     * becomes "9876543210" and matches. "0123456789" fails because the 0 is taken as the prefix
     * and only nine digits follow, and "98765-43210" fails because hyphens are allowed only after
     * +91.
     */
    fun isValidIndianMobile(indianMobile: String): Boolean {
        val number = indianMobile.replace(" ", "")
        return Pattern.compile("^(\\+91[\\-\\s]?)?[0]?(91)?[123456789]\\d{9}$").matcher(number).matches()
    }

    /**
     * Opens a Material date picker limited to the range from generatePattern, which runs from date
     * through eight days later. When date is null, generatePattern returns null, so no built
     * constraints are passed. The chosen value goes to onReattemptDatePicked along with the item's
     * position.
     */
    override fun onDateSelected(date: Date?, position: Int) {
        val builder = MaterialDatePicker.Builder.datePicker()
        builder.setCalendarConstraints(generatePattern(date)?.build())
        val picker = builder.build()
        picker.show(supportFragmentManager, picker.toString())
        picker.addOnPositiveButtonClickListener { onReattemptDatePicked(position, it) }
    }

    /**
     * Removes the tapped item and asks the server to connect the buyer with sellerNumber. The
     * shipment id text from ndrData is parsed to a Long, using "0" when ndrData or its id is null.
     */
    override fun onCallNumber(position: Int, sellerNumber: String) {
        chatAdapter?.removeItemAt(position)
        val initiateCallRequest = INitiateCallRequest()
        initiateCallRequest.shipmentId = (ndrData?.shipmentId ?: "0").toLong()
        initiateCallRequest.buyerPhone = ndrData?.customerPhone.orEmpty()
        initiateCallRequest.sellerPhone = sellerNumber
        viewModel.initiateCall(initiateCallRequest).observe(this@NDREscalationActivity) {
            if (it.status == Status.SUCCESS) {
                trackRemarkSent("initiate call", true)
                chatAdapter?.setStepState(4)
                val response = it.data as? BaseResponse
                // Only a BaseResponse reporting success clears and rebuilds the chat; otherwise
                // its message is posted and the chat stays as it is.
                if (response?.isSuccess() == true) {
                    // The chat is cleared and the welcome message re-added before the history
                    // reload appends what fetchCallHistory adds.
                    messages.clear()
                    chatAdapter?.setItems(messages)
                    hideKeyboard()
                    addWelcomeMessage()
                    fetchCallHistory()
                } else {
                    addMessage(
                        (it.data as? BaseResponse)?.message.orEmpty(),
                        PickupEscalationChatAdapter.botActionBy(),
                        true
                    )
                }
            } else if (it.status == Status.LOADING) {
                chatAdapter?.setStepState(1)
            } else {
                // Any other status (error or failure) posts the error and brings back
                // pendingAction so the user can choose again.
                trackRemarkSent("initiate call", false)
                chatAdapter?.setStepState(4)
                addMessage(
                    it.error?.errorMessage.orEmpty(), PickupEscalationChatAdapter.botActionBy(), true
                )
                if (pendingAction != null) {
                    val act = pendingAction!!
                    if (act is Action) act.currentPosition = 0
                    messages.add(act)
                    chatAdapter?.addItem(messages.size, act)
                    binding.b_4.smoothScrollToPosition(messages.size)
                }
            }
        }
    }

    /**
     * Removes the tapped item, then requests the SMS. sendSMSRequest appends pendingAction or a
     * fresh contact-buyer action afterwards.
     */
    override fun onSendSms(position: Int) {
        chatAdapter?.removeItemAt(position)
        sendSMSRequest()
    }

    /**
     * Resets the audio row at audioPosition to status 0, using the old link as its uri. It then
     * drops the link, so later requests send "" for audio, and asks the adapter to release its
     * audio.
     */
    override fun onAudioProofCleared(position: Int) {
        updateAudioMessage(audioProofLink.toString(), 0)
        audioProofLink = null
        chatAdapter?.releaseAudio()
    }

    /**
     * Starts the reattempt proof path: removes the tapped item, posts the proof note, sets
     * REATTEMPT as the base mode and offers the proof choice.
     */
    override fun onQuantityChanged(position: Int) {
        chatAdapter?.removeItemAt(position)
        addMessage(
            "Note : To avoid RTO, please provide valid proof, which will help us to escalate your reattempt request.",
            PickupEscalationChatAdapter.botActionBy(), true
        )
        remarkMode = RemarkModes.REATTEMPT.name
        promptProof()
    }

    /**
     * Shows the stored NDR reason as an NDR_REASON bot item, adopts the mode passed by the adapter
     * and offers SELECT_REASON. The reason is "" unless sendCallList has set it.
     */
    override fun onReasonSelection(remarkMode: String) {
        trackAction("reattempt")
        val md = MessageData()
        md.actionBy = PickupEscalationChatAdapter.botActionBy()
        md.simpleMessage = reason
        md.messageType = MessageType.NDR_REASON.toString()
        messages.add(md)
        chatAdapter?.addItem(messages.size, md)
        this.remarkMode = remarkMode
        binding.b_4.smoothScrollToPosition(messages.size)
        addActionItem(PickupEscalationChatAdapter.userActionBy(), ActionTypes.SELECT_REASON.name)
    }

    /**
     * The allowed range runs from d to the same time of day eight days later, and RangeValidator
     * accepts both ends. For example, a d at 10:00 allows selections up to 10:00 on the eighth day
     * after. A null d returns null.
     */
    private fun generatePattern(d: Date?): CalendarConstraints.Builder? {
        if (d != null) {
            val constraintsBuilderRange = CalendarConstraints.Builder()
            val minDate = d.time
            val cal = Calendar.getInstance()
            cal.time = d
            // Adding to DAY_OF_YEAR rolls over month and year ends, so a start near the end of a
            // year gives an end in the next year.
            cal.add(Calendar.DAY_OF_YEAR, 8)
            val maxDate = cal.time.time
            constraintsBuilderRange.setStart(minDate)
            constraintsBuilderRange.setEnd(maxDate)
            constraintsBuilderRange.setValidator(RangeValidator(minDate, maxDate))
            return constraintsBuilderRange
        }
        return null
    }

    /**
     * Starts the RTO path: logs the action and opens the input in RTO mode, which the binding.d
     * tap handler sends through submitRto.
     */
    override fun onRefresh() {
        trackAction("rto")
        showRemarkInput(RemarkModes.RTO.name)
    }

    /**
     * Starts a plain reattempt: sets REATTEMPT, removes the tapped item unless it is at position
     * 0, appends the loaded ndrData itself as a chat item, then offers an audio proof item. With
     * no ndrData, only the message is posted.
     */
    override fun onStatusChanged(position: Int) {
        remarkMode = RemarkModes.REATTEMPT.name
        if (position != 0) {
            chatAdapter?.removeItemAt(position)
        }
        addMessage(
            "Please enter the correct details and enter remarks.",
            PickupEscalationChatAdapter.botActionBy(), true
        )

        ndrData?.let {
            messages.add(it)
            chatAdapter?.addItem(messages.size, it)
            binding.b_4.smoothScrollToPosition(messages.size)
            // Both branches pass REATTEMPT, since remarkMode was set at the top of this method.
            if (position > 0) {
                showRemarkInput(RemarkModes.REATTEMPT.name)
            } else {
                showRemarkInput(remarkMode)
            }
            addActionItem(
                PickupEscalationChatAdapter.userActionBy(),
                ActionTypes.UPLOAD_CONVERSATION_AUDIO.name,
                false,
                remarkMode
            )
        }
    }

    override fun remove(position: Int) {
        // The seller and pickup numbers are "" if onActionSelected's status lookup has not
        // succeeded yet.
        chatAdapter?.removeItemAt(position)
        // Offers the call action with the seller and pickup numbers.
        addActionItem(
            PickupEscalationChatAdapter.userActionBy(),
            ActionTypes.INITIATE_CALL.name,
            false, "",
            sellerPhone, pickupPhone
        )
    }

    /**
     * Upgrades the base mode to its image-proof variant, then swaps the tapped item for an image
     * upload item. For example, REATTEMPT becomes REATTEMPT_REMARK_WITH_IMAGE, which the tap
     * handler sends with imageProofLink. Any other mode, including one that is already upgraded,
     * is kept.
     */
    override fun onReplace(position: Int) {
        if (remarkMode == RemarkModes.ESCALATE_REMARK.name) {
            remarkMode = RemarkModes.ESCALATE_REMARK_WITH_IMAGE.name
        } else if (remarkMode == RemarkModes.REESCALATE_REMARK.name) {
            remarkMode = RemarkModes.REESCALATE_REMARK_WITH_IMAGE.name
        } else if (remarkMode == RemarkModes.REATTEMPT.name) {
            remarkMode = RemarkModes.REATTEMPT_REMARK_WITH_IMAGE.name
        }
        chatAdapter?.removeItemAt(position)
        addActionItem(
            PickupEscalationChatAdapter.userActionBy(),
            ActionTypes.UPLOAD_CONVERSATION_IMAGE.name,
            false,
            remarkMode
        )
    }

    /**
     * Audio counterpart of onReplace. For example, ESCALATE_REMARK becomes
     * ESCALATE_REMARK_WITH_AUDIO, which is later sent as a ReattemptRequest with withEscalation
     * true and audioProofLink.
     */
    override fun onAccept(position: Int) {
        if (remarkMode == RemarkModes.ESCALATE_REMARK.name) {
            remarkMode = RemarkModes.ESCALATE_REMARK_WITH_AUDIO.name
        } else if (remarkMode == RemarkModes.REESCALATE_REMARK.name) {
            remarkMode = RemarkModes.REESCALATE_REMARK_WITH_AUDIO.name
        } else if (remarkMode == RemarkModes.REATTEMPT.name) {
            remarkMode = RemarkModes.REATTEMPT_REMARK_WITH_AUDIO.name
        }
        chatAdapter?.removeItemAt(position)
        addActionItem(
            PickupEscalationChatAdapter.userActionBy(),
            ActionTypes.UPLOAD_CONVERSATION_AUDIO.name,
            false,
            remarkMode
        )
    }

    override fun onCountChanged(position: Int) {
        // Lets the user pick an audio file as proof.
        audioPosition = position
        val selectAudioIntent = Intent().apply {
            type = "audio/*"
            action = Intent.ACTION_GET_CONTENT
        }
        startActivityForResult(selectAudioIntent, audioRequestCode)
    }

    /**
     * Resets the image row at imagePosition to status 0 and drops imageProofLink, so later
     * requests send "" for the image.
     */
    override fun onDateChosen(position: Int) {
        updateImageMessage(imageProofLink.toString(), 0)
        imageProofLink = null
    }

    override fun onAudioRecorded(position: Int) {
        // Lets the user pick an image file as proof.
        imagePosition = position
        // The image picker narrows its choice to the MIME types listed by
        // SrImageUtil.getImageFormats; the result returns under imageRequestCode.
        val selectImageIntent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_GET_CONTENT
            putExtra(Intent.EXTRA_MIME_TYPES, SrImageUtil.getImageFormats())
        }
        startActivityForResult(selectImageIntent, imageRequestCode)
    }

    /**
     * Stores the address 2 value checked by the plain REATTEMPT submission.
     */
    override fun onAddressSubmitted(address2: String) {
        this.address2 = address2
    }

    /**
     * Marks that an action was logged and sends "clicked_on_ndr_escalation" with order id, AWB,
     * action and success to four sinks on the application object. Success is always true here: a
     * Boolean in three sinks and the text "true" in branchMap.
     */
    private fun trackAction(action: String) {
        actionLogged = true
        // Assumes the application object is CyleZo; any other Application class makes this
        // cast throw.
        val app = applicationContext as CyleZo
        val bundle = Bundle()
        bundle.putString("order_id", orderDetail?.orderId.toString())
        bundle.putString("awb", orderDetail?.awb.toString())
        bundle.putString("action", action)
        bundle.putBoolean("success", true)
        app.logFirebaseEvent("clicked_on_ndr_escalation", bundle)
        app.logFacebookEvent("clicked_on_ndr_escalation", bundle)

        val eventMap = HashMap<String, Any>()
        eventMap["order_id"] = orderDetail?.orderId.toString()
        eventMap["awb"] = orderDetail?.awb.toString()
        eventMap["action"] = action
        eventMap["success"] = true
        app.trackEventWithProperties("clicked_on_ndr_escalation", eventMap)

        val branchMap = HashMap<String, Any>()
        branchMap["order_id"] = orderDetail?.orderId.toString()
        branchMap["awb"] = orderDetail?.awb.toString()
        branchMap["action"] = action
        branchMap["success"] = "true"
        app.logBranchEvent(branchMap, "clicked_on_ndr_escalation")
    }

    /**
     * Maps remarkMode to the reported action and a proof flag, replacing the caller's label
     * whenever remarkMode matches. For example, "send sms" sent while remarkMode is REATTEMPT is
     * reported as "reattempt". The caller's label stands only when no mode matches, such as "".
     */
    private fun trackRemarkSent(remark: String, success: Boolean) {
        var action = remark
        var proof = ""
        if (remarkMode == RemarkModes.REATTEMPT_REMARK_WITH_AUDIO.name) {
            action = "reattempt"
            proof = "yes"
        } else if (remarkMode == RemarkModes.REATTEMPT_REMARK_WITH_IMAGE.name) {
            action = "reattempt"
            proof = "yes"
        } else if (remarkMode == RemarkModes.ESCALATE_REMARK.name) {
            // ESCALATE modes report "escalate" when ndrStatus is exactly "closed" and
            // "fake_attempt" otherwise. For example, ESCALATE_REMARK_WITH_IMAGE with "pending"
            // gives fake_attempt with proof "yes".
            action = when (ndrStatus) {
                "closed" -> "escalate"
                else -> "fake_attempt"
            }
        } else if (remarkMode == RemarkModes.ESCALATE_REMARK_WITH_AUDIO.name) {
            action = when (ndrStatus) {
                "closed" -> "escalate"
                else -> "fake_attempt"
            }
            proof = "yes"
        } else if (remarkMode == RemarkModes.ESCALATE_REMARK_WITH_IMAGE.name) {
            action = when (ndrStatus) {
                "closed" -> "escalate"
                else -> "fake_attempt"
            }
            proof = "yes"
        } else if (remarkMode == RemarkModes.REESCALATE_REMARK_WITH_IMAGE.name) {
            action = "re-escalate"
            proof = "yes"
        } else if (remarkMode == RemarkModes.REESCALATE_REMARK.name) {
            action = "re-escalate"
        } else if (remarkMode == RemarkModes.REESCALATE_REMARK_WITH_AUDIO.name) {
            action = "re-escalate"
            proof = "yes"
        } else if (remarkMode == RemarkModes.REATTEMPT.name) {
            action = "reattempt"
        } else if (remarkMode == RemarkModes.RTO.name) {
            action = "rto"
        }
        val fProof = proof
        val fAction = action
        // An anonymous HashMap filled in its init block. The proof field is added only when
        // non-empty, and success is sent as text.
        val map = object : HashMap<String, String>() {
            init {
                put("order_id", orderDetail?.orderId.toString())
                put("awb", orderDetail?.awb.toString())
                put("action", fAction)
                if (fProof.isNotEmpty()) put("proof", fProof)
                put("success", success.toString())
            }
        }
        // The event name is "ndr_escalation_successful" for failures too; only the success field
        // tells the outcome, across all four sinks.
        val app = applicationContext as CyleZo
        app.trackCustomEvent("ndr_escalation_successful", map)
        val bundle = Bundle()
        bundle.putString("order_id", orderDetail?.orderId.toString())
        bundle.putString("awb", orderDetail?.awb.toString())
        bundle.putString("action", fAction)
        if (fProof.isNotEmpty()) bundle.putString("proof", fProof)
        bundle.putString("success", success.toString())
        app.logFirebaseEvent("ndr_escalation_successful", bundle)
        app.logFacebookEvent("ndr_escalation_successful", bundle)

        val eventMap = HashMap<String, Any?>()
        eventMap["order_id"] = orderDetail?.orderId.toString()
        eventMap["awb"] = orderDetail?.awb.toString()
        eventMap["action"] = fAction
        eventMap["success"] = success.toString()
        if (fProof.isNotEmpty()) eventMap["proof"] = fProof
        app.trackEventWithProperties("ndr_escalation_successful", eventMap)
    }

    /**
     * Handles the contact-buyer choice: posts the fixed instructions, keeps the action for later
     * re-display, then checks whether an SMS was already sent and offers the contact-buyer action
     * to match.
     */
    override fun onActionSelected(position: Int, action: Action) {
        trackAction("contact_buyer")
        addMessage(
            "Contact buyer to confirm reattempt request Buyer should give a missed call on <a href='000-0000000000'>000-0000000000</a> from their registered phone number for a reattempt. Once verified, reattempt will be done.",
            PickupEscalationChatAdapter.botActionBy(),
            true
        )
        // Kept so that sendSMSRequest and onCallNumber can append it again later.
        pendingAction = action
        // Uses ndrData's id, or 0 when the record hasn't loaded.
        viewModel.getNdrStatus(ndrData?.id ?: 0L).observe(this@NDREscalationActivity) {
            if (it.status == Status.SUCCESS) {
                chatAdapter?.setStepState(4)
                val order = it.extra as? SmsSentStatusORder
                if (order != null) {
                    // Saved for remove, which builds the call action from these numbers.
                    pickupPhone = order.order.pickupPhone
                    sellerPhone = order.order.sellerRegisteredPhone
                    // When an SMS was already sent, the sms_sent note is posted and the flag
                    // passes into the action's smsSent. Every other outcome offers the action with
                    // smsSent false.
                    if (order.order.msgAlreadySent) {
                        addMessage(
                            getString(R.string.sms_sent),
                            PickupEscalationChatAdapter.userActionBy(),
                            true
                        )
                    }
                    addActionItem(
                        PickupEscalationChatAdapter.userActionBy(),
                        ActionTypes.CONTACT_BUYER.name,
                        order.order.msgAlreadySent
                    )
                } else {
                    addActionItem(
                        PickupEscalationChatAdapter.userActionBy(),
                        ActionTypes.CONTACT_BUYER.name,
                        false
                    )
                }
            } else if (it.status == Status.LOADING) {
                chatAdapter?.setStepState(1)
            } else if (it.status == Status.ERROR) {
                chatAdapter?.setStepState(4)
                addActionItem(
                    PickupEscalationChatAdapter.userActionBy(),
                    ActionTypes.CONTACT_BUYER.name,
                    false
                )
            } else {
                chatAdapter?.setStepState(4)
                addActionItem(
                    PickupEscalationChatAdapter.userActionBy(),
                    ActionTypes.CONTACT_BUYER.name,
                    false
                )
            }

        }
    }

    /**
     * Stores the date text reported by the adapter. The plain REATTEMPT submission requires it to
     * be non-empty and converts it with formatDateForApi.
     */
    override fun onLinkOpened(date: String) {
        reattemptDate = date
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a cancelled picker leaves the upload item as it was. Here
        // resultCode is the parameter, not the 6666 field.
        if (resultCode == RESULT_OK) {
            if (requestCode == audioRequestCode) {
                if (data != null) {
                    data.data?.let {
                        // Saved so the upload can resume from onRequestPermissionsResult.
                        audioUri = it.toString()
                        // The permission to request depends on the SDK: READ_MEDIA_AUDIO from API
                        // 33, READ_EXTERNAL_STORAGE before that.
                        val permission: Array<String> = if (Build.VERSION.SDK_INT >= 33) {
                            arrayOf(Manifest.permission.READ_MEDIA_AUDIO)
                        } else {
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                        }

                        // Asks only when neither permission is granted and the SDK is above 23;
                        // otherwise the upload starts at once. Code 5555 is matched in
                        // onRequestPermissionsResult.
                        if (ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.READ_MEDIA_AUDIO
                            ) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT > 23
                        ) {
                            requestPermissions(permission, 5555)
                        } else {
                            uploadAudio(it.toString())
                        }
                    }
                }
            } else if (requestCode == imageRequestCode) {
                if (data != null) {
                    data.data?.let {
                        // Picked images go straight to upload, with no permission check.
                        uploadImage(it.toString())
                    }
                }
            }
        }
    }

    /**
     * Uploads the picked image. The row at imagePosition shows status 1 while loading and status 2
     * once the response's "proof_link" is stored. If the view model returns null, nothing is
     * observed.
     */
    private fun uploadImage(uri: String) {
        viewModel.uploadImage(this, uri, this)?.observe(this@NDREscalationActivity) {
            when (it.status) {
                Status.LOADING -> updateImageMessage(uri, 1)
                Status.ERROR -> {
                    addMessage(
                        it.error?.errorMessage.orEmpty(),
                        PickupEscalationChatAdapter.botActionBy(),
                        true
                    )
                    // On error or failure, the row at imagePosition is removed and a fresh image
                    // upload item is appended with the current remarkMode.
                    chatAdapter?.removeItemAt(imagePosition)
                    addActionItem(
                        PickupEscalationChatAdapter.userActionBy(),
                        ActionTypes.UPLOAD_CONVERSATION_IMAGE.name,
                        false,
                        remarkMode
                    )
                }

                Status.FAILURE -> {
                    addMessage("Upload failed", PickupEscalationChatAdapter.botActionBy(), true)
                    chatAdapter?.removeItemAt(imagePosition)
                    addActionItem(
                        PickupEscalationChatAdapter.userActionBy(),
                        ActionTypes.UPLOAD_CONVERSATION_IMAGE.name,
                        false,
                        remarkMode
                    )
                }

                Status.SUCCESS -> {
                    if (it.data != null) {
                        try {
                            // optString yields "" when "proof_link" is missing. A body that isn't
                            // JSON throws into the empty catch, leaving both the link and the row
                            // unchanged.
                            val jsonObject = JSONObject(it.data?.string())
                            imageProofLink = jsonObject.optString("proof_link")
                            updateImageMessage(uri, 2)
                        } catch (_: Exception) {
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Builds the replacement image row: status 0 when cleared, 1 while uploading and 2 once
     * uploaded, with disableOK set for any non-zero status. The parameter named audio holds the
     * image URI.
     */
    private fun updateImageMessage(audio: String, status: Int) {
        val action = Action()
        action.formattedTime = getTime()
        action.actionBy = PickupEscalationChatAdapter.userActionBy()
        action.actionType = ActionTypes.UPLOAD_CONVERSATION_IMAGE.name
        action.status = status
        action.imageUri = audio
        if (status != 0) {
            action.disableOK = true
        }
        // Tries to read a title tag from the URI to use as the file name; any failure is ignored
        // and the name stays unset. release runs in finally, so the retriever is freed either way.
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(audio, HashMap<String, String>())
            action.filename =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
                    .toString()
        } catch (_: Exception) {
        } finally {
            try {
                retriever.release()
            } catch (_: Exception) {
            }
        }
        // imagePosition must be a valid index into messages; the same index is replaced in the
        // adapter so that both lists stay aligned.
        messages[imagePosition] = action
        chatAdapter?.replaceItem(action, imagePosition)
        binding.b_4.smoothScrollToPosition(messages.size)
    }

    /**
     * Audio counterpart of uploadImage: it drives updateAudioMessage at audioPosition and stores
     * audioProofLink.
     */
    private fun uploadAudio(uri: String) {
        viewModel.uploadAudio(this, uri)?.observe(this@NDREscalationActivity) {
            when (it.status) {
                Status.LOADING -> updateAudioMessage(uri, 1)
                Status.ERROR -> {
                    val errorMsg = it.error?.errorMessage.orEmpty()
                    addMessage(errorMsg, PickupEscalationChatAdapter.botActionBy(), true)
                    // After the row is removed, both branches below append the same audio upload
                    // item with the current remarkMode.
                    chatAdapter?.removeItemAt(audioPosition)
                    if (remarkMode == RemarkModes.REATTEMPT.name) {
                        addActionItem(
                            PickupEscalationChatAdapter.userActionBy(),
                            ActionTypes.UPLOAD_CONVERSATION_AUDIO.name,
                            false,
                            remarkMode
                        )
                    } else {
                        addActionItem(
                            PickupEscalationChatAdapter.userActionBy(),
                            ActionTypes.UPLOAD_CONVERSATION_AUDIO.name,
                            false,
                            remarkMode
                        )
                    }
                }

                Status.FAILURE -> {
                    addMessage("Upload failed", PickupEscalationChatAdapter.botActionBy(), true)
                    chatAdapter?.removeItemAt(audioPosition)
                    if (remarkMode == RemarkModes.REATTEMPT.name) {
                        addActionItem(
                            PickupEscalationChatAdapter.userActionBy(),
                            ActionTypes.UPLOAD_CONVERSATION_AUDIO.name,
                            false,
                            remarkMode
                        )
                    } else {
                        addActionItem(
                            PickupEscalationChatAdapter.userActionBy(),
                            ActionTypes.UPLOAD_CONVERSATION_AUDIO.name,
                            false,
                            remarkMode
                        )
                    }
                }

                Status.SUCCESS -> {
                    if (it.data != null) {
                        try {
                            val jsonObject = JSONObject(it.data?.string())
                            audioProofLink = jsonObject.optString("proof_link")
                            updateAudioMessage(uri, 2)
                        } catch (e: Exception) {
                            // The exception goes to the shared ignoreException helper; the link
                            // and the row stay unchanged.
                            ignoreException(e)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Builds the replacement audio row, using the same status values as updateImageMessage.
     */
    private fun updateAudioMessage(audio: String, status: Int) {
        val action = Action()
        action.formattedTime = getTime()
        action.actionBy = PickupEscalationChatAdapter.userActionBy()
        // True only while remarkMode is exactly REATTEMPT; once onAccept changes it to
        // REATTEMPT_REMARK_WITH_AUDIO, this is false.
        action.reattempt = remarkMode == RemarkModes.REATTEMPT.name
        action.actionType = ActionTypes.UPLOAD_CONVERSATION_AUDIO.name
        action.status = status
        if (status != 0) {
            action.disableOK = true
        }
        action.audioUri = audio
        // audioPosition must index an existing row in messages.
        messages[audioPosition] = action
        chatAdapter?.replaceItem(action, audioPosition)
        binding.b_4.smoothScrollToPosition(messages.size)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Handles only code 5555, which both onActivityResult and the Retry dialog use.
        if (requestCode == 5555) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A grant uploads the URI saved in audioUri, or "" when none was stored.
                uploadAudio(audioUri ?: "")
            } else {

                val permission: String = if (Build.VERSION.SDK_INT >= 33) {
                    Manifest.permission.READ_MEDIA_AUDIO
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                }
                // true after a plain denial, which leads to a Retry dialog. It is false once the
                // user has chosen not to be asked again, which leads to the settings dialog
                // instead.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    val rationale = getString(R.string.read_storage_permission_denied)
                    showPermissionRetry(
                        rationale, permission, resources.getString(R.string.read_storage_denied)
                    )
                } else {
                    val rationale = getString(R.string.read_storage_permission_invoked)
                    showPermissionSettingsDialog(
                        rationale, permission, resources.getString(R.string.read_storage_invoked)
                    )
                }
            }
        }
    }

    /**
     * A non-cancellable alert whose Retry button requests the permission again with 5555, so the
     * outcome loops back to onRequestPermissionsResult.
     */
    fun showPermissionRetry(
        dialogTitle: String, permission: String, dialogMsg: String
    ) {
        val retry = "Retry"
        AlertDialog.Builder(this).setTitle(dialogTitle).setMessage(dialogMsg).setPositiveButton(
            retry
        ) { dialog: DialogInterface, _: Int ->
            requestPermissions(arrayOf(permission), 5555)
            dialog.dismiss()
        }.setIcon(android.R.drawable.ic_dialog_alert).setCancelable(false).show()
    }

    /**
     * A non-cancellable alert that opens this app's details screen in system settings through a
     * package: URI. No result comes back, so the pending upload does not resume by itself.
     */
    private fun showPermissionSettingsDialog(
        dialogTitle: String, permission: String, dialogMsg: String
    ) {

        val settings = "Settings"
        AlertDialog.Builder(this).setTitle(dialogTitle).setMessage(dialogMsg).setPositiveButton(
            settings
        ) { dialog: DialogInterface, _: Int ->
            val i1 = Intent()
            i1.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", applicationContext?.packageName, null)
            i1.data = uri
            startActivity(i1)
            dialog.dismiss()
        }.setIcon(android.R.drawable.ic_dialog_alert).setCancelable(false).show()
    }

    /** Allows only dates between [start] and [end], inclusive. */
    class RangeValidator : CalendarConstraints.DateValidator {
        /**
         * Bounds in epoch milliseconds; isValid accepts both ends.
         */
        private var start: Long
        private var end: Long

        constructor(start: Long, end: Long) {
            this.start = start
            this.end = end
        }

        /**
         * Reads start and then end, the same order writeToParcel writes them. Changing one order
         * without the other would swap the bounds when the validator is recreated from a Parcel.
         */
        constructor(parcel: Parcel) {
            start = parcel.readLong()
            end = parcel.readLong()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Example: with start 100 and end 200, the values 100, 150 and 200 are accepted, while 99
         * and 201 are rejected.
         */
        override fun isValid(date: Long): Boolean = start <= date && end >= date

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(start)
            dest.writeLong(end)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RangeValidator> =
                object : Parcelable.Creator<RangeValidator> {
                    override fun createFromParcel(parcel: Parcel): RangeValidator {
                        return RangeValidator(parcel)
                    }

                    override fun newArray(size: Int): Array<RangeValidator?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

}
