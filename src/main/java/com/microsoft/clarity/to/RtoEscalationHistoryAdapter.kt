/*
 * Shows one header row at position 0, followed by one row per history item, so each adapter
 * position is the item index plus one. Every row uses the same vertical LinearLayout holder, and
 * bind rebuilds its children from scratch. The header is drawn as plain text lines, and every
 * other row goes through bindChatRow, which draws either a button or a coloured bubble depending
 * on the row style. Only button rows react to taps, and they report the history index, not the
 * adapter position. After construction, A and B are the only ways to change what is shown.
 */
package com.microsoft.clarity.to

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.R
import com.microsoft.clarity.oo.EscalationHistoryItem

/**
 * RTO-delay escalation chat: a header with the shipment (AWB, courier, buyer, expected delivery)
 * and the history as bubbles. Rows styled [a.c] / [a.d] are the Escalate / Re-escalate buttons,
 * which open the remark input through [b.d].
 */
class RtoEscalationHistoryAdapter(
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
        /**
         * Receives the index into the history list, which is the adapter position minus one.
         */
        fun d(position: Int)
    }

    /** Who wrote a message, and the row styles. */
    object a {
        /**
         * a() and b() return fixed sender strings, and c() to g() expose the row-style constants
         * to callers.
         */
        fun a(): String = "seller"
        fun b(): String = "bot"
        fun c(): Int = ROW_ESCALATE
        fun d(): Int = ROW_RE_ESCALATE
        fun e(): Int = ROW_SELLER
        fun f(): Int = ROW_BOT
        fun g(): Int = ROW_BOT_FOLLOW_UP
    }

    /**
     * Holds only the history; the header is not stored but built from the constructor fields on
     * every bind.
     */
    private val items = ArrayList<EscalationHistoryItem>()

    private class RowHolder(val root: LinearLayout) : RecyclerView.ViewHolder(root)

    /** Replaces the history. */
    fun A(list: ArrayList<EscalationHistoryItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** Updates the expected delivery date in the header. */
    fun B(newEdd: String) {
        edd = newEdd
        // The header is always row 0, so only that row is redrawn.
        notifyItemChanged(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RowHolder(chatRow(parent))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val root = (holder as RowHolder).root
        // Position 0 is always the header; with an empty history the count is 1 and only the
        // header shows.
        if (position == 0) {
            bindHeader(
                root, listOf(
                    "AWB: $awb", "Courier: $courierName", "Buyer: $customerName",
                    "Phone: $customerPhone", "Email: $customerEmail", "Expected delivery: $edd"
                )
            )
            return
        }
        // Converts the adapter position to a history index; for example, position 3 reads
        // items[2].
        val index = position - 1
        val item = items[index]
        // The escalate callback captures the history index at bind time; A redraws every row, so
        // those indexes stay current after the history is replaced.
        bindChatRow(context, root, item.h(), item.g(), item.e(), item.d()) { listener.d(index) }
    }

    /**
     * One more than the history size, to make room for the header.
     */
    override fun getItemCount(): Int = items.size + 1

    companion object {
        /**
         * Row styles compared in bindChatRow; any other value falls through to a start-aligned
         * bubble in the bot colour.
         */
        const val ROW_BOT = 0
        const val ROW_BOT_FOLLOW_UP = 1
        const val ROW_ESCALATE = 2
        const val ROW_RE_ESCALATE = 3
        const val ROW_SELLER = 4

        internal fun chatRow(parent: ViewGroup): LinearLayout {
            // 10dp in pixels, for example 30 at density 3.0; the top and bottom padding are half
            // of it.
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, parent.resources.displayMetrics).toInt()
            return LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(padding, padding / 2, padding, padding / 2)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }

        internal fun bindHeader(root: LinearLayout, lines: List<String>) {
            // All rows share one view type, so a holder used as a chat row can come back as the
            // header; its old children must go first.
            root.removeAllViews()
            // The gravity is reset for the same reason, since chat rows may have set it to END.
            root.gravity = Gravity.START
            lines.forEach { root.addView(TextView(root.context).apply { text = it }) }
        }

        /** Fills [root] as one chat row of [style]; button rows call [onEscalate]. */
        internal fun bindChatRow(
            context: Context,
            root: LinearLayout,
            style: Int,
            message: String?,
            status: String?,
            date: String?,
            onEscalate: () -> Unit,
        ) {
            // Clears whatever a recycled holder last showed, whether header lines, a button or a
            // bubble.
            root.removeAllViews()
            // Button rows show only the button, with no message, status or date.
            if (style == ROW_ESCALATE || style == ROW_RE_ESCALATE) {
                root.gravity = Gravity.END
                root.addView(Button(context).apply {
                    text = if (style == ROW_ESCALATE) "Escalate" else "Re-escalate"
                    setOnClickListener { onEscalate() }
                })
                return
            }
            val isSeller = style == ROW_SELLER
            // Seller rows align to the end; bot and follow-up rows align to the start.
            root.gravity = if (isSeller) Gravity.END else Gravity.START
            val background = when (style) {
                ROW_SELLER -> R.color.escalation_chat_user_bg
                ROW_BOT_FOLLOW_UP -> R.color.escalation_chat_bot_followup_bg
                else -> R.color.escalation_chat_bot_bg
            }
            val bubble = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                // The bubble reuses the row's horizontal padding and puts half of the left padding
                // above and below; a 30 px row padding gives 30 px at the sides and 15 px top and
                // bottom.
                setPadding(root.paddingLeft, root.paddingLeft / 2, root.paddingRight, root.paddingLeft / 2)
                setBackgroundColor(ContextCompat.getColor(context, background))
            }
            // Null or blank parts are left out, so if all three are missing the bubble is shown
            // empty.
            if (!message.isNullOrBlank()) bubble.addView(TextView(context).apply { text = message })
            if (!status.isNullOrBlank()) bubble.addView(TextView(context).apply { text = status })
            if (!date.isNullOrBlank()) bubble.addView(TextView(context).apply { text = date })
            root.addView(bubble, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }
}
