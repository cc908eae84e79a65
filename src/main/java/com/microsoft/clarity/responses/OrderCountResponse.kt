package com.microsoft.clarity.responses

import com.google.gson.annotations.SerializedName

/** Number of orders matching the listing's criteria, and whether they may be shipped with insurance. */
data class OrderCountResponse(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("eligible_for_insurance")
    val eligibleForInsurance: Boolean? = null,
)
