package com.microsoft.clarity.ondc

/** One page of the seller's ONDC products, filtered by category and sub-category and searched. */
data class OndcProductQuery(
    val page: Int,
    val limit: Int?,
    val category: String?,
    val subCategory: String?,
    val search: String?,
    val source: String?,
)
