package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** History of a shipment's proof-of-delivery requests and disputes. */
data class PodDisputeHistoryResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("data") val data: List<PodDisputeHistoryItem> = emptyList(),
    @SerializedName("message") val message: String? = null,
)
