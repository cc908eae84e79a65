package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/**
 * One page of the global search: orders matching by channel order id, shipments matching by AWB,
 * and customers matching by email or phone (with one of their orders). c wraps an order id taken
 * from a customer match.
 */
open class GlobalSearchPageResponse(
    @SerializedName("data") val data: Data? = null
) {
    class Data(
        @SerializedName("channel_order_id") val channelOrderId: List<Order> = emptyList(),
        @SerializedName("awb") val awb: List<Shipment> = emptyList(),
        @SerializedName("customers") val customers: List<Customer> = emptyList()
    )

    class Order(
        @SerializedName("id") val id: String = "",
        @SerializedName("channel_order_id") val channelOrderId: String = ""
    )

    class Shipment(
        @SerializedName("id") val id: String = "",
        @SerializedName("awb") val awb: String = "",
        @SerializedName("order_id") val orderId: Long? = null
    )

    class Customer(
        @SerializedName("customer_email") val customerEmail: String = "",
        @SerializedName("customer_phone") val customerPhone: String = "",
        @SerializedName("order_id") val orderId: Long? = null
    )

    class c(val orderId: Long)
}
