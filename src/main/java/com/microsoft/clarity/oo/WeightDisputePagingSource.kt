/*
 * Loads weight-dispute pages for the Paging library, numbered from 1. It passes the auth token and
 * each query filter to getDisputedOrders as they are, nulls included. Pages are parsed with
 * PageJson, nextKey depends on PageJson.hasNext given the item count and loadSize, and
 * getRefreshKey restarts near the anchor.
 */
package com.microsoft.clarity.oo

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cylezo.cylezo.api.response.weightreconcilation.WeightData
import com.cylezo.cylezo.revamp.datasource.SuspendService
import com.microsoft.clarity.un.PageJson
import retrofit2.HttpException
import java.io.IOException

/**
 * Pages (from 1) of weight disputes for the query: search, debit flag (category), status,
 * date range, courier and sort.
 */
class WeightDisputePagingSource(
    private val authToken: String,
    private val query: WeightDisputeQueryData,
    private val api: SuspendService
) : PagingSource<Int, WeightData>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WeightData> {
        // A null key means the first load, page 1.
        val page = params.key ?: 1
        return try {
            // The arguments are positional and must match getDisputedOrders' parameter order,
            // including page before loadSize and the fixed null between search and sortDirection.
            val response = api.getDisputedOrders(
                authToken,
                page,
                params.loadSize,
                query.debitFlag,
                query.courierId,
                query.startDate,
                query.endDate,
                query.escalationStatus,
                query.search,
                null,
                query.sortDirection,
                query.sortColumn
            )
            if (!response.isSuccessful) return LoadResult.Error(HttpException(response))
            val data = response.body()?.data
            val items = PageJson.items(data, WeightData::class.java)
            LoadResult.Page(
                data = items,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (PageJson.hasNext(data, items.size, params.loadSize)) page + 1 else null
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, WeightData>): Int? =
        state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            // For example, if the nearest page has prevKey 3, the refresh starts at 4; if it is a
            // first page with no prevKey and nextKey 2, the refresh starts at 1.
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }
}
