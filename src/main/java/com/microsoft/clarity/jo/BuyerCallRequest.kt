package com.microsoft.clarity.jo

import com.google.gson.annotations.SerializedName

/** Starts a masked call between the seller and the buyer of an order. */
data class BuyerCallRequest(
    @SerializedName("order_ids") val orderIds: Long,
    @SerializedName("customer_no") val customerNo: String,
    @SerializedName("contact_number") val contactNumber: String
)
