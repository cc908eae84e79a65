package com.microsoft.clarity.jo

import com.google.gson.annotations.SerializedName

/** Edit of an order's delivery address lines only. */
class DeliveryAddressLinesRequest(
    @SerializedName("address")
    var address: String,
    @SerializedName("address_2")
    var address2: String,
    @SerializedName("order_id")
    var orderId: Long,
)
