package com.microsoft.clarity.xp

/** Date filters of the recharge history; the last one opens a custom date range. */
object m {
    private val filters = listOf("Last 7 Days", "Last 30 Days", "Last 90 Days", "Custom Range")

    fun a(): List<String> = filters
}
