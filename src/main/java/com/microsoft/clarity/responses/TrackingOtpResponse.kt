package com.microsoft.clarity.responses

import com.google.gson.annotations.SerializedName

/** Answer of the send-OTP call of tracking without sign-in. */
open class TrackingOtpResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: Data? = null
) {
    /** The payload: the server's message about the OTP sent. */
    class Data(@SerializedName("message") val message: String? = null)
}
