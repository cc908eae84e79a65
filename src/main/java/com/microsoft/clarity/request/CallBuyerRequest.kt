package com.microsoft.clarity.request

import com.google.gson.annotations.SerializedName

/** Body of the masked call to a buyer: the order, the buyer's number and the seller's number to call from. */
data class CallBuyerRequest(
    @SerializedName("order_ids") val orderIds: Long,
    @SerializedName("customer_no") val customerNo: String,
    @SerializedName("contact_number") val contactNumber: String,
)
