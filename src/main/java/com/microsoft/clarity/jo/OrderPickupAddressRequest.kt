package com.microsoft.clarity.jo

import com.google.gson.annotations.SerializedName

/** Changes the pickup address of orders (PATCH /v1/orders/address/pickup). */
class OrderPickupAddressRequest {
    @SerializedName("order_id")
    var orderId: ArrayList<Long> = ArrayList()

    @SerializedName("pickup_location")
    var pickupLocation: String = ""
}
