package com.microsoft.clarity.dq

import android.os.SystemClock
import android.view.View

/** A click listener that drops clicks arriving within a second of the last accepted one. */
class ThrottledClickListener(
    private val interval: Int = 1000,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {

    constructor(onSafeClick: (View) -> Unit) : this(1000, onSafeClick)

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < interval) return
        lastClickTime = now
        onSafeClick(v)
    }
}
