package com.microsoft.clarity.support

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/** Answer of a support document upload (the stored file). */
data class UploadResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: JsonElement? = null
)
