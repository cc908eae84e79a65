package com.microsoft.clarity.jo

import com.google.gson.annotations.SerializedName

/** WhatsApp buyer-communication settings: the order-status events messaged, and whether it is on. */
data class WhatsappSettingsRequest(
    @SerializedName("selected_statuses") var selectedStatuses: List<Int>,
    @SerializedName("whatsapp_settings") var whatsappSettings: Boolean,
    @SerializedName("deactivation_reason") var deactivationReason: String? = null
)
