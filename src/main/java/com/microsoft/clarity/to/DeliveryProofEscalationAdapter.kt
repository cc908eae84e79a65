package com.microsoft.clarity.to

import android.content.Context
import android.text.InputType
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.models.ChatHistory
import com.microsoft.clarity.qo.RowActionListener

/**
 * Delivery-proof (POD) escalation chat. Rows by [ChatHistory.viewType]: 1 date, 2 time, 3 message,
 * 4 request / download the POD, 5 dispute category, 6 dispute reason, 9 proof images with the
 * submit button, 10 CyleZo's status, 12 the seller's remark. Each choice goes to [listener].x0.
 */
class DeliveryProofEscalationAdapter(
    private val context: Context,
    private val listener: RowActionListener,
    private val items: ArrayList<ChatHistory>,
    private val orderDetail: OrderDetailResponse?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class RowHolder(val root: LinearLayout) : RecyclerView.ViewHolder(root)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RowHolder(RtoEscalationHistoryAdapter.chatRow(parent))

    private fun LinearLayout.text(value: String?) {
        if (!value.isNullOrBlank()) addView(TextView(context).apply { text = value })
    }

    private fun LinearLayout.button(label: String, enabled: Boolean = true, onClick: () -> Unit) {
        addView(Button(context).apply {
            text = label
            isEnabled = enabled
            setOnClickListener { onClick() }
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val root = (holder as RowHolder).root
        val item = items[position]
        root.removeAllViews()
        root.gravity = if (item.actionBy == "Seller") Gravity.END else Gravity.START
        when (item.viewType) {
            1 -> { root.gravity = Gravity.CENTER; root.text(item.date) }
            2 -> root.text(item.time)
            3 -> RtoEscalationHistoryAdapter.bindChatRow(
                context, root, RtoEscalationHistoryAdapter.ROW_BOT, item.message,
                if (item.messageType == "status") orderDetail?.data?.status else null, null
            ) {}
            4 -> if (item.messageType == "downloadPodMessage") {
                root.button("Download POD", !item.isDownloadDisabled) { listener.x0("downloadPOD", item) }
            } else {
                root.button(context.getString(R.string.request_pod), !item.isReqPODDisabled) { listener.x0("requestPOD", item) }
            }
            5 -> listOf(context.getString(R.string.delivery_dispute_cat_1), context.getString(R.string.delivery_dispute))
                .forEachIndexed { index, label -> root.button(label) { listener.x0("DISPUTE_CATEGORY_SELECTED", index) } }
            6 -> listOf(
                R.string.pod_escalation_reason_1, R.string.pod_escalation_reason_2,
                R.string.pod_escalation_reason_3, R.string.pod_escalation_reason_4
            ).forEachIndexed { index, label ->
                root.button(context.getString(label)) { listener.x0("reasonSelected", Pair(index + 1, true)) }
            }
            9 -> bindImageUpload(root, item)
            10 -> RtoEscalationHistoryAdapter.bindChatRow(context, root, RtoEscalationHistoryAdapter.ROW_BOT, item.remark, item.orderStatus, item.date) {}
            12 -> RtoEscalationHistoryAdapter.bindChatRow(
                context, root, RtoEscalationHistoryAdapter.ROW_SELLER, item.remark,
                item.disputeImagesFromHistory.size.takeIf { it > 0 }?.let { "$it image(s)" }, item.date
            ) {}
        }
    }

    /** Five proof slots (pick or remove), the quantity and value when the whole order is concerned, and submit. */
    private fun bindImageUpload(root: LinearLayout, item: ChatHistory) {
        item.disputeImages.forEachIndexed { index, uri ->
            if (uri == null) root.button(context.getString(R.string.upload_image), !item.isUploadin) {
                listener.x0("uploadImage", Pair(index, item))
            } else root.button("Remove ${uri.lastPathSegment}", !item.isUploadin) { listener.x0("removeImage", index) }
        }
        root.text(item.imageError)
        val missing = EditText(context).apply { hint = "Missing quantity"; inputType = InputType.TYPE_CLASS_NUMBER; setText(item.missingQuantity); doAfterTextChanged { item.missingQuantity = it.toString() } }
        val value = EditText(context).apply { hint = "Order value"; inputType = InputType.TYPE_CLASS_NUMBER; setText(item.orderValue); doAfterTextChanged { item.orderValue = it.toString() } }
        if (item.orderLevelInfo) { root.addView(missing); root.addView(value) }
        root.button(context.getString(R.string.submit_progress).takeIf { item.isUploadin } ?: "Submit", item.isSubmitEnabled && !item.isUploadin) {
            listener.x0("submitPodDispute", Pair(missing.text.toString().toIntOrNull() ?: 0, value.text.toString().toIntOrNull() ?: 0))
        }
    }
}
