package com.microsoft.clarity.qo

/**
 * The filters of an orders or shipments listing, read by its paging sources: sort field (a) and
 * order (b), the filter parts (c to g, i to k, getFilter, getTags) as the API expects them, and
 * whether any filter is applied (h).
 */
interface ListingFilterListener {
    fun a(): String
    fun b(): String
    fun c(): String
    fun d(): String
    fun e(): String
    fun f(): String
    fun g(): String
    fun getFilter(): String
    fun getTags(): String
    fun h(): Boolean
    fun i(): String
    fun j(): String
    fun k(): String
}
