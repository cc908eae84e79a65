package com.microsoft.clarity.jo

import com.google.gson.annotations.SerializedName

/** WhatsApp buyer-communication settings: the order statuses messaged, and whether it is on. */
data class x0(
    @SerializedName("selected_statuses") var selectedStatuses: List<Any?>,
    @SerializedName("enabled") var enabled: Boolean
)
