/*
 * Supplies delayed-delivery orders to OrderListPagingSource, whose load calls fetch once per page
 * and parses the reply into OrderItem rows.
 */
package com.microsoft.clarity.orders

import com.cylezo.cylezo.revamp.datasource.SuspendService
import okhttp3.ResponseBody
import retrofit2.Response

/** Pages the orders whose delivery is delayed (GET /v1/app/orders/track). */
class DeliveryDelayedPagingSource(
    private val query: OrdersQueryData,
    private val service: SuspendService
) : OrderListPagingSource() {
    /**
     * After page and perPage, nine OrdersQueryData fields are passed, with toDate ahead of
     * fromDate; channelId, tags, viewOnlySecuredShipments and extraFilter are left out.
     */
    override suspend fun fetch(page: Int, perPage: Int): Response<ResponseBody> =
        service.getDeliveryDelayedOrders(page, perPage, query.sort, query.sortBy, query.toDate, query.fromDate, query.filter, query.filterBy, query.courierId, query.search, query.paymentMethod)
}
