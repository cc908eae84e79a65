package com.microsoft.clarity.xp

import android.content.res.Resources

/** The pending-request counter (PendingRequestCounter) as the sign-in screens reach it. */
object SignInRequestTracker {
    /** A request started. */
    @JvmStatic
    fun b() = PendingRequestCounter.b()

    /** A request ended. */
    @JvmStatic
    fun a() = PendingRequestCounter.a()
}

/** This many dp in pixels, with the system display density. */
fun Int.y(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
