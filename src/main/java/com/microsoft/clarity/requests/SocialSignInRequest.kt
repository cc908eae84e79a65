package com.microsoft.clarity.requests

import com.google.gson.annotations.SerializedName

/** Google / Facebook sign-in token sent to the server. */
open class SocialSignInRequest(
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("device_id") val deviceId: String? = null
)
