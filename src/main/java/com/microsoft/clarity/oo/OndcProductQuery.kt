package com.microsoft.clarity.oo

/**
 * The filters of the ONDC product list: page and page size, category and subcategory, search
 * text and source ("all" for every product). The product list call reads them as startDate
 * (category), endDate (subcategory), startOrderAt (statuses), query (platform) and custId
 * (search text).
 */
data class OndcProductQuery(
    val page: Int = 1,
    val limit: Int? = 15,
    val category: String? = null,
    val subCategory: String? = null,
    val search: String? = null,
    val source: String? = "all"
) {
    val startDate: String? get() = category
    val endDate: String? get() = subCategory
    val startOrderAt: String? get() = source
    val query: String? get() = source
    val custId: String? get() = search
}
