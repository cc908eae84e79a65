package com.microsoft.clarity.oo

/**
 * The filters of the ONDC product list, in the order OndcViewModel.createRequest fills them: page
 * and page size, category (startDate) and subcategory (endDate), the status filter (startOrderAt:
 * the product list's selected statuses, joined) and the platform (query: "all"). The product list
 * call sends them as category, sub_category, statuses, platform and search (custId, which
 * createRequest leaves unset).
 */
data class OndcProductQuery(
    val page: Int = 1,
    val limit: Int? = 15,
    val startDate: String? = null,
    val endDate: String? = null,
    val startOrderAt: String? = null,
    val query: String? = "all",
    val custId: String? = null
)
