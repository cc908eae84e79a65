package com.cylezo.cylezo.revamp.apiModels.response

import com.google.gson.annotations.SerializedName

/**
 * Error payload of a login or sign-up for an account that exists but whose OTP is not confirmed
 * yet: the temporary token, the mobile to verify and the user id (carried in ApiError.data).
 */
data class OtpNotConfirmedModel(
    @SerializedName("token") var token: String = "",
    @SerializedName("mobile") var mobile: String? = null,
    @SerializedName("user_id") var user_id: String? = null
)
