package com.microsoft.clarity.response

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/** A page of the seller's products. */
data class ProductListResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: JsonElement? = null
)
