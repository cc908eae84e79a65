package com.microsoft.clarity.responses

import com.google.gson.annotations.SerializedName

/**
 * The courier's own package images of weight-disputed shipments: data maps each AWB to its image
 * paths (kept as Gson's untyped map), relative to baseUrl.
 */
open class CourierImagesResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("data") val data: Any? = null,
    @SerializedName("base_url") val baseUrl: String? = null
)
