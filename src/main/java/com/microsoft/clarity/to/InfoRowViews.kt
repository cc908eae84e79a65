/*
 * Builds a list row in code: a vertical LinearLayout holding a plain label TextView above a bold
 * value TextView, which bind then fills from an InfoRowItem.
 */
package com.microsoft.clarity.to

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Row view of a label above its value, shared by the profile and account-details adapters. */
internal class InfoRowHolder(val row: LinearLayout, val label: TextView, val value: TextView) :
    RecyclerView.ViewHolder(row) {

    /**
     * Both texts are overwritten on every bind, so a recycled row never keeps an old value.
     */
    fun bind(item: InfoRowItem) {
        label.text = item.label
        value.text = item.value
    }

    companion object {
        fun create(context: Context): InfoRowHolder {
            val density = context.resources.displayMetrics.density
            // 12dp in pixels, with half of it used top and bottom; at density 2.0 that is 24 px at
            // the sides and 12 px above and below.
            val pad = (12 * density).toInt()
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(pad, pad / 2, pad, pad / 2)
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            val label = TextView(context)
            // Keeps the TextView's current typeface family and only adds bold.
            val value = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
            row.addView(label)
            row.addView(value)
            return InfoRowHolder(row, label, value)
        }
    }
}
