package com.microsoft.clarity.xp

/** The pending-request counter (PendingRequestCounter) as the customer screens reach it. */
object CustomerRequestTracker {
    /** A request started. */
    @JvmStatic
    fun b() = PendingRequestCounter.b()

    /** A request ended. */
    @JvmStatic
    fun a() = PendingRequestCounter.a()
}
