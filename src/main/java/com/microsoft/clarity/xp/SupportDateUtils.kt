package com.microsoft.clarity.xp

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Date and time texts of the escalation and ticket screens. */
object SupportDateUtils {
    private val serverFormats = listOf(
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd"
    )

    private fun parseServer(date: String?): Date? {
        if (date.isNullOrBlank()) return null
        for (pattern in serverFormats) {
            try {
                return SimpleDateFormat(pattern, Locale.ENGLISH).apply {
                    if (pattern.endsWith("'Z'")) timeZone = TimeZone.getTimeZone("UTC")
                }.parse(date.trim()) ?: continue
            } catch (e: ParseException) {
                // next pattern
            }
        }
        return null
    }

    /** The day of a server date as "05 Mar 2024"; the text itself when it does not parse. */
    @JvmStatic
    fun i(date: String?): String =
        parseServer(date)?.let { SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(it) } ?: (date ?: "")

    /** The time of a server date as "10:20 AM"; the text itself when it does not parse. */
    @JvmStatic
    fun j(date: String?): String =
        parseServer(date)?.let { SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(it) } ?: (date ?: "")

    /** date rewritten from the pattern from to the pattern to; the text itself when it does not parse. */
    @JvmStatic
    fun e(date: String?, from: String, to: String): String {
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

    /** A picked day (milliseconds) as "yyyy-MM-dd"; "" without one. */
    @JvmStatic
    fun c(millis: Long?): String =
        millis?.let { SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date(it)) } ?: ""
}
