package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** The split-shipment note kept under "split_shipment_note": title, description and its points. */
data class FeatureNote(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("data") val data: List<String>? = null
)
