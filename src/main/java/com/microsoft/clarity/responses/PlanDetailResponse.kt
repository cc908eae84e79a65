package com.microsoft.clarity.responses

import com.google.gson.annotations.SerializedName

/**
 * One COD remittance plan of the seller (remittance after remittance_day days; status 1 when the
 * plan is active, 0 when it is not).
 */
data class PlanDetailResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("remittance_day") val remittance_day: Int? = null,
    @SerializedName("charges") val charges: String? = null,
    @SerializedName("status") val status: Int? = null
)
