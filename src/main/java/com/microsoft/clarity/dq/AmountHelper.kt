package com.microsoft.clarity.dq

/** Amount checks. */
object AmountHelper {
    /** True when value is missing, blank or not a number (so it must not be added up). */
    @JvmStatic
    fun a(value: String?): Boolean = value.isNullOrBlank() || value.trim().toDoubleOrNull() == null
}
