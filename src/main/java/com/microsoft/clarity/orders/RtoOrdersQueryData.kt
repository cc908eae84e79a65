package com.microsoft.clarity.orders

import com.microsoft.clarity.request.RtoShipmentsRequest

/** The filters of the RTO shipments list (the request body and the query values). */
data class RtoOrdersQueryData(
    val request: RtoShipmentsRequest = RtoShipmentsRequest(),
    val search: String = "",
    val awb: String = "",
    val searchCustomerInfo: String = "",
    val status: String = "",
    val fromDate: String = "",
    val toDate: String = "",
    val securedShipments: String = ""
)
