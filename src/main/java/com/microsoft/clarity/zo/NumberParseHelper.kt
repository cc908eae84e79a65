package com.microsoft.clarity.zo

/** Number parsing that never throws; a() marks a pending request as ended (see xp.m0). */
object NumberParseHelper {
    /** A request ended. */
    @JvmStatic
    fun a() = com.microsoft.clarity.xp.PendingRequestCounter.a()

    /** text (commas allowed) as a Double; 0.0 when missing or not a number. */
    @JvmStatic
    fun b(text: String?): Double = text?.replace(",", "")?.trim()?.toDoubleOrNull() ?: 0.0
}
