package com.microsoft.clarity.responses

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/** Answer of the send-OTP call of tracking without sign-in. */
open class TrackingOtpResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: JsonElement? = null
)
