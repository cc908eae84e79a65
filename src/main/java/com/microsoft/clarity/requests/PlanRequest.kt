package com.microsoft.clarity.requests

import com.google.gson.annotations.SerializedName

/**
 * Activates an early-COD plan ([remittance_day]) or, with remittance_day null, deactivates it,
 * giving the [reason]; [isFromSettings] marks a change made from the settings screen.
 */
data class PlanRequest(
    @SerializedName("remittance_day") val remittance_day: Int?,
    @SerializedName("is_from_settings") val isFromSettings: Int?,
    @SerializedName("reason") val reason: String?,
)
