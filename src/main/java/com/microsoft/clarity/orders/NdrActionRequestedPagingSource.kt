package com.microsoft.clarity.orders

import com.cylezo.cylezo.revamp.datasource.SuspendService
import okhttp3.ResponseBody
import retrofit2.Response

/** Pages the NDR shipments waiting for the seller's action (GET /v1/app/shipments/ndr/pending): filter is the aging, filterBy the attempts, extraFilter the escalation status, tags the NDR status. */
class NdrActionRequestedPagingSource(
    private val query: OrdersQueryData,
    private val service: SuspendService
) : OrderListPagingSource() {
    override suspend fun fetch(page: Int, perPage: Int): Response<ResponseBody> =
        service.getActionRequestedOrders(page, perPage, query.filter, query.filterBy, query.toDate, query.fromDate, query.extraFilter, query.tags, query.search, query.search)
}
