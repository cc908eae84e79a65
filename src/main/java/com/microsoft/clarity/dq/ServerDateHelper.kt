package com.microsoft.clarity.dq

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** Date text helpers. */
object ServerDateHelper {

    private val serverFormats = listOf(
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd"
    )

    /**
     * Unix time in seconds of a server date ("2024-03-05 10:20:30", ISO forms or "2024-03-05");
     * 0 when the text does not parse.
     */
    @JvmStatic
    fun a(date: String?): Long {
        if (date.isNullOrBlank()) return 0L
        for (pattern in serverFormats) {
            try {
                val format = SimpleDateFormat(pattern, Locale.ENGLISH)
                if (pattern.endsWith("'Z'")) format.timeZone = TimeZone.getTimeZone("UTC")
                val parsed = format.parse(date.trim())
                if (parsed != null) return parsed.time / 1000
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        return 0L
    }

    /**
     * date rewritten from the pattern from to the pattern to, for example "05-Mar-2024" from
     * "dd-MMM-yyyy" to "dd MMM yyyy" gives "05 Mar 2024"; text that does not parse comes back as
     * it is ("" for null).
     */
    @JvmStatic
    fun b(date: String?, from: String, to: String): String {
        if (date.isNullOrEmpty()) return ""
        return try {
            val parsed = SimpleDateFormat(from, Locale.ENGLISH).parse(date) ?: return date
            SimpleDateFormat(to, Locale.ENGLISH).format(parsed)
        } catch (e: ParseException) {
            date
        } catch (e: IllegalArgumentException) {
            date
        }
    }
}
