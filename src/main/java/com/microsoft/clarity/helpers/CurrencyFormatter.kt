package com.microsoft.clarity.helpers

import java.util.Locale

/** Amount helpers of the hyperlocal order list (amounts arrive as text). */
object CurrencyFormatter {

    /** The amount as a number; blank or unreadable text counts as 0. */
    fun String?.toAmount(): Double = this?.trim()?.replace(",", "")?.toDoubleOrNull() ?: 0.0

    /** The amount with two decimals, e.g. "120.50". */
    fun String?.formatCurrency(): String = String.format(Locale.US, "%.2f", toAmount())
}
