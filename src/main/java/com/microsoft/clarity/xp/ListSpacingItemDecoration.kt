/*
 * Pads each RecyclerView item by one fixed pixel spacing, halved above and below so the gaps
 * between stacked items add up to the full spacing.
 */
package com.microsoft.clarity.xp

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves [spacing] pixels around each list item. */
class ListSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With spacing 16, items get 16 left and right and 8 above and below, so neighbours sit 16
        // apart; with spacing 15, each half rounds down to 7.
        outRect.set(spacing, spacing / 2, spacing, spacing / 2)
    }
}
