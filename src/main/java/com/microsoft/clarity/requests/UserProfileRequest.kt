package com.microsoft.clarity.requests

import com.google.gson.annotations.SerializedName

/** Profile details of the signed-in user. */
open class UserProfileRequest(
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("mobile") val mobile: String? = null
)
