package com.microsoft.clarity.request

import com.google.gson.annotations.SerializedName

/** Query of the RTO shipments list. */
data class RtoShipmentsRequest(
    @SerializedName("page") val page: Int? = null,
    @SerializedName("per_page") val perPage: Int? = null,
    @SerializedName("search") val search: String? = null
)
