package com.microsoft.clarity.response

import com.cylezo.cylezo.revamp.models.OndcProduct
import com.google.gson.annotations.SerializedName

/** A page of the seller's catalogue products: the products, the page number and size, and the total. */
data class ProductListResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("total") val total: Int = 0,
    @SerializedName("page") val page: Int = 0,
    @SerializedName("per_page") val size: Int = 0,
    @SerializedName("data") val productist: ArrayList<OndcProduct>? = null
)
