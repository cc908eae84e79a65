package com.microsoft.clarity.xp

/** Date filters of the recharge history, index for index the ranges of xp.k.t; the last one opens a custom date range. */
object RechargeDateFilters {
    private val filters = listOf("Today", "Yesterday", "Last 30 Days", "Custom Range")

    fun a(): List<String> = filters
}
