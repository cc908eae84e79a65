package com.microsoft.clarity.xp

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts the requests a screen is waiting on, so that tests and the screen can tell when the app is
 * idle: b() when a request starts, a() when it ends (never below zero).
 */
object PendingRequestCounter {
    private val pending = AtomicInteger(0)

    /** A request started. */
    @JvmStatic
    fun b() {
        pending.incrementAndGet()
    }

    /** A request ended. */
    @JvmStatic
    fun a() {
        pending.updateAndGet { if (it > 0) it - 1 else 0 }
    }

    /** True when no request is pending. */
    @JvmStatic
    fun c(): Boolean = pending.get() == 0
}
