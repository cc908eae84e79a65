package com.microsoft.clarity.models

import com.google.gson.annotations.SerializedName

/** Reply of the NDR summary (funnel per attempt) request of the dashboard. */
data class NdrSummaryResponse(
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("data") val data: NdrSummary = NdrSummary(),
)
