package com.microsoft.clarity.responses

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/** Rates and serviceability answered to the rate calculator without sign-in. */
open class ServiceabilityResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: JsonElement? = null
)
