package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.dispute.DisputeImage

/** One step of a proof-of-delivery dispute's history: who acted, the status, when, remarks and files. */
data class PodDisputeHistoryItem(
    @SerializedName("action_by") val action_by: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("remarks") val remarks: String? = null,
    @SerializedName("uploaded_file") val uploaded_file: List<DisputeImage> = emptyList(),
)
