package com.microsoft.clarity.qn

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.api.response.pickupEscalation.EScalationHistory

/**
 * History of a pickup escalation: day headers (the strings in the list) and escalation entries
 * (who acted, the reason, the remarks, the status and the time).
 */
class PickupEscalationAdapter(private val context: Context) : RecyclerView.Adapter<PickupEscalationAdapter.Holder>() {

    private val items = ArrayList<Any>()

    class Holder(val root: LinearLayout) : RecyclerView.ViewHolder(root)

    fun updateHistory(history: List<Any>) {
        items.clear()
        items.addAll(history)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, parent.resources.displayMetrics).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding / 2, padding, padding / 2)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return Holder(root)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val root = holder.root
        root.removeAllViews()
        when (val item = items[position]) {
            is EScalationHistory -> {
                root.gravity = Gravity.START
                listOf(
                    item.actionBy,
                    item.escalationReason,
                    item.sellerRemark,
                    item.cylezoRemark,
                    item.escalationStatus,
                    item.formattedTime.ifBlank { item.escalationDate },
                ).filter { it.isNotBlank() }.forEach { root.addView(TextView(context).apply { text = it }) }
            }
            else -> {
                root.gravity = Gravity.CENTER_HORIZONTAL
                root.addView(TextView(context).apply {
                    text = item.toString()
                    setTypeface(typeface, Typeface.BOLD)
                })
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
