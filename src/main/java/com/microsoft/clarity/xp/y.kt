package com.microsoft.clarity.xp

import android.content.res.Resources

/** The pending-request counter (m0) as the sign-in screens reach it. */
object y {
    /** A request started. */
    @JvmStatic
    fun b() = m0.b()

    /** A request ended. */
    @JvmStatic
    fun a() = m0.a()
}

/** This many dp in pixels, with the system display density. */
fun Int.y(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
