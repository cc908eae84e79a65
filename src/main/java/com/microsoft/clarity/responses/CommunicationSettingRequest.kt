package com.microsoft.clarity.responses

import com.google.gson.annotations.SerializedName

/** Buyer communication settings to save. */
open class CommunicationSettingRequest(
    @SerializedName("channel") val channel: String? = null,
    @SerializedName("status") val status: Int? = null
)
