package com.microsoft.clarity.request

import com.google.gson.annotations.SerializedName

/** The seller's remark on an RTO-delay escalation (its id and the remark). */
data class RtoDelayEscalationRequest(
    @SerializedName("id") val id: String?,
    @SerializedName("remark") val remark: String?
)
