package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/**
 * A priced feature note (for example the RTO score note kept under "rto_score_note"): title,
 * description, the price before and after discount, and its points.
 */
data class FeaturePricingNote(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("actual_price") val actualPrice: Double = 0.0,
    @SerializedName("fake_price") val fakePrice: Double = 0.0,
    @SerializedName("data") val data: List<String>? = null
)
