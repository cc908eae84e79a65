package com.microsoft.clarity.dq

import android.text.InputFilter
import android.text.Spanned

/**
 * Order value filter: digits only, with at most two decimal places, and no leading zero before
 * other digits. An edit that would break that is dropped.
 */
class OrderValueInputFilter : InputFilter {

    private val pattern = Regex("^(0|[1-9]\\d{0,7})?(\\.\\d{0,2})?$")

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
