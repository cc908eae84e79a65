package com.microsoft.clarity.jo

import com.google.gson.annotations.SerializedName

/**
 * Activates the early-COD remittance plan of remittance_day days, or deactivates it
 * (isFromSettings 1, with the seller's reason).
 */
data class RemittancePlanRequest(
    @SerializedName("remittance_day") val remittance_day: Int?,
    @SerializedName("is_from_settings") val isFromSettings: Int?,
    @SerializedName("reason") val reason: String?
)
