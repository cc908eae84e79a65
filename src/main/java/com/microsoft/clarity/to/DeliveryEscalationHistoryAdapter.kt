package com.microsoft.clarity.to

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.api.response.delivery_escalation.EscalationHistory

/**
 * Delivery-delay escalation chat: a header with the shipment (AWB, courier, buyer, expected
 * delivery) and the history as bubbles; rows of type [k.c] / [k.d] are the Escalate /
 * Re-escalate buttons, which open the remark input through [b.d].
 */
class DeliveryEscalationHistoryAdapter(
    private val context: Context,
    private val listener: b,
    private var edd: String,
    private val awb: String,
    private val courierName: String,
    private val customerName: String,
    private val customerPhone: String,
    private val customerEmail: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface b {
        fun d(position: Int)
    }

    /** Who wrote a message, and the row types. */
    object k {
        fun a(): String = RtoEscalationHistoryAdapter.a.a()
        fun b(): String = RtoEscalationHistoryAdapter.a.b()
        fun c(): Int = RtoEscalationHistoryAdapter.ROW_ESCALATE
        fun d(): Int = RtoEscalationHistoryAdapter.ROW_RE_ESCALATE
        fun e(): Int = RtoEscalationHistoryAdapter.ROW_SELLER
        fun f(): Int = RtoEscalationHistoryAdapter.ROW_BOT
        fun g(): Int = RtoEscalationHistoryAdapter.ROW_BOT_FOLLOW_UP
    }

    private val items = ArrayList<EscalationHistory>()

    private class RowHolder(val root: LinearLayout) : RecyclerView.ViewHolder(root)

    /** Replaces the history. */
    fun y(list: ArrayList<EscalationHistory>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** Updates the expected delivery date in the header. */
    fun z(newEdd: String) {
        edd = newEdd
        notifyItemChanged(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RowHolder(RtoEscalationHistoryAdapter.chatRow(parent))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val root = (holder as RowHolder).root
        if (position == 0) {
            RtoEscalationHistoryAdapter.bindHeader(
                root, listOf(
                    "AWB: $awb", "Courier: $courierName", "Buyer: $customerName",
                    "Phone: $customerPhone", "Email: $customerEmail", "Expected delivery: $edd"
                )
            )
            return
        }
        val index = position - 1
        val item = items[index]
        RtoEscalationHistoryAdapter.bindChatRow(
            context, root, item.viewType ?: RtoEscalationHistoryAdapter.ROW_BOT, item.cylezoRemark, item.escalationStatus,
            item.escalationDate
        ) { listener.d(index) }
    }

    override fun getItemCount(): Int = items.size + 1
}
