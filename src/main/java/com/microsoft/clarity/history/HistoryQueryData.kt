package com.microsoft.clarity.history

/** The query of the wallet and recharge history lists: sort field and order, and the date range. */
data class HistoryQueryData(
    val sortBy: String,
    val sort: String,
    val from: String,
    val to: String
)
