package com.microsoft.clarity.utils

import android.os.SystemClock
import android.util.Log

/** One screen trace at a time; stopping logs how long the screen was traced, and does nothing without a trace. */
object PerformanceTracker {
    private const val TAG = "PerformanceTracker"
    private var traceName: String? = null
    private var startedAt = 0L

    fun startScreenTrace(name: String) {
        stopScreenTrace()
        traceName = name
        startedAt = SystemClock.elapsedRealtime()
    }

    fun stopScreenTrace() {
        val name = traceName ?: return
        Log.d(TAG, "$name: ${SystemClock.elapsedRealtime() - startedAt} ms")
        traceName = null
    }
}
