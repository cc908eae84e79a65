package com.microsoft.clarity.models

import com.google.gson.annotations.SerializedName

/**
 * An early-COD remittance plan: its title, the remittance day (D+n), whether it is the active plan
 * ([status] 1) and its charges.
 */
data class PlanDetail(
    @SerializedName("plan_title") var plan_title: String? = null,
    @SerializedName("remittance_day") var remittance_day: Int? = null,
    @SerializedName("status") var status: Int? = null,
    @SerializedName("transaction_charges") var transaction_charges: String? = null,
    @SerializedName("deduction_percentage") var deduction_percentage: String? = null,
)
