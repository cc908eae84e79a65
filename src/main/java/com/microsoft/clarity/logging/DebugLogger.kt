package com.microsoft.clarity.logging

import android.util.Log

/** Debug log lines of the escalation screens. */
object DebugLogger {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
