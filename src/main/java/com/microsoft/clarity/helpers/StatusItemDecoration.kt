package com.microsoft.clarity.helpers

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between the rows of the hyperlocal orders list, which shows the orders of one status
 * ([statusCode]); the first row also gets space above it.
 */
class StatusItemDecoration(val statusCode: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = (SPACE_DP * view.resources.displayMetrics.density).toInt()
        val position = parent.getChildAdapterPosition(view)
        outRect.set(space, if (position == 0) space else 0, space, space)
    }

    private companion object {
        const val SPACE_DP = 8
    }
}
