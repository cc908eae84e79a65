/*
 * getItemOffsets reserves space under each row except the last, and onDraw paints the drawable
 * into that gap across the parent's width inside its padding. With a null drawable, it neither
 * reserves nor draws.
 */
package com.microsoft.clarity.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Draws the given drawable as a divider below every row but the last. */
class ItemDividerDecoration(private val divider: Drawable?) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items, last is 4, so positions 0 to 3 get a gap. With no adapter, last is -1 and
        // no row qualifies.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.bottom = if (divider != null && position != RecyclerView.NO_POSITION && position < last) {
            // coerceAtLeast(1) gives a one-pixel divider for drawables whose intrinsic height is
            // not positive, matching the height drawn in onDraw.
            divider.intrinsicHeight.coerceAtLeast(1)
        } else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= last) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            drawable.setBounds(left, top, right, top + drawable.intrinsicHeight.coerceAtLeast(1))
            drawable.draw(c)
        }
    }
}
