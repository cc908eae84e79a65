package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** Upgrade-plans page data: the heading text and the plans offered, each with its features. */
data class UpgradePlansData(
    @SerializedName("upgrade_plan_info") var upgradePlanInfo: Info? = null,
    @SerializedName("plans") var plans: List<Plan> = emptyList()
) {
    data class Info(
        @SerializedName("title") var title: String? = null,
        @SerializedName("description") var description: String? = null
    )

    data class Plan(
        @SerializedName("plan_id") var plan_id: Int? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("price") var price: String? = null,
        @SerializedName("features") var features: List<String> = emptyList()
    )
}
