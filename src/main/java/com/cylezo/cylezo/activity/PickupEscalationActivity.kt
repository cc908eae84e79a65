/*
 * Runs a chat-style screen for escalating or retrying the pickup of one order, built from an
 * OrderDetailResponse passed in the intent. onCreate reads the order, derives hasPickup,
 * canEscalate and isPickupActionable, seeds chatItems with a date label, a welcome message, a
 * status card and action cards, and then loads stored history asynchronously. Adapter callbacks
 * drive the flow: an escalate click leads either to phone verification or to the remark chooser, a
 * chosen remark submits an escalation with status 0, the returned phone is confirmed, and a second
 * submission with status 1 completes it. Every append goes to chatItems and the adapter together,
 * and results return through setResult: RESULT_OK after a retry schedules a pickup, or
 * cancelResultCode once pickupErrorFlag has turned true.
 */
package com.cylezo.cylezo.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.microsoft.clarity.ko.PickupEscalationChatResponse
import com.cylezo.cylezo.R
import com.cylezo.cylezo.CyleZo
import com.cylezo.cylezo.adapter.PickupEscalationChatAdapter
import com.cylezo.cylezo.api.request.AddressPhoneEditRequest
import com.cylezo.cylezo.api.request.VerifyAdressOtpChangeNumberRequest
import com.cylezo.cylezo.api.request.pickupEscalation.EscalatePickupRequest
import com.cylezo.cylezo.api.request.pickupEscalation.NewConfirmPhoneRequest
import com.cylezo.cylezo.api.response.ProgressStatus
import com.cylezo.cylezo.api.response.order_detail.PickupAddress
import com.cylezo.cylezo.api.response.pickupEscalation.Action
import com.cylezo.cylezo.api.response.pickupEscalation.ActionTypes
import com.cylezo.cylezo.api.response.pickupEscalation.ChooseRemarkData
import com.cylezo.cylezo.api.response.pickupEscalation.MessageData
import com.cylezo.cylezo.api.response.pickupEscalation.MessageType
import com.cylezo.cylezo.api.response.pickupEscalation.SubmitEscalationResponse
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.utility.OrderHelper
import com.cylezo.cylezo.viewmodels.PickupEscalationViewModel
import com.microsoft.clarity.tn.ActivityDeliveryDelayedEscalationBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Implements ChatActionListener, so the adapter calls back into this activity for every button,
 * OTP, phone and remark interaction inside the chat list.
 */
class PickupEscalationActivity : PickupEscalationBaseActivity(), PickupEscalationChatAdapter.ChatActionListener {

    private val viewModel: PickupEscalationViewModel by viewModels()
    private lateinit var binding: ActivityDeliveryDelayedEscalationBinding
    private var chatAdapter: PickupEscalationChatAdapter? = null
    /**
     * Backing list for the chat. Items are a date label String, MessageData, Action or
     * ChooseRemarkData, and each append also goes to the adapter at chatItems.size - 1, so the two
     * stay at the same length for appends.
     */
    private var chatItems: ArrayList<Any> = arrayListOf()
    /**
     * Null when the intent has no "order_detail" extra; every later read uses safe calls, so such
     * an order shows blank ids and no actions.
     */
    private var orderDetail: OrderDetailResponse? = null
    /**
     * Reason text picked from the remark chooser; it is sent with both escalation calls, status 0
     * and status 1.
     */
    private var selectedReason = ""
    /**
     * Free-text remark, filled only on the "other reasons" path and reset to empty when the send
     * is tapped with no text.
     */
    private var remarkText = ""
    /**
     * Number the user verified, either by OTP or because the server reported it already verified;
     * checkPickupPhone writes it into the pickup address before saving.
     */
    private var pendingPhone = ""
    private var currentPhone = ""
    /**
     * Result returned to the caller from onBackPressed once isEscalated is true.
     */
    private var cancelResultCode = 6666
    private var selectedRemarkIndex = 0

    /**
     * True only when meta.pickupId is above 0; chooses the pickup-id endpoints over the
     * manifest-id ones for history, escalation and phone confirmation.
     */
    private var hasPickup = false
    private var canEscalate = false
    /**
     * Guards the "clicked_on_pickup_escalate" event so onBackPressed does not log escalation "no"
     * after onCancel already logged "yes".
     */
    private var escalationTracked = false
    /**
     * Mirrors pickupErrorFlag, which becomes true after a completed escalation and also after a
     * phone number is verified.
     */
    private var isEscalated = false
    private var isPickupActionable = false

