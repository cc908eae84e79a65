package com.microsoft.clarity.requests

import com.google.gson.annotations.SerializedName

/** Asks for the OTP that lets a buyer track or act on a parcel without signing in. */
data class TrackingOtpRequest(
    @SerializedName("mobile") val phoneNumber: String
)
