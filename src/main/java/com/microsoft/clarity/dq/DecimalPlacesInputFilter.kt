package com.microsoft.clarity.dq

import android.text.InputFilter
import android.text.Spanned

/**
 * Decimal input filter: at most [digitsBeforeDot] digits before the decimal point and
 * [digitsAfterDot] after it. An edit that would break that is dropped.
 */
class DecimalPlacesInputFilter(private val digitsBeforeDot: Int, private val digitsAfterDot: Int) : InputFilter {

    private val pattern =
        Regex("^\\d{0,$digitsBeforeDot}(\\.\\d{0,$digitsAfterDot})?$")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        return if (pattern.matches(result)) null else ""
    }
}
