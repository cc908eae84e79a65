package com.microsoft.clarity.mo

import com.google.gson.annotations.SerializedName

/** What the call-an-agent dialog starts with: the seller's number, a message, and whether a call may be placed. */
data class CallSupportInfo(
    @SerializedName("mobile_number") val mobileNumber: String = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("allow_call") val allowCall: Boolean = false,
)
