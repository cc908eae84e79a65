package com.microsoft.clarity.responses

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/** Answer of a weight-dispute escalation upload (images, remarks). */
open class WeightEscalationResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: JsonElement? = null
)
