package com.microsoft.clarity.oo

/** Shipping-charges list query: search text, category and date range (all optional). */
data class ShippingChargesQueryData(
    val search: String = "",
    val category: String = "",
    val toDate: String = "",
    val fromDate: String = "",
)
