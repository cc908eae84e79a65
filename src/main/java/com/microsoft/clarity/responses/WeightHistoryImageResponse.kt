package com.microsoft.clarity.responses

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/** Answer of a weight-dispute history image upload. */
open class WeightHistoryImageResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: JsonElement? = null,
    /** Where the uploaded image is kept. */
    @SerializedName("url") val url: String? = null
)
