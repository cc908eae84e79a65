/*
 * Supplies the main orders list to OrderListPagingSource, adding a nullable fbsAllOrders value to
 * the shared query fields on every fetch.
 */
package com.microsoft.clarity.orders

import com.cylezo.cylezo.revamp.datasource.SuspendService
import okhttp3.ResponseBody
import retrofit2.Response

/** Pages the orders list (GET /v1/app/orders); fbsAllOrders is sent as fbs_all_orders. */
class ShipmentsPagingSource(
    private val query: OrdersQueryData,
    private val service: SuspendService,
    private val fbsAllOrders: Int?
) : OrderListPagingSource() {
    /**
     * All thirteen OrdersQueryData fields are passed in declaration order, followed by
     * fbsAllOrders, which may be null, and a literal null as the last argument.
     */
    override suspend fun fetch(page: Int, perPage: Int): Response<ResponseBody> =
        service.getOrders(page, perPage, query.sort, query.sortBy, query.toDate, query.fromDate, query.filter, query.filterBy, query.courierId, query.channelId, query.search, query.paymentMethod, query.tags, query.viewOnlySecuredShipments, query.extraFilter, fbsAllOrders, null)
}
