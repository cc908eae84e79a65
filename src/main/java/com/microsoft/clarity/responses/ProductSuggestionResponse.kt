package com.microsoft.clarity.responses

import com.google.gson.annotations.SerializedName

/** A product of the seller's catalogue suggested while typing a product name. */
open class ProductSuggestionResponse(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("sku") val sku: String? = null,
    @SerializedName("selling_price") val sellingPrice: String? = null,
    @SerializedName("hsn") val hsn: String? = null
)
