package com.microsoft.clarity.support

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/** One node of the support decision tree. */
data class GetNodeResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: JsonElement? = null
)
