/*
 * Supplies RTO shipments to OrderListPagingSource, sending a request body together with query
 * values on each page fetch.
 */
package com.microsoft.clarity.orders

import com.cylezo.cylezo.revamp.datasource.SuspendService
import okhttp3.ResponseBody
import retrofit2.Response

/** Pages the RTO shipments (POST /v1/app/shipments/rto/details). */
class RtoShipmentsPagingSource(
    private val query: RtoOrdersQueryData,
    private val service: SuspendService
) : OrderListPagingSource() {
    /**
     * query.request goes first as the body; here fromDate comes ahead of toDate, and all eight
     * RtoOrdersQueryData fields are used.
     */
    override suspend fun fetch(page: Int, perPage: Int): Response<ResponseBody> =
        service.getRTOShipments(query.request, page, perPage, query.search, query.awb, query.searchCustomerInfo, query.status, query.fromDate, query.toDate, query.securedShipments)
}
