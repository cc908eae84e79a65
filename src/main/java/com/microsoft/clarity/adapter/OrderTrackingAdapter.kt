/*
 * The event list is fixed at construction, and the adapter has no method to replace it. Each row
 * is built in code: a vertical LinearLayout with a bold activity line over a details line, padded
 * by 12dp on every side.
 */
package com.microsoft.clarity.adapter

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylezo.cylezo.api.response.OrderTracking

/**
 * Tracking events of a shipment, one row each: the activity, then its location and date.
 */
class OrderTrackingAdapter(
    private val events: List<OrderTracking>
) : RecyclerView.Adapter<OrderTrackingAdapter.ViewHolder>() {

    class ViewHolder(row: LinearLayout, val activity: TextView, val details: TextView) :
        RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        /**
         * Keeps the default typeface family and only makes it bold.
         */
        val activity = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
        val details = TextView(context)
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(padding, padding, padding, padding)
            addView(activity)
            addView(details)
        }
        return ViewHolder(row, activity, details)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val event = events[position]
        // Uses the activity, else the status, else an empty line.
        holder.activity.text = event.activity ?: event.status ?: ""
        // Location and date go on separate lines, and null or empty values are skipped. With
        // neither present the details line is empty.
        holder.details.text = listOf(event.location, event.date?.date)
            .filter { !it.isNullOrEmpty() }
            .joinToString("\n")
    }

    override fun getItemCount(): Int = events.size
}
