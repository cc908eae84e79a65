/*
 * Scrolls a ViewPager forward on a timer. One Runnable is posted to a main-looper Handler and
 * reposts itself while the scrolling flag is set. Start and stop switch that flag and the queued
 * callback, and detaching from the window stops it.
 */
package com.cylezo.cylezo.revamp.ui.customviews

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * Banner pager that moves to the next page on its own every [interval] milliseconds, wrapping
 * round to the first page after the last.
 */
class AutoScrollViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    var interval: Long = 4000L

    private val handler = Handler(Looper.getMainLooper())
    private var scrolling = false

    private val scrollStep = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            if (count > 1) {
                // Wraps round to the first page. For example, with 3 pages on page 2, (2 + 1) % 3
                // = 0. With one page or no adapter, nothing moves, but the loop keeps running.
                setCurrentItem((currentItem + 1) % count, true)
            }
            if (scrolling) handler.postDelayed(this, interval)
        }
    }

    fun startAutoScroll() {
        // Clearing first means repeated start calls never queue two loops.
        stopAutoScroll()
        scrolling = true
        handler.postDelayed(scrollStep, interval)
    }

    fun stopAutoScroll() {
        scrolling = false
        handler.removeCallbacks(scrollStep)
    }

    override fun onDetachedFromWindow() {
        stopAutoScroll()
        super.onDetachedFromWindow()
    }
}
