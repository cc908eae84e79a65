package com.microsoft.clarity.common

import android.util.Log

/** Thin wrapper over android.util.Log used by the web view screens. */
object AppLogger {
    fun e(tag: String, msg: String, throwable: Throwable? = null) {
        if (throwable == null) Log.e(tag, msg) else Log.e(tag, msg, throwable)
    }
}
