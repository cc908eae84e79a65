/*
 * Drives the pickup and NDR escalation chat list. Each element of a list shared with the screen is
 * mapped to a row type by its class (and, for actions, by action type), inflated from its own
 * layout and bound by an inner holder. The screen changes the list itself, then calls addItem,
 * addItems, removeItemAt or replaceItem so the adapter reports the change; setStepState adds a
 * loading row past the list's end. Clicks go to listener objects attached once per holder, and the
 * screen gets events through one of two callback interfaces. Every audio row shares one
 * adapter-owned MediaPlayer.
 */
package com.cylezo.cylezo.adapter

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.ndrescalation.CallStatus
import com.cylezo.cylezo.api.response.ndrescalation.NDRData
import com.cylezo.cylezo.api.response.ndrescalation.NDRHistory
import com.cylezo.cylezo.api.response.pickupEscalation.Action
import com.cylezo.cylezo.api.response.pickupEscalation.ActionTypes
import com.cylezo.cylezo.api.response.pickupEscalation.ChooseRemarkData
import com.cylezo.cylezo.api.response.pickupEscalation.MessageData
import com.cylezo.cylezo.api.response.pickupEscalation.PickupEscalationHistoryResponse.EscalationHistoryNew
import io.hashinclude.androidlibrary.views.RobotoEditTextView
import com.cylezo.cylezo.revamp.utility.ignoreException
import java.util.Calendar
import java.util.Date

/**
 * The pickup and NDR escalation chat. Its list is the screen's own list (setItems keeps the
 * reference), so the screens add to their list first and then tell the adapter where.
 * Rows: day labels (String), messages, actions (by action type), NDR history, buyer calls, the
 * reattempt form (NDRData), the remark chooser and, while a request runs, a loading row.
 */
