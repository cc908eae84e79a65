package com.microsoft.clarity.jo

import com.google.gson.annotations.SerializedName

/** Tracking without login: checks the OTP sent to the phone number (POST /v1/open/tracking/otp/verify). */
class w0(
    @SerializedName("mobile")
    val phoneNumber: String,
    @SerializedName("otp")
    val otp: String
)
