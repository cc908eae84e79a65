/*
 * Draws a divider below each row of a list except the last, and does nothing when the drawable is
 * null. getItemOffsets reserves the divider's height below each of those rows, and onDraw paints
 * the drawable into that space across the list's padded width.
 */
package com.microsoft.clarity.sn

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A divider under every row of a vertical list but the last, drawn with divider (none if null). */
class RowDividerItemDecoration(private val divider: Drawable?) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val position = parent.getChildAdapterPosition(view)
        // With no adapter, last is -1, so no row gets an offset.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (position != RecyclerView.NO_POSITION && position < last) {
            // At least 1 pixel, because getIntrinsicHeight returns -1 for drawables with no
            // intrinsic size.
            outRect.bottom = drawable.intrinsicHeight.coerceAtLeast(1)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Skips the last row, and any row after it, so the list ends without a trailing
            // divider.
            if (parent.getChildAdapterPosition(child) >= last) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts below the child's bottom margin and is as tall as the offset that
            // getItemOffsets reserved.
            val top = child.bottom + params.bottomMargin
            val bottom = top + drawable.intrinsicHeight.coerceAtLeast(1)
            drawable.setBounds(left, top, right, bottom)
            drawable.draw(canvas)
        }
    }
}
