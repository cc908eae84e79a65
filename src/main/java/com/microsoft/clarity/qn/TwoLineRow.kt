/*
 * Builds a transaction list row entirely in code. It is a horizontal row holding a weighted
 * vertical column of two stacked texts, with a third text aligned to the end. The holder keeps
 * direct references to the three texts so binding needs no view lookups.
 */
package com.microsoft.clarity.qn

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Transaction row: description and date on the left, amount on the right. */
internal class TransactionRowHolder(
    row: LinearLayout,
    val title: TextView,
    val subtitle: TextView,
    val amount: TextView
) : RecyclerView.ViewHolder(row) {
    companion object {
        fun create(context: Context): TransactionRowHolder {
            // 12 dp converted to pixels and truncated, so a density of 2.0 gives 24 px and 2.625
            // gives 31.
            val pad = (12 * context.resources.displayMetrics.density).toInt()
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                setPadding(pad, pad, pad, pad)
                // The row is the item view attached to the RecyclerView, so it needs RecyclerView
                // layout params: full width, height wrapping its texts.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val texts = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                // Zero width with weight 1 lets the text column take whatever width the amount
                // does not, keeping the amount at its natural width on the right.
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            }
            val title = TextView(context)
            val subtitle = TextView(context)
            texts.addView(title)
            texts.addView(subtitle)
            val amount = TextView(context).apply { gravity = Gravity.END }
            row.addView(texts)
            row.addView(amount)
            return TransactionRowHolder(row, title, subtitle, amount)
        }
    }
}
