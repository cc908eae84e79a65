package com.microsoft.clarity.orders

/** The filters of the new hyperlocal orders list: sort order and field, and the order status. */
data class NewHyperLocalQueryData(
    val sort: String = "",
    val sortBy: String = "",
    val status: String = ""
)
