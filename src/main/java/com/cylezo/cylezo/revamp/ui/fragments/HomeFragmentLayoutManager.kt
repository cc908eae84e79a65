/*
 * Horizontal LinearLayoutManager that refuses horizontal scrolling and forces each child's width
 * so that about four items share the row.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HomeFragmentLayoutManager(
    private val spanWidth: Int,
    context: Context
) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
    override fun canScrollHorizontally() = false

    /**
     * This check rewrites the child's width every time it is called and then accepts the params.
     * For example, width 1080 and spanWidth 40 give 270 - 30 = 240 px per item.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        lp.width = (width / 4) - (spanWidth * 0.75f).toInt()
        return true
    }
}
