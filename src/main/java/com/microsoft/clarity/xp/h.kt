package com.microsoft.clarity.xp

/** The pending-request counter (m0) as the customer screens reach it. */
object h {
    /** A request started. */
    @JvmStatic
    fun b() = m0.b()

    /** A request ended. */
    @JvmStatic
    fun a() = m0.a()
}
