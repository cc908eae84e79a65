package com.microsoft.clarity.models

import com.google.gson.annotations.SerializedName

/** Reply of the NDR report request of the dashboard: overall raised, RTO and delivered counts. */
data class NdrFunnelResponse(
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("data") val data: Data = Data(),
) {
    data class Data(
        @SerializedName("overall_report") val overallReport: OverallReport = OverallReport(),
    )

    data class OverallReport(
        @SerializedName("ndr_raised_count") val ndr_raised_count: Int = 0,
        @SerializedName("ndr_rto_count") val ndr_rto_count: Int = 0,
        @SerializedName("ndr_delivered_count") val ndr_delivered_count: Int = 0,
    )
}
