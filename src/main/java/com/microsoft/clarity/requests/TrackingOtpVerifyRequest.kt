package com.microsoft.clarity.requests

import com.google.gson.annotations.SerializedName

/** The OTP sent to phoneNumber, to be checked. */
data class TrackingOtpVerifyRequest(
    @SerializedName("mobile") val phoneNumber: String,
    @SerializedName("otp") val otp: String
)
