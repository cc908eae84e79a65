package com.microsoft.clarity.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/** Amount formatting and number parsing that never throws. */
object CurrencyFormatter {

    private fun toDouble(value: Any?): Double? = when (value) {
        null -> null
        is Number -> value.toDouble()
        else -> value.toString().replace(",", "").trim().toDoubleOrNull()
    }

    /** An amount with thousands separators and up to decimals places ("1,234.5"); "0" when missing. */
    @JvmStatic
    @JvmOverloads
    fun format(value: Any?, decimals: Int = 2): String {
        val number = toDouble(value) ?: 0.0
        val pattern = if (decimals > 0) "#,##0." + "#".repeat(decimals) else "#,##0"
        return DecimalFormat(pattern).format(number)
    }

    /** A number without a trailing ".0" ("150", "12.5"). */
    @JvmStatic
    fun formatNumber(value: Any?): String {
        val number = toDouble(value) ?: return value?.toString() ?: ""
        return if (number % 1.0 == 0.0) number.toLong().toString()
        else BigDecimal(number.toString()).stripTrailingZeros().toPlainString()
    }

    /** An amount text (commas allowed) as a Double; 0.0 when not a number. */
    @JvmStatic
    fun parseAmount(value: Any?): Double = toDouble(value) ?: 0.0

    /** A latitude or longitude text as a Double; 0.0 when missing or not a number. */
    @JvmStatic
    fun parseCoordinate(value: Any?): Double = toDouble(value) ?: 0.0

    /** The value as a Double; 0.0 when missing or not a number. */
    @JvmStatic
    fun parseDouble(value: Any?): Double = toDouble(value) ?: 0.0

    /** The value as an Int (decimals dropped); 0 when missing or not a number. */
    @JvmStatic
    fun parseInt(value: Any?): Int = toDouble(value)?.toInt() ?: 0

    /**
     * value rounded half up to places decimals (two by default), as plain text ("0.6"): callers
     * wrap it in BigDecimal(String), which keeps it exact (a Double would print its binary digits).
     */
    @JvmStatic
    @JvmOverloads
    fun roundOff(value: Any?, places: Int = 2): String {
        val number = toDouble(value) ?: return "0"
        if (number.isNaN() || number.isInfinite()) return "0"
        return BigDecimal(number.toString()).setScale(places, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
    }

    /** 1 as "1st", 2 as "2nd", 3 as "3rd", 11 as "11th", 22 as "22nd". */
    @JvmStatic
    fun toOrdinal(number: Int): String {
        val mod100 = number % 100
        val suffix = if (mod100 in 11..13) "th" else when (number % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
        return "$number$suffix"
    }
}
