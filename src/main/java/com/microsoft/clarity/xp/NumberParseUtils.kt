package com.microsoft.clarity.xp

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Number helpers that never throw: text or numbers in, a number out (0 for what does not parse).
 */
class NumberParseUtils {
companion object a {

    private fun parse(value: Any?): Double? = when (value) {
        null -> null
        is Number -> value.toDouble()
        else -> value.toString().replace(",", "").trim().toDoubleOrNull()
    }

    /** The value as a Double; 0.0 when missing or not a number. */
    @JvmStatic
    fun f(value: Any?): Double = parse(value) ?: 0.0

    /** An amount (commas allowed) as a Double; 0.0 when missing or not a number. */
    @JvmStatic
    fun k(value: Any?): Double = parse(value) ?: 0.0

    /** The value as an Int (decimals dropped); 0 when missing or not a number. */
    @JvmStatic
    fun e(value: Any?): Int = parse(value)?.toInt() ?: 0

    /** True when the value is a whole number (such as a numeric account type). */
    @JvmStatic
    fun a(value: Any?): Boolean = value?.toString()?.trim()?.toIntOrNull() != null

    /** The value rounded to two decimals, half up. */
    @JvmStatic
    fun i(value: Any?): Double = d(f(value), 2, false)

    /**
     * value rounded to places decimals: half up, or up to the next step when roundUp is true
     * (5.0011 to 3 places gives 5.001, or 5.002 rounding up).
     */
    @JvmStatic
    fun d(value: Double, places: Int, roundUp: Boolean): Double {
        if (value.isNaN() || value.isInfinite()) return 0.0
        val mode = if (roundUp) RoundingMode.UP else RoundingMode.HALF_UP
        return BigDecimal(value.toString()).setScale(places, mode).toDouble()
    }

    /** The value as text without a trailing ".0" ("150", "4.5"); "" when missing. */
    @JvmStatic
    fun n(value: Any?): String {
        val number = parse(value) ?: return value?.toString() ?: ""
        return if (number % 1.0 == 0.0) number.toLong().toString() else BigDecimal(number.toString()).stripTrailingZeros().toPlainString()
    }

    /** The value rounded to places decimals (half up), written without trailing zeros. */
    @JvmStatic
    fun m(value: Any?, places: Int): String = n(d(f(value), places, false))
}
}
