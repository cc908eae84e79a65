/*
 * Feeds new hyperlocal orders to OrderListPagingSource, using a NewHyperLocalQueryData rather than
 * OrdersQueryData.
 */
package com.microsoft.clarity.orders

import com.cylezo.cylezo.revamp.datasource.SuspendService
import okhttp3.ResponseBody
import retrofit2.Response

/** Pages the new hyperlocal orders (GET /v1/app/orders/hyperlocal by status). */
class NewHyperLocalPagingSource(
    private val query: NewHyperLocalQueryData,
    private val service: SuspendService
) : OrderListPagingSource() {
    /**
     * All three query fields are passed after page and perPage, so changing status changes the
     * rows returned.
     */
    override suspend fun fetch(page: Int, perPage: Int): Response<ResponseBody> =
        service.getNewHyperlocalOrders(page, perPage, query.sort, query.sortBy, query.status)
}
