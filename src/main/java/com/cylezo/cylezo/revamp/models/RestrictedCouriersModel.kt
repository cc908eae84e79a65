/*
 * Maps the company_ids, courier_ids and plan_ids JSON lists through Gson; each list starts empty
 * when built without arguments.
 */
package com.cylezo.cylezo.revamp.models

import com.google.gson.annotations.SerializedName

data class RestrictedCouriersModel(
    @SerializedName("company_ids") var companyIds: List<Long> = listOf(),
    @SerializedName("courier_ids") var courierIds: List<Long> = listOf(),
    @SerializedName("plan_ids") var planIds: List<Long> = listOf(),
)