    /**
     * The order of steps matters: the binding must exist before the adapter is attached to b_4,
     * and orderDetail must be read before updateOrderFlags, whose flags buildInitialChat then uses
     * to choose cards and the history source.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliveryDelayedEscalationBinding.c(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.e)
        supportActionBar?.title = ""
        binding.f?.text = "Pickup Escalation"
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Passed to the adapter unchanged; this activity does not read it again.
        val hideFakeAttempt = intent.getBooleanExtra("hideFakeAttempt", false)
        chatAdapter = PickupEscalationChatAdapter(this, hideFakeAttempt).apply {
            setActionListener(this@PickupEscalationActivity)
        }
        binding.b_4.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.b_4.adapter = chatAdapter

        if (intent.hasExtra("order_detail")) {
            orderDetail = intent.getParcelableExtra("order_detail")
        }

        updateOrderFlags()
        buildInitialChat()

        binding.d.setOnClickListener { onRemarkSend(it) }

        // Observers are registered after the initial chat is built, so the seeded items are
        // already present when any LiveData result appends to them.
        viewModel.progressStatus.observe(this) { handleChatStatus(it) }
        viewModel.pickupSuccess.observe(this) { onPickupScheduled(it) }
        viewModel.pickupRequestDone.observe(this) { observeLoading(it) }
        viewModel.pickupErrorFlag.observe(this) { onEscalationFlagChanged(it) }
    }

    /**
     * Only status codes 4, 13, 34, 35 and 12 make the pickup actionable; a missing status becomes
     * -1 and clears both flags. With meta present, hasPickup needs pickupId > 0, and canEscalate
     * comes from meta.pickupEscalate only in that case. For example, meta with pickupId 0 gives
     * hasPickup false, so the block below replaces canEscalate with shipments.isPickupRequested().
     */
    private fun updateOrderFlags() {
        val statusCode = orderDetail?.data?.statusCode ?: -1
        if (statusCode == 4 || statusCode == 13 || statusCode == 34 || statusCode == 35 || statusCode == 12) {
            isPickupActionable = true
            val meta = orderDetail?.meta
            if (meta != null) {
                hasPickup = meta.pickupId?.let { it > 0 } ?: false
                canEscalate = meta.pickupEscalate ?: false
            } else {
                hasPickup = false
                canEscalate = orderDetail?.data?.shipments?.isPickupRequested() ?: false
            }
            // Overrides the meta value whenever there is no pickup id, so pickupEscalate counts
            // only when pickupId > 0.
            if (!hasPickup) {
                canEscalate = orderDetail?.data?.shipments?.isPickupRequested() ?: false
            }
        } else {
            canEscalate = false
            isPickupActionable = false
        }
    }

