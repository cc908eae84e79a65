package com.microsoft.clarity.orders

/**
 * The filters of an order or shipment list: sort order and field, date range, a filter value and
 * the field it applies to, courier, channel, search text, payment method, tags, the
 * secured-shipments switch and one extra filter (the RTO status on the orders list).
 */
data class OrdersQueryData(
    val sort: String = "",
    val sortBy: String = "",
    val toDate: String = "",
    val fromDate: String = "",
    val filter: String = "",
    val filterBy: String = "",
    val courierId: String = "",
    val channelId: String = "",
    val search: String = "",
    val paymentMethod: String = "",
    val tags: String = "",
    val viewOnlySecuredShipments: String = "",
    val extraFilter: String = ""
)
