package com.microsoft.clarity.utils

import com.microsoft.clarity.xp.DateHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date texts of the dashboards, wallet and call attempts (readable names over xp.k). */
object DateFilterHelper {

    /** A filter or server date as "dd MMM yyyy". */
    @JvmStatic
    fun formatDate(date: String?): String = DateHelper.M(date).takeIf { it != date } ?: DateHelper.I(date)

    /** Milliseconds as "dd MMM yyyy, hh:mm a"; a date text is rewritten the same way. */
    @JvmStatic
    fun formatDateTime(time: Any?): String = when (time) {
        null -> ""
        is Number -> SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(Date(time.toLong()))
        else -> DateHelper.F(time.toString(), "dd MMM yyyy, hh:mm a")
    }

    /** A media position in milliseconds as "mm:ss". */
    @JvmStatic
    fun formatPlaybackTime(millis: Int): String = DateHelper.w(millis)

    /** A call duration in seconds as "m:ss" ("1:05"). */
    @JvmStatic
    fun formatCallDuration(seconds: Long): String {
        val total = seconds.coerceAtLeast(0)
        return String.format(Locale.ENGLISH, "%d:%02d", total / 60, total % 60)
    }

    /** The from/to dates ("yyyy-MM-dd") of a preset filter (see xp.k.t). */
    @JvmStatic
    fun getFilterDates(index: Int): Pair<String, String> = DateHelper.t(index)

    /** The from/to dates ("yyyy-MM-dd") of a preset filter, as a list [from, to]. */
    @JvmStatic
    fun getDateRange(index: Int): List<String> = DateHelper.t(index).toList()

    /** A filter date ("yyyy-MM-dd") as milliseconds, for a picker; null when empty. */
    @JvmStatic
    fun parseDate(date: String?): Long? = DateHelper.E(date)
}
