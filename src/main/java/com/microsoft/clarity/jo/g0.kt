package com.microsoft.clarity.jo

import com.google.gson.annotations.SerializedName

/** Tracking without login: asks for an OTP to the phone number (POST /v1/open/tracking/otp/send). */
class g0(
    @SerializedName("mobile")
    val phoneNumber: String
)
