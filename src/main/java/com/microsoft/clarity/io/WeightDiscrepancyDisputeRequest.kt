package com.microsoft.clarity.io

import com.google.gson.annotations.SerializedName

/**
 * A weight-discrepancy dispute raised from support: the AWB, the dispute details (remarks) and
 * the courier.
 */
data class WeightDiscrepancyDisputeRequest(
    @SerializedName("awb_code") val awbCode: String,
    @SerializedName("remarks") val remarks: WeightDisputeDetails,
    @SerializedName("courier_id") var courierId: Int?
)
