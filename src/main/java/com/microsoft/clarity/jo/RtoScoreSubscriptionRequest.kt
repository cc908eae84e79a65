package com.microsoft.clarity.jo

import com.google.gson.annotations.SerializedName

/** RTO-score service subscribe / unsubscribe body. */
data class RtoScoreSubscriptionRequest(
    @SerializedName("company_id") var companyId: String,
    @SerializedName("user_id") var userId: String
)
