/*
 * Supplies shipping charges to Paging 3. load sends the query's search, category and dates with a
 * page number and size. The reply's pagination link decides whether another page follows. The page
 * size is fixed by the first load and reused by every later one.
 */
package com.microsoft.clarity.un

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cylezo.cylezo.api.response.shippingcharges.ChargeType
import com.cylezo.cylezo.revamp.datasource.SuspendService
import com.microsoft.clarity.oo.ShippingChargesQueryData
import retrofit2.HttpException
import java.io.IOException

/** Pages of shipping charges (passbook entries) matching the query; pages are numbered from 1. */
class ShippingChargesPagingSource(private val service: SuspendService, private val query: ShippingChargesQueryData) : PagingSource<Int, ChargeType>() {

    /**
     * Set from the first load's loadSize and kept for this source's life, so every request uses
     * that first size even when Paging passes a different loadSize later.
     */
    private var pageSize: Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChargeType> {
        val page = params.key ?: 1
        // The also block runs only while pageSize is still null, that is, on the first load.
        val size = pageSize ?: params.loadSize.also { pageSize = it }
        return try {
            val response = service.getShippingTransactionDetails(
                query.search, query.category, query.toDate, query.fromDate, page, size
            )
            if (!response.isSuccessful) return LoadResult.Error(HttpException(response))
            val body = response.body()
            val charges = body?.shippingChargesList ?: arrayListOf()
            // The next link is read from meta.pagination.links.next in the reply body.
            val next = body?.meta?.pagination?.links?.next
            // Another page is requested only when the next link is non-empty and this page held
            // charges. For example, page 3 with a link gives 4, and an empty list ends paging even
            // with a link.
            LoadResult.Page(
                data = charges,
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (next.isNullOrEmpty() || charges.isEmpty()) null else page + 1
            )
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    /**
     * Reloads the page after the anchor page's prevKey, or the one before its nextKey when it is
     * the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, ChargeType>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }
}
