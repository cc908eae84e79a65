/*
 * Shows each feature string as one padded, full-width TextView built in code, with a bullet
 * prefixed on bind; the list is taken at construction and has no update method.
 */
package com.microsoft.clarity.to

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Feature lines of a plan card, one bullet each. */
class PlanFeatureAdapter(private val features: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 6dp padding on every side; at density 2.0 that is 12 px.
        val pad = (6 * parent.resources.displayMetrics.density).toInt()
        val text = TextView(parent.context).apply {
            setPadding(pad, pad, pad, pad)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // An anonymous holder; bind casts itemView back to the TextView created here.
        return object : RecyclerView.ViewHolder(text) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = "• " + features[position]
    }

    override fun getItemCount(): Int = features.size
}
