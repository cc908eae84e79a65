package com.microsoft.clarity.models

import com.google.gson.annotations.SerializedName

/** Notification settings save reply. */
data class SaveSettingsResponse(
    @SerializedName("status") var status: Boolean = false,
    @SerializedName("message") var message: String? = null
)
