/*
 * Shows a copy of the plan list as code-built cards and reports button taps to the listener. Each
 * bind derives active from status, picks the button label from it, and fills the detail line with
 * fallbacks for missing fields. updateList replaces the copy and redraws everything.
 */
package com.microsoft.clarity.adapters

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.clarity.models.PlanDetail

/**
 * Early-COD plans, one card each: title, remittance day and charges, with Activate (or Deactivate
 * on the active plan). The button reports [Listener.onPlanAction] with the plan's day.
 */
class PlanAdapter(
    plans: ArrayList<PlanDetail>?,
    private val listener: Listener,
) : RecyclerView.Adapter<PlanAdapter.Holder>() {

    interface Listener {
        fun onPlanAction(isFromActive: Boolean, day: Int?)
    }

    /**
     * A null list starts empty. Because this is a copy, later changes to the caller's list don't
     * show until updateList is called.
     */
    private val items = ArrayList<PlanDetail>(plans ?: emptyList())

    class Holder(val root: LinearLayout, val title: TextView, val details: TextView, val action: Button) :
        RecyclerView.ViewHolder(root)

    fun updateList(list: ArrayList<PlanDetail>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, parent.resources.displayMetrics).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val title = TextView(context)
        val details = TextView(context)
        val action = Button(context)
        root.addView(title)
        root.addView(details)
        root.addView(action)
        return Holder(root, title, details, action)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val plan = items[position]
        // Only status 1 counts as active. Any other value shows Activate.
        val active = plan.status == 1
        holder.title.text = plan.plan_title.orEmpty()
        // Charges fall back from transaction_charges to deduction_percentage to "-". For example,
        // day 2 with only a 1.5 deduction reads "Remittance: D+2 · Charges: 1.5%", and with
        // nothing set the text shows "D+-" and "-%".
        holder.details.text = "Remittance: D+${plan.remittance_day ?: "-"} · Charges: ${plan.transaction_charges ?: plan.deduction_percentage ?: "-"}%"
        holder.action.text = if (active) "Deactivate" else "Activate"
        // The first argument is the opposite of active: a tap on an active plan sends false and a
        // tap on an inactive one sends true. The day may be null.
        holder.action.setOnClickListener { listener.onPlanAction(!active, plan.remittance_day) }
    }

    override fun getItemCount(): Int = items.size
}