    /**
     * Builds the first screen synchronously: the date label at index 0, a welcome with order and
     * AWB numbers, an optional status card, a Retry Pickup action for code 14, and an Escalate
     * prompt when canEscalate is true. When escalation is not offered but the pickup is
     * actionable, history is fetched and appended later by the loaders.
     */
    private fun buildInitialChat() {
        // Must stay at index 0, because loadChatHistory compares the first history entry against
        // chatItems[0] to drop a repeated date label.
        chatItems.add(getCreatedDateLabel())

        chatItems.add(MessageData().apply {
            messageType = MessageType.INITIAL_WELCOME.name
            simpleMessage = "Hello, You are looking at the details for order number  ${orderDetail?.data?.channelOrderId} with AWB Number ${orderDetail?.data?.shipments?.awb} "
            actionBy = PickupEscalationChatAdapter.brandName
            formattedTime = getCreatedTime()
        })

        // The order status card is only shown when the order has a status code
        val statusCode = orderDetail?.data?.statusCode
        if (statusCode != null) {
            chatItems.add(MessageData().apply {
                messageType = MessageType.ORDER_STATUS.name
                awbNumber = orderDetail?.data?.shipments?.awb ?: ""
                orderId = orderDetail?.data?.channelOrderId ?: ""
                pickupRefNo = intent.getStringExtra("pickup_ref_no") ?: ""
                // The card carries either a pickup id or a manifest id, matching the id type that
                // the later requests use.
                if (hasPickup) {
                    pickupId = orderDetail?.meta?.pickupId?.toString() ?: ""
                } else {
                    manifestId = orderDetail?.data?.shipments?.manifestId ?: ""
                }
                courierPartner = orderDetail?.data?.shipments?.courier ?: ""
                pickupAddress = orderDetail?.data?.pickupLocation ?: ""
                showIcon = false
                actionBy = PickupEscalationChatAdapter.brandName
                formattedTime = getCreatedTime()

                when (statusCode) {
                    // For codes 4 and 13 the status text gets " for <date>" appended when the
                    // "pickup_scheduled" extra is non-empty; otherwise it is the plain status.
                    4, 13 -> {
                        val expStatus = StringBuilder(orderDetail?.data?.status ?: "")
                        val scheduledDate = intent.getStringExtra("pickup_scheduled")
                        if (!scheduledDate.isNullOrEmpty()) {
                            expStatus.append(" for $scheduledDate")
                        }
                        escalationStatus = expStatus.toString()
                    }

                    14 -> {
                        escalationStatus = orderDetail?.data?.status ?: ""
                    }

                    // Only code 35 adds the exception reason from the "pickup_exception_reason"
                    // extra.
                    35 -> {
                        escalationStatus = orderDetail?.data?.status ?: ""
                        pickupExceptionReason = intent.getStringExtra("pickup_exception_reason") ?: ""
                    }

                    else -> escalationStatus = orderDetail?.data?.status ?: ""
                }
            })
            if (statusCode == 14) {
                addActionMessage("Retry Pickup", PickupEscalationChatAdapter.firstLabel, "")
            }
        }

        if (canEscalate) {
            chatItems.add(MessageData().apply {
                messageType = MessageType.INITIAL_WELCOME.name
                simpleMessage = "Do you wish to escalate your pickup ?"
                showIcon = false
                actionBy = "Parcelport"
                formattedTime = getCreatedTime()
            })
            addActionMessage("Escalate", PickupEscalationChatAdapter.firstLabel, "")
        }

        // Runs only when the Escalate prompt was not added, so history replaces the prompt and the
        // two never appear together.
        if (!canEscalate && isPickupActionable) {
            if (hasPickup) {
                loadPickupHistory(orderDetail?.meta?.pickupId ?: 0L)
            } else {
                loadChatHistory(orderDetail?.data?.shipments?.manifestId ?: "")
            }
        }

        // The adapter gets the whole list here; addActionMessage calls above already appended to
        // chatItems before the adapter held it.
        chatAdapter?.setItems(chatItems)
        binding.b_4.smoothScrollToPosition(chatItems.size - 1)
    }

    /**
     * A true status moves the adapter to step state 1; a false one sets step state 4 and adds the
     * server message when one is given.
     */
    private fun handleChatStatus(status: ProgressStatus) {
        if (status.status) {
            chatAdapter?.setStepState(1)
        } else {
            chatAdapter?.setStepState(4)
            if (status.msgToShow.isNotEmpty()) {
                addChatMessage(status.msgToShow, PickupEscalationChatAdapter.brandName)
            }
        }
    }

