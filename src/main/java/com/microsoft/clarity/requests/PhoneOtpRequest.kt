package com.microsoft.clarity.requests

import com.google.gson.annotations.SerializedName

/** Asks for an OTP on the seller's new mobile number. */
data class PhoneOtpRequest(
    @SerializedName("mobile") var mobile: String = ""
)
