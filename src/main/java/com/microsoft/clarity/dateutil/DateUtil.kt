package com.microsoft.clarity.dateutil

import java.text.SimpleDateFormat
import java.util.Locale

/** Date text helpers of the escalation screens. */
object DateUtil {
    /** Re-formats [date] from [fromFormat] to [toFormat]; returns it unchanged when it does not parse. */
    fun convertDateFormat(date: String, fromFormat: String, toFormat: String): String = try {
        val parsed = SimpleDateFormat(fromFormat, Locale.ENGLISH).parse(date)
        if (parsed == null) date else SimpleDateFormat(toFormat, Locale.ENGLISH).format(parsed)
    } catch (e: Exception) {
        date
    }
}
