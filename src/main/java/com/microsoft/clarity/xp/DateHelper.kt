package com.microsoft.clarity.xp

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date helpers of the filters and listings. Dates travel as "yyyy-MM-dd" in filters and as
 * "yyyy-MM-dd HH:mm:ss" from the server; the screens show "dd MMM yyyy".
 */
object DateHelper {
    private const val FILTER = "yyyy-MM-dd"
    private const val SERVER = "yyyy-MM-dd HH:mm:ss"
    private const val DISPLAY = "dd MMM yyyy"
    private const val DISPLAY_TIME = "dd MMM yyyy, hh:mm a"

    private fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.ENGLISH).format(date)

    private fun parse(text: String?, pattern: String, timeZone: TimeZone? = null): Date? {
        if (text.isNullOrBlank()) return null
        return try {
            SimpleDateFormat(pattern, Locale.ENGLISH).apply { timeZone?.let { this.timeZone = it } }.parse(text.trim())
        } catch (e: ParseException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    private fun parseServer(text: String?): Date? =
        parse(text, SERVER) ?: parse(text, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", TimeZone.getTimeZone("UTC"))
            ?: parse(text, "yyyy-MM-dd'T'HH:mm:ss'Z'", TimeZone.getTimeZone("UTC")) ?: parse(text, "yyyy-MM-dd'T'HH:mm:ss", null) ?: parse(text, FILTER)

    /** Server date-time pattern ("yyyy-MM-dd HH:mm:ss"). */
    @JvmStatic
    fun u(): String = SERVER

    /** Server date pattern ("yyyy-MM-dd"). */
    @JvmStatic
    fun v(): String = FILTER

    /** Display date-time pattern ("dd MMM yyyy, hh:mm a"). */
    @JvmStatic
    fun s(): String = DISPLAY_TIME

    /** Display date pattern ("dd MMM yyyy"). */
    @JvmStatic
    fun h(): String = DISPLAY

    /** Filter date pattern ("yyyy-MM-dd"). */
    @JvmStatic
    fun l(): String = FILTER

    /** Today as "yyyy-MM-dd". */
    @JvmStatic
    fun k(): String = format(Date(), FILTER)

    /** Now in milliseconds, the latest day a picker allows. */
    @JvmStatic
    fun e(): Long = System.currentTimeMillis()

    /** date rewritten from the pattern from to the pattern to; the text itself when it does not parse. */
    @JvmStatic
    fun c(date: String?, from: String, to: String): String {
        val parsed = parse(date, from) ?: return date ?: ""
        return format(parsed, to)
    }

    /** The same rewrite as c(). */
    @JvmStatic
    fun J(date: String?, from: String, to: String): String = c(date, from, to)

    /** A server date rewritten to outputPattern; the text itself when it does not parse. */
    @JvmStatic
    fun F(date: String?, outputPattern: String): String =
        parseServer(date)?.let { format(it, outputPattern) } ?: (date ?: "")

    /** A date ("dd MMM yyyy" or a server date) rewritten to outputPattern. */
    @JvmStatic
    @JvmOverloads
    fun K(date: String?, inputPattern: String = DISPLAY, outputPattern: String): String {
        val parsed = parse(date, inputPattern) ?: parseServer(date) ?: return date ?: ""
        return format(parsed, outputPattern)
    }

    /** A server date as "dd MMM yyyy". */
    @JvmStatic
    fun I(date: String?): String = F(date, DISPLAY)

    /** A scheduled pickup date ("yyyy-MM-dd") as "dd MMM yyyy"; "" when missing. */
    @JvmStatic
    fun O(date: String?): String = parse(date, FILTER)?.let { format(it, DISPLAY) } ?: (date ?: "")

    /** A filter date ("yyyy-MM-dd") as "dd MMM yyyy". */
    @JvmStatic
    fun M(date: String?): String = parse(date, FILTER)?.let { format(it, DISPLAY) } ?: (date ?: "")

    /** A filter date ("yyyy-MM-dd") as milliseconds (UTC midnight, as pickers use); null when empty. */
    @JvmStatic
    fun E(date: String?): Long? = parse(date, FILTER, TimeZone.getTimeZone("UTC"))?.time

    /** A date in pattern and time zone as milliseconds; null when it does not parse. */
    @JvmStatic
    fun d(date: String?, pattern: String, timeZone: String): Long? =
        parse(date, pattern, TimeZone.getTimeZone(timeZone))?.time

    /** Milliseconds as "dd MMM yyyy"; null without a time. */
    @JvmStatic
    fun A(millis: Long?): String? = millis?.let { format(Date(it), DISPLAY) }

    /** Milliseconds of a media position as "mm:ss". */
    @JvmStatic
    fun w(millis: Int): String {
        val totalSeconds = (millis / 1000).coerceAtLeast(0)
        return String.format(Locale.ENGLISH, "%02d:%02d", totalSeconds / 60, totalSeconds % 60)
    }

    /** A month name ("Mar", "March") as its two-digit number ("03"); the text itself if unknown. */
    @JvmStatic
    fun o(month: String): String {
        val parsed = parse(month, "MMM") ?: parse(month, "MMMM") ?: return month
        val calendar = Calendar.getInstance().apply { time = parsed }
        return String.format(Locale.ENGLISH, "%02d", calendar.get(Calendar.MONTH) + 1)
    }

    /**
     * The date range ("yyyy-MM-dd" from, to) of a preset filter, index for index the words of
     * DashboardActivity2.filterOptions and xp.m: 0 today, 1 yesterday, 2 the last 30 days (today
     * included), anything else the last 90 days.
     */
    @JvmStatic
    fun t(index: Int): Pair<String, String> {
        val to = Calendar.getInstance()
        val from = Calendar.getInstance()
        when (index) {
            0 -> Unit
            1 -> { from.add(Calendar.DAY_OF_YEAR, -1); to.add(Calendar.DAY_OF_YEAR, -1) }
            2 -> from.add(Calendar.DAY_OF_YEAR, -29)
            else -> from.add(Calendar.DAY_OF_YEAR, -89)
        }
        return Pair(format(from.time, FILTER), format(to.time, FILTER))
    }

    /**
     * The next three days after the later of today and the last NDR date, as re-attempt dates
     * ("EEE, dd MMM yyyy": the re-attempt dialog sends the part after the comma).
     */
    @JvmStatic
    fun r(lastNdrDate: String?): List<String> {
        val start = Calendar.getInstance()
        parseServer(lastNdrDate)?.let { if (it.after(start.time)) start.time = it }
        return (1..3).map {
            start.add(Calendar.DAY_OF_YEAR, 1)
            format(start.time, "EEE, $DISPLAY")
        }
    }
}
