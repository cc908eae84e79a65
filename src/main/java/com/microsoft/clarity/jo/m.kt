package com.microsoft.clarity.jo

import com.google.gson.annotations.SerializedName

/** Activates or deactivates a COD remittance plan. */
data class m(
    @SerializedName("plan_id") val planId: Int? = null,
    @SerializedName("remittance_day") val remittanceDay: Int? = null
)
