package com.microsoft.clarity.models

import com.google.gson.annotations.SerializedName

/** Result of creating an order: the new order and shipment ids. */
class CreateOrderResponse {
    @SerializedName("order_id")
    var orderID: Long? = null

    @SerializedName("shipment_id")
    var shipmentID: Long? = null
}
