package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/**
 * Weight discrepancy counts of the dashboard card: accepted by the seller, decided for the seller,
 * decided for the courier, auto-accepted, new, and all of them.
 */
data class WeightDiscrepancyCounts(
    @SerializedName("wd_seller_accepted") val wd_seller_accepted: Int? = 0,
    @SerializedName("wd_seller_favoured") val wd_seller_favoured: Int? = 0,
    @SerializedName("wd_courier_favoured") val wd_courier_favoured: Int? = 0,
    @SerializedName("wd_auto_accepted") val wd_auto_accepted: Int? = 0,
    @SerializedName("wd_new") val wd_new: Int? = 0,
    @SerializedName("all") val all: Int? = 0,
)
