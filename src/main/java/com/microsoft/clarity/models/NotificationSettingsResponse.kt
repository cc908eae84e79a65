package com.microsoft.clarity.models

import com.google.gson.annotations.SerializedName

/** Notification settings fetch reply. */
data class NotificationSettingsResponse(
    @SerializedName("status") var status: Boolean = false,
    @SerializedName("data") var data: NotificationSettings? = null
)
