package com.microsoft.clarity.zo

/** Number parsing that never throws. */
object h {
    /** text (commas allowed) as a Double; 0.0 when missing or not a number. */
    @JvmStatic
    fun b(text: String?): Double = text?.replace(",", "")?.trim()?.toDoubleOrNull() ?: 0.0
}
