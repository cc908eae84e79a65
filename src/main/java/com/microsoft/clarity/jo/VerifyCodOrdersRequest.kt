package com.microsoft.clarity.jo

import com.google.gson.annotations.SerializedName

/** Confirms (or cancels) COD orders after the buyer's verification. */
data class VerifyCodOrdersRequest(
    @SerializedName("order_ids") val orderIds: List<Long>,
    @SerializedName("status") val status: Int
)
