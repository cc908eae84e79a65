package com.microsoft.clarity.response

import com.google.gson.annotations.SerializedName

/** Details of one AWB: the shipment it belongs to, its courier and current status. */
data class AwbDetailsResponse(
    @SerializedName("awb")
    val awb: String? = null,
    @SerializedName("shipment_id")
    val shipmentId: Long? = null,
    @SerializedName("order_id")
    val orderId: Long? = null,
    @SerializedName("courier_name")
    val courierName: String? = null,
    @SerializedName("status")
    val status: String? = null,
)
