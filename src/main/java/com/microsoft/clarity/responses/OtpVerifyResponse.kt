package com.microsoft.clarity.responses

import com.google.gson.annotations.SerializedName

/** Answer of the OTP check of tracking without sign-in. */
open class OtpVerifyResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: Data? = null,
    @SerializedName("error") val error: Error? = null
) {
    /** The payload: the portal's access token and whether the number is new. */
    class Data(
        @SerializedName("access_token") val accessToken: String? = null,
        @SerializedName("is_new_user") val newUser: Boolean? = null
    )

    /** The server's error for a wrong OTP. */
    class Error(@SerializedName("message") val message: String? = null)
}
