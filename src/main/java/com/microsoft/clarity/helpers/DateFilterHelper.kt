package com.microsoft.clarity.helpers

import com.microsoft.clarity.xp.DateHelper

/** Date texts of the manifest and listing screens (readable names over xp.k). */
object DateFilterHelper {

    /** A date ("yyyy-MM-dd" or a server date) rewritten to pattern. */
    @JvmStatic
    fun formatDate(date: String?, pattern: String): String =
        DateHelper.K(date, "yyyy-MM-dd", pattern)

    /** A server timestamp rewritten to pattern. */
    @JvmStatic
    fun formatTimestamp(timestamp: String?, pattern: String): String = DateHelper.F(timestamp, pattern)

    /** The default listing range (the last 30 days) as ("yyyy-MM-dd" from, to). */
    @JvmStatic
    fun getDateRange(): Pair<String, String> = DateHelper.t(2)
}