class PickupEscalationChatAdapter(val context: Context, private val hideFakeAttempt: Boolean = false) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The NDR screen's callbacks. */
    interface EscalationCallbacks {
        fun onDelete(position: Int)
        fun onFlatNumberChanged(address1: String)
        fun onPhoneNumberChanged(phone: String)
        fun onDateSelected(date: Date?, position: Int)
        fun onCallNumber(position: Int, sellerNumber: String)
        fun onSendSms(position: Int)
        fun onAudioProofCleared(position: Int)
        fun onQuantityChanged(position: Int)
        fun onReasonSelection(remarkMode: String)
        fun onRefresh()
        fun onStatusChanged(position: Int)
        fun remove(position: Int)
        fun onReplace(position: Int)
        fun onAccept(position: Int)
        fun onCountChanged(position: Int)
        fun onDateChosen(position: Int)
        fun onAudioRecorded(position: Int)
        fun onAddressSubmitted(address2: String)
        fun onActionSelected(position: Int, action: Action)
        fun onLinkOpened(date: String)
    }

    /** The pickup screen's callbacks. */
    interface ChatActionListener {
        fun onActionSelected(phone: String, otp: String, index: Int)
        fun onItemSelected(index: Int, remarkSelected: String)
        fun onOtpAction()
        /**
         * By default a confirm-phone click is handled like the OTP action, so a listener need only
         * implement onOtpAction.
         */
        fun onConfirmPhoneClicked() = onOtpAction()
        fun onMessageSent(errorMsg: String)
        fun onCancel()
        fun onDismiss()
        fun onItemUpdated(index: Int, phone: String)
        fun onOptionSelected(phone: String, index: Int)
    }

    object ACTOR_NAMES {
        const val brandName = "Cylezo"
    }

    companion object {
        /**
         * MessageViewHolder compares a message's actionBy with this name to place the bubble on
         * the left. botActionBy returns it, and userActionBy returns firstLabel.
         */
        const val brandName = ACTOR_NAMES.brandName
        const val firstLabel = "You"
        fun botActionBy(): String = brandName
        fun userActionBy(): String = firstLabel
        /**
         * LOADING is never tied to a list element. It is the type of the one extra position past
         * the list's end that getItemCount adds while a request runs.
         */
        private const val DATE = 0; private const val MESSAGE = 1; private const val ACTION = 2
        private const val CONFIRM_PHONE = 3; private const val VERIFY_ADDRESS = 4; private const val SELECT_REASON = 5
        private const val SELECT_PROOF = 6; private const val UPLOAD_IMAGE = 7; private const val UPLOAD_AUDIO = 8
        private const val CONTACT_BUYER = 9; private const val INITIATE_CALL = 10; private const val NDR_HISTORY = 11
        private const val CALL_STATUS = 12; private const val REATTEMPT = 13; private const val REMARKS = 14
        private const val LOADING = 15
    }

    /**
     * setItems replaces this with the screen's own list object, so the screen's later changes show
     * up here once it notifies.
     */
    var items: ArrayList<Any> = ArrayList()
    var ndrListener: EscalationCallbacks? = null
    var chatListener: ChatActionListener? = null
    var mediaPlayer: MediaPlayer? = null
    var countDownTimer: CountDownTimer? = null
    /**
     * 1 means a request is running and the loading row is shown; any other value hides it.
     */
    private var stepState = 0
    /**
     * The status the screen last set; the combined escalate button picks its label from it.
     */
    private var escalationStatus = ""

    fun setCallbacks(listener: EscalationCallbacks) { ndrListener = listener }
    fun setActionListener(listener: ChatActionListener) { chatListener = listener }

    /**
     * JvmName avoids a clash with the JVM setter that the items property already generates under
     * this name and signature. Every call rebinds all rows.
     */
    @JvmName("setItemsAndNotify") fun setItems(list: ArrayList<Any>) { items = list; notifyDataSetChanged() }

    fun addItem(position: Int, item: Any) {
        // Identity, not equals, decides whether the element is already there. When the screen has
        // already added it, nothing is inserted again and only the notification goes out. A
        // position past the end is clamped to the end.
        if (items.none { it === item }) items.add(minOf(position, items.size), item)
        notifyItemInserted(items.indexOfLast { it === item }) // an action offered again sits at the end too
    }

    fun addItems(position: Int, list: List<Any>) {
        // The list is appended only if it is still too short to hold the new rows at position. The
        // screen adds them first: for 2 rows at position 3 in a list now of 5, 3 + 2 = 5 is not
        // more than 5, so nothing is appended and rows 3 and 4 are just announced.
        if (items.size < position + list.size) items.addAll(list)
        notifyItemRangeInserted(position, list.size)
    }

    fun removeItemAt(position: Int) {
        // Out-of-range positions are ignored without any notification.
        if (position in items.indices) { items.removeAt(position); notifyItemRemoved(position) }
    }

    fun replaceItem(item: Any, position: Int) {
        // Same range check as removeItemAt. The new element may be of another class, so the row's
        // view type can change when it is rebound.
        if (position in items.indices) { items[position] = item; notifyItemChanged(position) }
    }

    /** 1 while a request runs (a loading row closes the chat), any other value when it is done. */
    fun setStepState(state: Int) {
        // The list is refreshed only when the loading row appears or disappears: 0 to 1 adds it, 1
        // to 2 removes it, and 2 to 3 leaves the list alone.
        val wasLoading = stepState == 1
        stepState = state
        if (wasLoading != (state == 1)) notifyDataSetChanged()
    }

    /**
     * Rebinds everything, because action rows read this status when they pick the escalate label.
     */
    fun setEscalationStatus(status: String) { escalationStatus = status; notifyDataSetChanged() }

    /**
     * The change is applied only when the index holds an Action. An out-of-range index or another
     * element type is ignored, and nothing is refreshed.
     */
    private fun updateAction(index: Int, change: Action.() -> Unit) {
        (items.getOrNull(index) as? Action)?.let { it.change(); notifyItemChanged(index) }
    }

    /** The pickup number was sent an OTP: the row asks for it. */
    fun updatePickupPhone(index: Int, number: String) = updateAction(index) {
        // Writes the number into the action's pickup address; the OTP field and resend button
        // appear on the rebind.
        pickupAddress.phone = number; showOtpField = true
    }

    /** The number is verified: the row is closed. */
    fun showOtpAt(index: Int) = updateAction(index) { showOtpField = false; disableEverything = true }
    /**
     * These toggle the confirm-phone row's OK button, which ConfirmPhoneViewHolder.bind reads
     * back.
     */
    fun disableOkAt(index: Int) = updateAction(index) { disableOK = true }
    fun enableOkAt(index: Int) = updateAction(index) { disableOK = false }

    fun releaseMediaPlayer() {
        // The timer is cancelled along with the player. Clearing the reference makes a second call
        // do nothing.
        countDownTimer?.cancel()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    fun releaseAudio() = releaseMediaPlayer()

    /** Starts [url] on a new player; the caller starts playback once it is prepared. */
    private fun preparePlayer(url: String) {
        // Any earlier player is released first, so at most one is held, whichever row started it.
        releaseMediaPlayer()
        mediaPlayer = MediaPlayer().apply {
            try {
                setDataSource(context, Uri.parse(url))
                prepareAsync()
            } catch (e: Exception) {
                // A failure to set the source or to prepare is swallowed, and the new player is
                // still kept in mediaPlayer.
                ignoreException(e)
            }
        }
    }

    /**
     * One extra position while stepState is 1: 6 elements give 7 rows, and position 6 is the
     * loading row.
     */
    override fun getItemCount(): Int = items.size + if (stepState == 1) 1 else 0

    /**
     * The row type comes from the element's class. MessageData and any class not listed get the
     * message row.
     */
    override fun getItemViewType(position: Int): Int = when (val item = items.getOrNull(position)) {
        // getOrNull returns null only past the end, which is where the loading row sits.
        null -> LOADING
        is String -> DATE
        is MessageData -> MESSAGE
        is NDRHistory -> NDR_HISTORY
        is CallStatus -> CALL_STATUS
        is NDRData -> REATTEMPT
        is ChooseRemarkData -> REMARKS
        is Action -> when (item.actionType) {
            // Action types are matched by enum name; any other type falls back to the generic
            // button row.
            ActionTypes.CONFIRM_PHONE.name -> CONFIRM_PHONE
            ActionTypes.PICKUP_ADDRESS_VERIFICATION.name -> VERIFY_ADDRESS
            ActionTypes.SELECT_REASON.name -> SELECT_REASON
            ActionTypes.SELECT_PROOF.name -> SELECT_PROOF
            ActionTypes.UPLOAD_CONVERSATION_IMAGE.name -> UPLOAD_IMAGE
            ActionTypes.UPLOAD_CONVERSATION_AUDIO.name -> UPLOAD_AUDIO
            ActionTypes.CONTACT_BUYER.name -> CONTACT_BUYER
            ActionTypes.INITIATE_CALL.name -> INITIATE_CALL
            else -> ACTION
        }
        else -> MESSAGE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The parent supplies the layout params, but the view is not attached, because
        // RecyclerView attaches it itself.
        fun inflate(layout: Int) = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return when (viewType) {
            DATE -> PlainViewHolder(inflate(R.layout.item_date_escalation))
            ACTION -> ActionViewHolder(inflate(R.layout.item_chat_action))
            CONFIRM_PHONE -> ConfirmPhoneViewHolder(inflate(R.layout.item_chat_confirm_phone))
            VERIFY_ADDRESS -> VerifyPickupAddressViewHolder(inflate(R.layout.item_chat_verify_pickup_address))
            SELECT_REASON -> SelectReasonYesNoViewHolder(inflate(R.layout.item_chat_select_reason))
            SELECT_PROOF -> FurnishProofViewHolder(inflate(R.layout.item_chat_furnish_proof))
            UPLOAD_IMAGE -> UploadImageProof(inflate(R.layout.item_chat_upload_image))
            UPLOAD_AUDIO -> UploadAudioProof(inflate(R.layout.item_chat_upload_audio))
            CONTACT_BUYER -> ContactBuyerMenu(inflate(R.layout.item_chat_contact_buyer))
            INITIATE_CALL -> InitiateCallViewHolder(inflate(R.layout.item_chat_initiate_call))
            NDR_HISTORY -> NDRHistoryViewHolder(inflate(R.layout.item_chat_ndr_history))
            CALL_STATUS -> NDRCallStatus(inflate(R.layout.item_chat_call_status))
            REATTEMPT -> ReattemptDetailsViewHolder(inflate(R.layout.item_chat_reattempt_details))
            REMARKS -> RemarksViewHolder(inflate(R.layout.item_chat_remarks))
            LOADING -> PlainViewHolder(inflate(R.layout.item_chat_loading))
            else -> MessageViewHolder(inflate(R.layout.item_chat_message))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading row has no element and stays as inflated.
        val item = items.getOrNull(position) ?: return
        when (holder) {
            is MessageViewHolder -> holder.bind(item as? MessageData ?: (item as EscalationHistoryNew).let { h ->
                MessageData().apply {
                    // A history entry is copied field by field into a fresh MessageData, so one
                    // bubble layout serves both. Any other element that reaches the message row
                    // must be an EscalationHistoryNew, since the cast throws otherwise.
                    actionBy = h.actionBy; escalationStatus = h.escalationStatus; escalationReason = h.escalationReason
                    lopReason = h.lopReason; remark = h.remark; sellerRemark = h.sellerRemark; cylezoRemark = h.cylezoRemark
                    formattedTime = h.formattedTime
                }
            })
            is ActionViewHolder -> holder.bind(item as Action)
            is ConfirmPhoneViewHolder -> holder.bind(item as Action)
            is VerifyPickupAddressViewHolder -> holder.bind(item as Action)
            is UploadImageProof -> holder.bind(item as Action)
            is UploadAudioProof -> holder.bind(item as Action)
            is ContactBuyerMenu -> holder.bind(item as Action)
            is InitiateCallViewHolder -> holder.bind(item as Action)
            is NDRHistoryViewHolder -> holder.bind(item as NDRHistory)
            is NDRCallStatus -> holder.bind(item as CallStatus)
            is ReattemptDetailsViewHolder -> holder.bind(item as NDRData)
            is RemarksViewHolder -> holder.bind(item as ChooseRemarkData)
            is PlainViewHolder -> (holder.itemView as? TextView)?.text = item.toString()
        }
    }

    /**
     * The id must name a TextView or a subclass of it, or the cast on lookup fails.
     */
    private fun View.text(id: Int): TextView = findViewById(id)

    private fun View.show(id: Int, visible: Boolean) {
        // Hidden views are GONE, so they take no space in the row.
        findViewById<View>(id).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Day labels and the loading row use this holder. A day label's text is set only when the
     * layout's root view is a TextView.
     */
    class PlainViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /** A message bubble: the bot's on the left, the seller's on the right. */
    inner class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(data: MessageData) {
            // A message counts as the bot's only when actionBy equals the brand name exactly. Any
            // other sender, including an empty one, goes to the right.
            val fromBot = data.actionBy == brandName
            (itemView as LinearLayout).gravity = if (fromBot) Gravity.START else Gravity.END
            // Without plain text, the bubble lists each non-empty field as "Label: value", one per
            // line. Courier, reason and remark fall back to their NDR or seller counterparts when
            // empty. Order id "12", an empty AWB and status "Open" give "Order ID: 12" and
            // "Status: Open".
            itemView.text(R.id.chatMessage).text = data.simpleMessage.ifEmpty {
                listOf(
                    "Order ID" to data.orderId, "AWB" to data.awbNumber, "Pickup Ref No" to data.pickupRefNo,
                    "Manifest ID" to data.manifestId, "Courier" to data.courierPartner.ifEmpty { data.courierNDR },
                    "Pickup Address" to data.pickupAddress, "Reason" to data.pickupExceptionReason.ifEmpty { data.ndrReason },
                    "Escalation Reason" to data.escalationReason, "LOP Reason" to data.lopReason, "Remark" to data.remark.ifEmpty { data.sellerRemark },
                    "CyleZo Remark" to data.cylezoRemark, "Status" to data.escalationStatus,
                    "Escalation Date" to data.escalationDate, "Buyer" to data.customerName,
                    "Buyer Phone" to data.customerPHone, "Buyer Email" to data.customerEmail
                ).filter { it.second.isNotEmpty() }.joinToString("\n") { "${it.first}: ${it.second}" }
            }
            itemView.text(R.id.chatTime).text = data.formattedTime
        }
    }

    /** Escalate / reattempt / RTO / re-escalate / contact-buyer buttons of one decision. */
    inner class ActionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            // Listeners are attached once, when the holder is created, not on each bind. They
            // receive this view, this holder and the adapter, not the bound Action.
            view.findViewById<View>(R.id.escalate_btn).setOnClickListener(ActionEscalateClick(view, this, this@PickupEscalationChatAdapter))
            view.findViewById<View>(R.id.reAttemptBtn).setOnClickListener(ActionReattemptClick(view, this, this@PickupEscalationChatAdapter))
            view.findViewById<View>(R.id.rescalate_btn).setOnClickListener(ActionRescalateClick(view, this, this@PickupEscalationChatAdapter))
            view.findViewById<View>(R.id.rtoBtn).setOnClickListener(ActionRtoClick(view, this, this@PickupEscalationChatAdapter))
            view.findViewById<View>(R.id.contactBuyer).setOnClickListener(ActionContactBuyerClick(view, this, this@PickupEscalationChatAdapter))
        }

        fun bind(action: Action) {
            val type = action.actionType
            val escalateLabel = when (type) {
                // Only the combined escalate-RTO-reattempt type reads the status: "Escalate" when
                // it is closed in any letter case, "Fake Attempt" otherwise. Every other type uses
                // the action's own ctaName.
                ActionTypes.ESCALATE_RTO_REATTEMPT.name ->
                    if (escalationStatus.equals("closed", true)) "Escalate" else "Fake Attempt"
                else -> action.ctaName
            }
            itemView.text(R.id.escalate_btn).text = escalateLabel
            // Each button maps to its choice number, matched against currentPosition, and to
            // whether this action type offers it. The escalate button is also withheld when
            // hideFakeAttempt is set and its label is "Fake Attempt".
            val buttons = mapOf(
                R.id.reAttemptBtn to (1 to (type in listOf(ActionTypes.ESCALATE_RTO_REATTEMPT.name, ActionTypes.RTO_REATTEMPT.name, ActionTypes.RESCALATE_RTO_REATTEMPT.name))),
                R.id.contactBuyer to (2 to (type in listOf(ActionTypes.ESCALATE_RTO_REATTEMPT.name, ActionTypes.RTO_REATTEMPT.name))),
                R.id.escalate_btn to (3 to (type in listOf(ActionTypes.ESCALATE.name, ActionTypes.RETRY_PICKUP.name, ActionTypes.ESCALATE_NDR.name, ActionTypes.ESCALATE_RTO_REATTEMPT.name) &&
                        !(hideFakeAttempt && escalateLabel == "Fake Attempt"))),
                R.id.rescalate_btn to (4 to (type in listOf(ActionTypes.REESCALATE_NDR.name, ActionTypes.RESCALATE_RTO_REATTEMPT.name))),
                R.id.rtoBtn to (5 to (type in listOf(ActionTypes.ESCALATE_RTO_REATTEMPT.name, ActionTypes.RTO_REATTEMPT.name, ActionTypes.RESCALATE_RTO_REATTEMPT.name)))
            )
            // Once one button was chosen (currentPosition), only that one stays, disabled.
            buttons.forEach { (id, choice) ->
                val chosen = action.currentPosition == choice.first
                // For example, an RTO_REATTEMPT action at 0 shows reattempt, contact buyer and
                // RTO, all enabled; at 5 it shows only the RTO button.
                itemView.show(id, if (action.currentPosition == 0) choice.second else chosen)
                itemView.findViewById<View>(id).isEnabled = action.currentPosition == 0
            }
        }
    }

    inner class ConfirmPhoneViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.findViewById<View>(R.id.confirmPhoneOk).setOnClickListener(ConfirmPhoneClick(this@PickupEscalationChatAdapter, view, this))
        }

        fun bind(action: Action) {
            // Each bind writes the action's confirmPhone into the field, replacing whatever was
            // typed in a recycled row.
            itemView.findViewById<RobotoEditTextView>(R.id.etConfirmPhone).setText(action.confirmPhone)
            itemView.findViewById<View>(R.id.confirmPhoneOk).isEnabled = !action.disableOK
        }
    }

    /** Pickup number: send an OTP to it, then verify the OTP. */
    inner class VerifyPickupAddressViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            // Watchers are added once per holder, and setting the number text in bind fires the
            // number watcher as well.
            view.findViewById<View>(R.id.verifyOrSendOtp).setOnClickListener(VerifyButtonClick(this@PickupEscalationChatAdapter, view, this))
            view.findViewById<View>(R.id.resendOtp).setOnClickListener(ResendOtpClick(this@PickupEscalationChatAdapter, view, this))
            view.findViewById<View>(R.id.editPickupNumber).setOnClickListener(ResetVerificationInputClick(view))
            view.findViewById<RobotoEditTextView>(R.id.etPickupVerificationNumber).addTextChangedListener(VerificationNumberWatcher(view))
            view.findViewById<RobotoEditTextView>(R.id.etPickupOtp).addTextChangedListener(OtpLengthWatcher(view))
        }

        fun bind(action: Action) {
            itemView.findViewById<RobotoEditTextView>(R.id.etPickupVerificationNumber).setText(action.pickupAddress.phone)
            // The OTP field and the resend button appear together, and the main button's label
            // switches from sending to verifying.
            itemView.show(R.id.etPickupOtp, action.showOtpField)
            itemView.show(R.id.resendOtp, action.showOtpField)
            itemView.text(R.id.verifyOrSendOtp).text = if (action.showOtpField) "Verify OTP" else "Send OTP"
            // verifyOrSendOtp is left as the number's watcher set it, unless the row is disabled.
            listOf(R.id.resendOtp, R.id.editPickupNumber, R.id.etPickupVerificationNumber, R.id.etPickupOtp)
                .forEach { itemView.findViewById<View>(it).isEnabled = !action.disableEverything }
            if (action.disableEverything) itemView.findViewById<View>(R.id.verifyOrSendOtp).isEnabled = false
        }
    }

    inner class SelectReasonYesNoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            // This row has no bind step; its yes and no buttons keep no state from the element.
            view.findViewById<View>(R.id.reasonYes).setOnClickListener(ReasonYesClick(this@PickupEscalationChatAdapter, this))
            view.findViewById<View>(R.id.reasonNo).setOnClickListener(ReasonNoClick(this@PickupEscalationChatAdapter, this))
        }
    }

    /** Which proof to give: an image or a recording. */
    inner class FurnishProofViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            // Like the reason row, nothing is bound here; the two choices only have click
            // listeners.
            view.findViewById<View>(R.id.furnishImageProof).setOnClickListener(FurnishProofClick(this@PickupEscalationChatAdapter, this))
            view.findViewById<View>(R.id.furnishAudioProof).setOnClickListener(FurnishProofUploadClick(this@PickupEscalationChatAdapter, this))
        }
    }

    /** Image proof: status 0 picks one, 1 uploads, 2 uploaded (then it can be removed). */
    inner class UploadImageProof(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.findViewById<View>(R.id.uploadImagePreview).setOnClickListener(RemoveImageClick(this@PickupEscalationChatAdapter, this))
            view.findViewById<View>(R.id.removeImage).setOnClickListener(UploadImageClick(this@PickupEscalationChatAdapter, this, view))
        }

        fun bind(action: Action) {
            val preview = itemView.findViewById<ImageView>(R.id.uploadImagePreview)
            // The preview is clickable only at status 0. A URI that is empty or the literal text
            // "null" counts as no image and shows the stock gallery icon; a real image has its
            // padding cleared first.
            preview.isEnabled = action.status == 0
            if (action.imageUri.isNotEmpty() && action.imageUri != "null") {
                preview.setPadding(0, 0, 0, 0)
                Glide.with(context).load(action.imageUri).into(preview)
            } else preview.setImageResource(android.R.drawable.ic_menu_gallery)
            // The remove button shows only at status 2, and the progress bar only at status 1.
            itemView.show(R.id.removeImage, action.status == 2)
            itemView.findViewById<View>(R.id.removeImage).isEnabled = true
            itemView.show(R.id.uploadProgress, action.status == 1)
        }
    }

    /** Audio proof: pick a file (status 0), then play it back or clear it. */
    inner class UploadAudioProof(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.findViewById<View>(R.id.selectAudio).setOnClickListener(UploadProofClick(this@PickupEscalationChatAdapter, this))
            view.findViewById<View>(R.id.playAudio).setOnClickListener(PlayAudioClick(this@PickupEscalationChatAdapter, view, this))
            view.findViewById<View>(R.id.pauseAudio).setOnClickListener(PausePlaybackClick(view, this@PickupEscalationChatAdapter))
            view.findViewById<View>(R.id.resetAudio).setOnClickListener(ResetAudioPlayerClick(view, this@PickupEscalationChatAdapter, this))
        }

        /**
         * Prepares the shared player through preparePlayer, releasing whatever any other row was
         * playing.
         */
        fun playAudio(uri: String) = preparePlayer(uri)

        fun bind(action: Action) {
            // As with images, an empty URI or the text "null" means nothing was picked. The player
            // shows for any real file and the picker only at status 0, so a picked file at status
            // 1 shows both the player and the progress bar.
            val picked = action.audioUri.isNotEmpty() && action.audioUri != "null"
            itemView.show(R.id.selectAudio, action.status == 0)
            itemView.show(R.id.audioPlayer, picked)
            itemView.show(R.id.uploadProgress, action.status == 1)
            // Clearing the recording is allowed only at status 2.
            itemView.findViewById<View>(R.id.resetAudio).isEnabled = action.status == 2
            itemView.text(R.id.audioFileName).text = action.filename
        }
    }

    /** Contact the buyer: call (first option) or send an SMS (second option). */
    inner class ContactBuyerMenu(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.findViewById<View>(R.id.contactBuyerCall).setOnClickListener(ContactBuyerFirstOptionClick(this@PickupEscalationChatAdapter, this))
            view.findViewById<View>(R.id.contactBuyerSms).setOnClickListener(ContactBuyerSecondOptionClick(this@PickupEscalationChatAdapter, this))
        }

        fun bind(action: Action) {
            itemView.findViewById<View>(R.id.contactBuyerCall).isEnabled = true
            // The SMS option is disabled once smsSent is set, while calling stays enabled.
            itemView.findViewById<View>(R.id.contactBuyerSms).isEnabled = !action.smsSent
        }
    }

    /** Calls the buyer from the seller's number or the pickup location's number. */
    inner class InitiateCallViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(action: Action) {
            itemView.text(R.id.buyerNumber).text = action.confirmPhone
            // Listeners are set on each bind here because they capture the bound number. An empty
            // number hides its button.
            listOf(R.id.callFromCompany to action.companyNumber, R.id.callFromPickup to action.pickupLocationNumber)
                .forEach { (id, number) ->
                    itemView.show(id, number.isNotEmpty())
                    itemView.text(id).text = number
                    itemView.findViewById<View>(id).setOnClickListener {
                        // adapterPosition is -1 when the row has been removed or is waiting for
                        // layout, and then nothing is reported.
                        if (adapterPosition != -1) ndrListener?.onCallNumber(adapterPosition, number)
                    }
                }
        }
    }

    inner class NDRHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.findViewById<View>(R.id.proofImage).setOnClickListener(NdrHistoryProofImageClick(this@PickupEscalationChatAdapter, this))
            view.findViewById<View>(R.id.playAudioHistory).setOnClickListener(NdrHistoryPlayClick(this@PickupEscalationChatAdapter, view, this))
            view.findViewById<View>(R.id.pauseAudioHistory).setOnClickListener(NdrHistoryPauseClick(view, this@PickupEscalationChatAdapter))
        }

        /**
         * Shares the single player with the audio-proof and call-status rows, so starting here
         * stops any of theirs.
         */
        fun startAudioForHolder(url: String) = preparePlayer(url)

        fun bind(history: NDRHistory) {
            // Empty fields are dropped, and the rest are joined one per line.
            itemView.text(R.id.historyText).text = listOf(history.action, history.remarks, history.source, history.date)
                .filter { it.isNotEmpty() }.joinToString("\n")
            val image = history.proofImage
            // The image check ignores the letter case of "null", while the recording check below
            // treats only the exact lowercase "null" as absent.
            val hasImage = !image.isNullOrEmpty() && !image.equals("null", true)
            itemView.show(R.id.proofImage, hasImage)
            if (hasImage) Glide.with(context).load(image).into(itemView.findViewById(R.id.proofImage))
            itemView.show(R.id.audioHistoryLayout, !history.proofRecording.isNullOrEmpty() && history.proofRecording != "null")
        }
    }

    inner class NDRCallStatus(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.findViewById<View>(R.id.playAudioCall).setOnClickListener(NdrCallStatusPlayClick(this@PickupEscalationChatAdapter, view, this))
            view.findViewById<View>(R.id.pauseAudioCall).setOnClickListener(NdrCallStatusPauseClick(view, this@PickupEscalationChatAdapter))
        }

        fun playRecording(url: String) = preparePlayer(url)

        fun bind(call: CallStatus) {
            // Nulls are dropped first, then empty strings. Attempt 2 with a 45-second duration
            // gives lines that start with "Call attempt 2" and end with "Duration: 45s".
            itemView.text(R.id.callStatusText).text = listOfNotNull(
                call.attempt?.let { "Call attempt $it" }, call.status, call.startTime,
                call.callDuration?.let { "Duration: ${it}s" }
            ).filter { it.isNotEmpty() }.joinToString("\n")
            itemView.show(R.id.audioCallLayout, !call.callRecording.isNullOrEmpty())
        }
    }

    /** The buyer's phone, address lines and reattempt date, each change sent to the screen. */
    inner class ReattemptDetailsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            // The four watchers are attached once per holder. Because setText fires TextWatcher
            // callbacks, each bind also passes the bound values through them.
            view.findViewById<TextView>(R.id.reattemptPhone).addTextChangedListener(ReattemptFirstTextWatcher(this@PickupEscalationChatAdapter))
            view.findViewById<TextView>(R.id.reattemptAddress1).addTextChangedListener(ReattemptSecondTextWatcher(this@PickupEscalationChatAdapter))
            view.findViewById<TextView>(R.id.reattemptAddress2).addTextChangedListener(ReattemptThirdTextWatcher(this@PickupEscalationChatAdapter))
            view.findViewById<TextView>(R.id.reattemptDate).addTextChangedListener(ReattemptFourthTextWatcher(this@PickupEscalationChatAdapter))
            // The Calendar given to the click listener is created once, when the holder is made,
            // not on each click.
            view.findViewById<View>(R.id.reattemptDate).setOnClickListener(ReattemptDateClick(this@PickupEscalationChatAdapter, Calendar.getInstance(), this))
        }

        fun bind(data: NDRData) {
            itemView.text(R.id.reattemptPhone).text = data.customerPhone
            itemView.text(R.id.reattemptAddress1).text = data.shippingMethod.address
            itemView.text(R.id.reattemptAddress2).text = data.shippingMethod.address2
            itemView.text(R.id.reattemptDate).text = data.reattemptDate
        }
    }

    /** The pickup escalation reasons; picking one reports it with this row's position. */
    inner class RemarksViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(data: ChooseRemarkData) {
            val list = itemView as LinearLayout
            // Earlier choices are removed first, so a recycled row never keeps another row's
            // remarks.
            list.removeAllViews()
            data.remarksList.forEach { remark ->
                list.addView(TextView(context).apply {
                    text = remark
                    // These padding values are in pixels, not dp.
                    setPadding(24, 16, 24, 16)
                    // Reports this row's current position with the tapped remark text; nothing is
                    // sent once the row has no position.
                    setOnClickListener { if (adapterPosition != -1) chatListener?.onItemSelected(adapterPosition, remark) }
                })
            }
        }
    }
}
