package com.microsoft.clarity.requests

import com.google.gson.annotations.SerializedName

/** New password of the signed-in user, with the old one. */
open class ChangePasswordRequest(
    @SerializedName("password") val password: String? = null,
    @SerializedName("password_confirmation") val passwordConfirmation: String? = null,
    @SerializedName("old_password") val oldPassword: String? = null,
    @SerializedName("is_otp") val isOtp: Int? = null
)
