package com.microsoft.clarity.responses

import com.google.gson.annotations.SerializedName

/** Answer of creating an order (forward or return): the new order's and shipment's ids. */
open class CreateOrderResponse(
    @SerializedName("order_id") val orderID: Long? = null,
    @SerializedName("shipment_id") val shipmentID: Long? = null,
    @SerializedName("channel_order_id") val channelOrderId: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("status_code") val statusCode: Int? = null,
    @SerializedName("awb_code") val awbCode: String? = null
)
