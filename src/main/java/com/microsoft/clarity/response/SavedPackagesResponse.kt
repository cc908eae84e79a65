package com.microsoft.clarity.response

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/** The seller's saved packages. */
data class SavedPackagesResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: JsonElement? = null
)
