package com.microsoft.clarity.request

import com.google.gson.annotations.SerializedName

/** Order list query: one page of orders, optionally filtered by status and searched. */
data class OrderListRequest(
    @SerializedName("page")
    val page: Int = 1,
    @SerializedName("per_page")
    val perPage: Int = 15,
    @SerializedName("filter")
    val filter: String = "",
    @SerializedName("search")
    val search: String = "",
)