    /**
     * On a scheduled pickup, shows a progress message for 500 ms (ticks every 100 ms are ignored),
     * then returns RESULT_OK and closes so the caller can refresh the order.
     */
    private fun onPickupScheduled(scheduled: Boolean) {
        if (scheduled) {
            showProgressMessage("Pickup Scheduled , Refreshing Data...")
            val timer = object : CountDownTimer(500, 100) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    dismissProgress()
                    setResult(RESULT_OK)
                    finish()
                }
            }
            timer.start()
        }
    }

    private fun observeLoading(loading: Boolean) {
        // The value is observed but not acted on here
    }

    private fun onEscalationFlagChanged(isError: Boolean) {
        isEscalated = isError
    }

    /**
     * The OTP must be exactly 6 characters: "12345" gets the "Please enter valid otp" message and
     * no request is made.
     */
    override fun onActionSelected(phone: String, otp: String, index: Int) {
        if (otp.length == 6) {
            verifyOtp(otp, index, phone)
        } else {
            addChatMessage("Please enter valid otp", PickupEscalationChatAdapter.brandName)
        }
    }

    /**
     * Echoes the remark as a user message, removes the chooser at index from the adapter, and
     * branches on the lowercased text, so "Other Reasons" also matches. That branch shows
     * binding.c and binding.d for a typed remark; any other reason escalates at once with status 0
     * and remarkText unchanged.
     */
    override fun onItemSelected(index: Int, remarkSelected: String) {
        selectedRemarkIndex = index
        addChatMessage(remarkSelected, PickupEscalationChatAdapter.firstLabel, false)
        selectedReason = remarkSelected
        chatAdapter?.removeItemAt(index)
        when (remarkSelected.lowercase(Locale.getDefault())) {
            "other reasons" -> {
                binding.c.visibility = View.VISIBLE
                binding.d.visibility = View.VISIBLE
                binding.c.requestFocus()
            }
            else -> {
                if (hasPickup) escalatePickupById(0) else escalatePickup(0)
            }
        }
    }

    /**
     * Blocks the send on empty text with a toast; otherwise stores the text as remarkText, hides
     * binding.c and binding.d, and submits the first-stage escalation.
     */
    private fun onRemarkSend(v: View) {
        if (binding.c?.text.isNullOrEmpty()) {
            remarkText = ""
            Toast.makeText(this, "Please enter a remark", Toast.LENGTH_SHORT).show()
        } else {
            remarkText = binding.c?.text.toString()
            binding.c.visibility = View.GONE
            binding.d.visibility = View.GONE
            if (hasPickup) escalatePickupById(0) else escalatePickup(0)
        }
    }

    /**
     * Manifest-id escalation. Success means response.message equals "success" exactly; any other
     * value is routed as FAILURE, so handleEscalationResponse takes its error branch and shows
     * response.data or a fallback.
     */
    private fun escalatePickup(status: Int) {
        val request = EscalatePickupRequest().apply {
            id = orderDetail?.data?.shipments?.manifestId ?: ""
            reason = selectedReason
            remarks = remarkText
            this.status = status
        }
        viewModel.submitEscalation(request).observe(this) { response ->
            val success = response.message == "success"
            handleEscalationResponse(
                if (success) Resource.Status.SUCCESS else Resource.Status.FAILURE,
                response
            )
        }
    }

    /**
     * Pickup-id escalation. On success the status sent (0 or 1) is written into the response, so
     * handleEscalationResponse branches on the stage that was requested rather than on a server
     * field. Errors surface only for status 0; a failed status 1 submission adds nothing to the
     * chat.
     */
    private fun escalatePickupById(status: Int) {
        val request = EscalatePickupRequest().apply {
            pickupId = orderDetail?.meta?.pickupId.toString()
            reason = selectedReason
            remarks = remarkText
            this.status = status
        }
        viewModel.fetchEscalationResource(request).observe(this) { response ->
            when (response?.status) {
                Resource.Status.SUCCESS -> {
                    (response.data as SubmitEscalationResponse?)?.status = status
                    handleEscalationResponse(Resource.Status.SUCCESS, response.data as SubmitEscalationResponse?)
                }
                Resource.Status.ERROR, Resource.Status.FAILURE -> {
                    if (status == 0) {
                        handleEscalationResponse(Resource.Status.ERROR, response.data as SubmitEscalationResponse?)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Success with status 0 asks the user to confirm response.phoneNo through a CONFIRM_PHONE
     * action, while any other status shows the success string, sets pickupErrorFlag, and sets the
     * refresh flag in preferences. ERROR and FAILURE show response.data or a fallback and offer
     * the remark chooser again so the user can retry. A null response adds nothing in either case.
     */
    private fun handleEscalationResponse(status: Resource.Status, response: SubmitEscalationResponse?) {
        when (status) {
            Resource.Status.SUCCESS -> {
                if (response != null) {
                    if (response.status == 0) {
                        addChatMessage(
                            "Is this the phone number to receive call regarding this escalation? If not , you can change the number below",
                            PickupEscalationChatAdapter.brandName
                        )
                        addActionMessage("confirm phone", PickupEscalationChatAdapter.firstLabel, response.phoneNo, false)
                        currentPhone = response.phoneNo
                    } else {
                        val successMsg = getString(R.string.pickup_escalation_success_msg)
                        addChatMessage(successMsg, PickupEscalationChatAdapter.brandName)
                        viewModel.pickupErrorFlag.value = true
                        OrderHelper.setRefreshPickupDelayedCount(sharedPreferencesHelper, true)
                    }
                }
            }
            else -> {
                if (response != null) {
                    if (response.data.isNotEmpty()) {
                        addChatMessage(response.data, PickupEscalationChatAdapter.brandName)
                        addRemarkChooser()
                    } else {
                        addChatMessage("Sorry , we could not escalate your issue", PickupEscalationChatAdapter.brandName)
                        addRemarkChooser()
                    }
                }
            }
        }
    }

    /**
     * Second stage: after the phone is confirmed, the same reason and remark are submitted again
     * with status 1. The phone argument is not used.
     */
    fun onPhoneConfirmed(phone: String) {
        if (hasPickup) escalatePickupById(1) else escalatePickup(1)
    }

    /**
     * An empty manifestId skips the request. When history is non-empty, a leading String equal to
     * chatItems[0] is dropped so the date label is not shown twice, and the rest is appended after
     * the current items. Empty history with status code 4 shows "Pickup in Progress".
     */
    private fun loadChatHistory(manifestId: String, scroll: Boolean = false) {
        if (manifestId.isNotEmpty()) {
            viewModel.getPickupEscalationHistory(manifestId).observe(this@PickupEscalationActivity) { history ->
                if (history.isNotEmpty()) {
                    if (history[0] is String && history[0] == chatItems[0]) {
                        history.removeAt(0)
                    }
                    val pos = chatItems.size
                    chatItems.addAll(history)
                    chatAdapter?.addItems(pos, history)
                    if (scroll) binding.b_4.smoothScrollToPosition(chatItems.size - 1)
                } else {
                    if (orderDetail?.data?.statusCode == 4) {
                        addChatMessage("Pickup in Progress", PickupEscalationChatAdapter.brandName)
                    }
                }
            }
        } else {
            if (orderDetail?.data?.statusCode == 4) {
                addChatMessage("Pickup in Progress", PickupEscalationChatAdapter.brandName)
            }
        }
    }

    /**
     * Appends the history fetched by pickup id, scrolling to the end. Empty data with status code
     * 4 shows "Pickup in Progress"; a null payload or a non-success status adds nothing.
     */
    private fun loadPickupHistory(pickupId: Long) {
        viewModel.fetchResourceById(pickupId).observe(this) { response ->
            when (response?.status) {
                Resource.Status.SUCCESS -> {
                    val history = (response.data as PickupEscalationChatResponse?)?.data
                    if (history != null) {
                        if (history.isNotEmpty()) {
                            val pos = chatItems.size
                            chatItems.addAll(history)
                            chatAdapter?.addItems(pos, history)
                            binding.b_4.smoothScrollToPosition(chatItems.size - 1)
                        } else {
                            if (orderDetail?.data?.statusCode == 4) {
                                addChatMessage("Pickup in Progress", PickupEscalationChatAdapter.brandName)
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Always appended as an INITIAL_WELCOME item stamped with the current time. The scroll is
     * posted so that it runs after the adapter change has been queued on b_4.
     */
    private fun addChatMessage(msg: String, actionBy: String, showIcon: Boolean = true) {
        val item = MessageData().apply {
            this.messageType = MessageType.INITIAL_WELCOME.name
            this.simpleMessage = msg
            this.actionBy = actionBy
            this.showIcon = showIcon
            this.formattedTime = getCurrentTime()
        }
        chatItems.add(item)
        chatAdapter?.addItem(chatItems.size - 1, item)
        binding.b_4.post { scrollChatToBottom() }
    }

    private fun scrollChatToBottom() {
        // Uses the adapter's item count, or -1 when b_4 has no adapter.
        binding.b_4.smoothScrollToPosition(binding.b_4.adapter?.itemCount ?: -1)
    }

    /**
     * The action type is assigned in three steps, and a later step wins: a non-empty phone gives
     * CONFIRM_PHONE, verifyPickupAddress gives PICKUP_ADDRESS_VERIFICATION with the order's pickup
     * address, then a ctaName of "escalate" or "retry pickup" in any case sets ESCALATE or
     * RETRY_PICKUP. For example, ("", label, "", true) stays PICKUP_ADDRESS_VERIFICATION because
     * the empty name matches neither.
     */
    private fun addActionMessage(
        ctaName: String,
        actionBy: String,
        phoneToConfirm: String,
        verifyPickupAddress: Boolean = false
    ) {
        val item = Action().apply {
            this.actionBy = actionBy
            this.ctaName = ctaName
            this.formattedTime = getCurrentTime()
            if (phoneToConfirm.length > 0) {
                this.phoneConfirmed = true
                this.confirmPhone = phoneToConfirm
                this.actionType = ActionTypes.CONFIRM_PHONE.name
            }
            if (verifyPickupAddress) {
                this.actionSendOtp = true
                this.verifyOtp = true
                this.actionType = ActionTypes.PICKUP_ADDRESS_VERIFICATION.name
                this.pickupAddress = orderDetail?.data?.pickupAddress ?: PickupAddress()
            }
            when (ctaName.lowercase(Locale.getDefault())) {
                "escalate" -> this.actionType = ActionTypes.ESCALATE.name
                "retry pickup" -> this.actionType = ActionTypes.RETRY_PICKUP.name
            }
        }
        chatItems.add(item)
        chatAdapter?.addItem(chatItems.size - 1, item)
        binding.b_4.smoothScrollToPosition(chatItems.size - 1)
    }

    /**
     * Builds the list of choices from the pickup_escalation_reasons string array each time, so a
     * retry after a failure gets a fresh chooser.
     */
    private fun addRemarkChooser() {
        val item = ChooseRemarkData().apply {
            remarksList.addAll(resources.getStringArray(R.array.pickup_escalation_reasons).toList())
            this.selectOne = true
            this.formattedTime = getCurrentTime()
        }
        chatItems.add(item)
        chatAdapter?.addItem(chatItems.size - 1, item)
        binding.b_4.smoothScrollToPosition(chatItems.size - 1)
    }

    override fun onOtpAction() {
        hideKeyboard()
    }

    override fun onMessageSent(errorMsg: String) {
        addChatMessage(errorMsg, PickupEscalationChatAdapter.brandName)
    }

    /**
     * Called when escalation is chosen: logs "clicked_on_pickup_escalate" with escalation "yes" to
     * both analytics calls and marks it tracked. Only phoneVerified == 1 goes straight to the
     * remark chooser; otherwise the user sees the address and phone plus a verification action,
     * and a verify event is logged.
     */
    override fun onCancel() {
        escalationTracked = true
        val manifestPair = Pair("manifest_id", orderDetail?.data?.shipments?.manifestId ?: "")
        val companyPair = Pair("company_id", sharedPreferencesHelper.getString("user_company_id", "") ?: "")
        val escalationPair = Pair("escalation", "yes")
        val props = mapOf(manifestPair, companyPair, escalationPair)
        val bundle = bundleOf(manifestPair, companyPair, escalationPair)
        (applicationContext as CyleZo).trackEventWithProperties("clicked_on_pickup_escalate", props)
        (applicationContext as CyleZo).logFirebaseEvent("clicked_on_pickup_escalate", bundle)

        if (orderDetail?.data?.pickupAddress?.phoneVerified == 1) {
            addRemarkChooser()
        } else {
            addChatMessage(
                "Your pickup address is not verified . Please verify your phone number before proceeding",
                PickupEscalationChatAdapter.brandName
            )
            addChatMessage(
                "Address : ${orderDetail?.data?.pickupLocation}\nMobile No. : ${orderDetail?.data?.pickupAddress?.phone}",
                PickupEscalationChatAdapter.brandName,
                false
            )
            addActionMessage("", PickupEscalationChatAdapter.firstLabel, "", true)
            trackVerifyPickupAddress()
        }
    }

    /**
     * Logs the retry pickup events, then requests a new pickup; success reaches onPickupScheduled
     * through pickupSuccess.
     */
    override fun onDismiss() {
        (applicationContext as CyleZo).logEventPlaceholder(
            applicationContext, "Order Detail", "Retry pickup", null, null
        )
        val props = HashMap<String, Any>()
        props["order_id"] = orderDetail?.data?.shipments?.orderId ?: ""
        (applicationContext as CyleZo).trackEventWithProperties("Clicked on retry pickup", props)
        retryPickup()
    }

    /**
     * Routes phone confirmation by id type, matching the endpoint used for the escalation itself.
     */
    override fun onItemUpdated(index: Int, phone: String) {
        if (hasPickup) confirmPhoneByPickup(index, phone) else confirmPhoneByManifest(index, phone)
    }

    override fun onOptionSelected(phone: String, index: Int) {
        requestPhoneChange(phone, index)
    }

    /**
     * Does nothing when orderDetail is null. A missing or non-numeric company id is sent as 0.
     */
    private fun retryPickup() {
        orderDetail?.apply {
            viewModel.checkDiscrepancyAndRequestPickup(
                this,
                sharedPreferencesHelper.getString("user_company_id", "")?.toLongOrNull() ?: 0
            )
        }
    }

    /**
     * A successful response whose message contains "verified" in any case is treated as an
     * already-verified number and follows the same path as a successful OTP, ending in
     * checkPickupPhone. Any other success hands the number to the adapter at index, and a failure
     * shows the server message when it is non-empty.
     */
    private fun requestPhoneChange(number: String, index: Int) {
        val request = AddressPhoneEditRequest().apply { mobile = number }
        viewModel.updateAddressPhone(request).observe(this) { status ->
            if (status.status) {
                if (status.msgToShow.contains("verified", ignoreCase = true)) {
                    pendingPhone = number
                    viewModel.pickupErrorFlag.value = true
                    orderDetail?.data?.pickupAddress?.apply {
                        phoneVerified = 1
                        phone = number
                    }
                    chatAdapter?.showOtpAt(index)
                    addChatMessage(
                        "The number entered is already verified . We are updating the number for corresponding Pickup Address",
                        PickupEscalationChatAdapter.brandName
                    )
                    checkPickupPhone()
                } else {
                    chatAdapter?.updatePickupPhone(index, number)
                    binding.b_4.smoothScrollToPosition(index)
                }
            } else {
                if (status.msgToShow.isNotEmpty()) {
                    onMessageSent(status.msgToShow)
                }
            }
        }
    }

    /**
     * On success, records the number as pendingPhone, marks the local pickup address verified with
     * that phone, and saves it through checkPickupPhone. On failure, only a non-empty server
     * message is shown.
     */
    private fun verifyOtp(otp: String, index: Int, number: String) {
        val request = VerifyAdressOtpChangeNumberRequest().apply { this.otp = otp }
        viewModel.verifyAddressOtpChange(request).observe(this) { status ->
            if (status.status) {
                pendingPhone = number
                viewModel.pickupErrorFlag.value = true
                orderDetail?.data?.pickupAddress?.apply {
                    phoneVerified = 1
                    phone = number
                }
                chatAdapter?.showOtpAt(index)
                addChatMessage(
                    "The number entered is already verified . We are updating the number for corresponding Pickup Address",
                    PickupEscalationChatAdapter.brandName
                )
                checkPickupPhone()
            } else {
                if (status.msgToShow.isNotEmpty()) {
                    onMessageSent(status.msgToShow)
                }
            }
        }
    }

    /**
     * Writes pendingPhone into the pickup address unless the stored phone already contains it,
     * ignoring case, then saves the whole order address. On success a fresh Escalate action is
     * added so the user can resume the flow that verification interrupted.
     */
    private fun checkPickupPhone() {
        var isNumUpdated = false
        if (pendingPhone.isNotEmpty()) {
            if (orderDetail?.data?.pickupAddress?.phone?.contains(pendingPhone, ignoreCase = true) == true) {
                isNumUpdated = true
            }
            if (!isNumUpdated) {
                orderDetail?.data?.pickupAddress?.phone = pendingPhone
            }
        }
        viewModel.editPickupAddress(orderDetail).observe(this) { status ->
            if (status.status) {
                if (status.msgToShow.isNotEmpty()) {
                    addChatMessage(status.msgToShow, PickupEscalationChatAdapter.brandName, false)
                }
                addActionMessage("Escalate", PickupEscalationChatAdapter.firstLabel, "", false)
            } else {
                if (status.msgToShow.isNotEmpty()) {
                    addChatMessage(status.msgToShow, PickupEscalationChatAdapter.brandName, false)
                }
            }
        }
    }

    /**
     * The OK control at index is disabled while the request runs and enabled again only on error,
     * which prevents double submissions and still allows a retry. A missing pickup id is sent as
     * 0.
     */
    private fun confirmPhoneByPickup(index: Int, number: String) {
        chatAdapter?.disableOkAt(index)
        val request = NewConfirmPhoneRequest().apply {
            pickupId = orderDetail?.meta?.pickupId ?: 0L
            mobileNumber = number
        }
        viewModel.fetchConfirmPhoneResource(request).observe(this) { response ->
            when (response?.status) {
                Resource.Status.SUCCESS -> onPhoneConfirmed(number)
                Resource.Status.ERROR, Resource.Status.FAILURE -> {
                    chatAdapter?.enableOkAt(index)
                    addChatMessage("Number could not be confirmed, Please retry", PickupEscalationChatAdapter.brandName)
                }
                else -> {}
            }
        }
    }

    /**
     * Same disable and retry handling as the pickup-id variant, but keyed by manifest id, with a
     * Boolean result instead of a Resource.
     */
    private fun confirmPhoneByManifest(index: Int, number: String) {
        chatAdapter?.disableOkAt(index)
        val request = NewConfirmPhoneRequest().apply {
            id = orderDetail?.data?.shipments?.manifestId ?: ""
            mobileNumber = number
        }
        viewModel.confirmNewPhoneNumber(request).observe(this) { success ->
            if (success) onPhoneConfirmed(number)
            else {
                chatAdapter?.enableOkAt(index)
                addChatMessage("Number could not be confirmed, Please retry", PickupEscalationChatAdapter.brandName)
            }
        }
    }

    /**
     * Parses createdAt with the "dd MMM yyyy h:mm a" pattern and compares its day part with today
     * and with one day earlier, returning "Today", "Yesterday", or the "dd MMM yyyy" text. Any
     * throw, including a null or badly formatted createdAt, yields "".
     */
    private fun getCreatedDateLabel(): String {
        return try {
            val format = SimpleDateFormat("dd MMM yyyy h:mm a", Locale.ENGLISH)
            val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            val date = format.parse(orderDetail?.data?.createdAt)
            val orderDate = dateFormat.format(date!!)
            val cal = Calendar.getInstance()
            val today = dateFormat.format(cal.time)
            cal.add(Calendar.DAY_OF_YEAR, -1)
            val yesterday = dateFormat.format(cal.time)
            when (orderDate) {
                yesterday -> "Yesterday"
                today -> "Today"
                else -> orderDate
            }
        } catch (e: Throwable) {
            ""
        }
    }

    private fun getCurrentTime(): String {
        val sdf = SimpleDateFormat("h:mm a", Locale.ENGLISH)
        val currentDateAndTime = Calendar.getInstance().time
        return sdf.format(currentDateAndTime)
    }

    /**
     * Returns only the "h:mm a" part of createdAt: a value ending in 3:15 PM gives "3:15 PM". A
     * null or unparsable value gives "".
     */
    private fun getCreatedTime(): String {
        var time = ""
        val createdAt = orderDetail?.data?.createdAt
        if (createdAt != null) {
            val format = SimpleDateFormat("h:mm a", Locale.ENGLISH)
            val dateFormat = SimpleDateFormat("dd MMM yyyy h:mm a", Locale.ENGLISH)
            val date = try {
                dateFormat.parse(createdAt)
            } catch (e: Exception) {
                null
            }
            if (date != null) {
                time = format.format(date)
            }
        }
        return time
    }

    private fun trackVerifyPickupAddress() {
        val props = mapOf(
            Pair("company_id", sharedPreferencesHelper.getString("user_company_id", "") ?: ""),
            Pair("source", "pickup")
        )
        (applicationContext as CyleZo).trackEventWithProperties("clicked_verify_pickup_address", props)

        val bundle = bundleOf(
            Pair("company_id", sharedPreferencesHelper.getString("user_company_id", "") ?: ""),
            Pair("source", "pickup")
        )
        (applicationContext as CyleZo).logFirebaseEvent("clicked_verify_pickup_address", bundle)
    }

    /**
     * The toolbar up arrow goes through onBackPressed, so it gets the same result code and
     * analytics handling as the system back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * After an escalation or a phone verification, the activity closes with cancelResultCode.
     * Otherwise it logs escalation "no" once, only when a pickup was requested and onCancel had
     * not already logged, and then falls through to the default back behaviour.
     */
    override fun onBackPressed() {
        if (isEscalated) {
            setResult(cancelResultCode)
            finish()
        } else {
            if (!escalationTracked) {
                if (orderDetail?.data?.shipments?.isPickupRequested() == true) {
                    escalationTracked = true
                    val manifestPair = Pair("manifest_id", orderDetail?.data?.shipments?.manifestId ?: "")
                    val companyPair = Pair("company_id", sharedPreferencesHelper.getString("user_company_id", "") ?: "")
                    val escalationPair = Pair("escalation", "no")
                    val props = mapOf(manifestPair, companyPair, escalationPair)
                    val bundle = bundleOf(manifestPair, companyPair, escalationPair)
                    (applicationContext as CyleZo).trackEventWithProperties("clicked_on_pickup_escalate", props)
                    (applicationContext as CyleZo).logFirebaseEvent("clicked_on_pickup_escalate", bundle)
                }
            }
            super.onBackPressed()
        }
    }
}
