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
import com.microsoft.clarity.oo.c0

/**
 * RTO-delay escalation chat: a header with the shipment (AWB, courier, buyer, expected delivery)
 * and the history as bubbles. A bot question that is the last message carries an Escalate button
 * ([b.d]).
 */
class e3(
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

    /** Who wrote a message, and the bubble colours the screen uses. */
    object a {
        fun a(): String = "seller"
        fun b(): String = "bot"
        fun c(): Int = R.color.escalation_chat_user_closed_bg
        fun d(): Int = R.color.escalation_chat_user_open_bg
        fun e(): Int = R.color.escalation_chat_user_bg
        fun f(): Int = R.color.escalation_chat_bot_bg
        fun g(): Int = R.color.escalation_chat_bot_followup_bg
    }

    private val items = ArrayList<c0>()

    private class TextHolder(val root: LinearLayout) : RecyclerView.ViewHolder(root)

    /** Replaces the history. */
    fun A(list: ArrayList<c0>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** Updates the expected delivery date in the header. */
    fun B(newEdd: String) {
        edd = newEdd
        notifyItemChanged(0)
    }

    override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, parent.resources.displayMetrics).toInt()
        val root = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return TextHolder(root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val root = (holder as TextHolder).root
        root.removeAllViews()
        if (position == 0) {
            listOf(
                "AWB: $awb", "Courier: $courierName", "Buyer: $customerName",
                "Phone: $customerPhone", "Email: $customerEmail", "Expected delivery: $edd"
            ).forEach { root.addView(TextView(context).apply { text = it }) }
            return
        }
        val index = position - 1
        val item = items[index]
        val isBot = item.c()?.trim().equals(a.b(), ignoreCase = true)
        root.gravity = if (isBot) Gravity.START else Gravity.END
        val bubble = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, root.paddingBottom)
            if (item.h() != 0) setBackgroundColor(ContextCompat.getColor(context, item.h()))
        }
        bubble.addView(TextView(context).apply { text = item.g().orEmpty() })
        if (!item.e().isNullOrBlank()) bubble.addView(TextView(context).apply { text = item.e() })
        bubble.addView(TextView(context).apply { text = item.d().orEmpty() })
        if (isBot && index == items.size - 1 && item.g().orEmpty().trim().endsWith("?")) {
            bubble.addView(Button(context).apply {
                text = "Escalate"
                setOnClickListener { listener.d(index) }
            })
        }
        root.addView(bubble, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun getItemCount(): Int = items.size + 1
}
