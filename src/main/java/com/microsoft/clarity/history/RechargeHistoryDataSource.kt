/*
 * Serves wallet recharge records to the paging library one page number at a time, starting at 1.
 * The first load fixes the page size that every later call uses, and getRefreshKey turns the
 * scroll anchor back into a page number for reloads.
 */
package com.microsoft.clarity.history

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cylezo.cylezo.api.response.RechargeHistoryLogResponse
import com.cylezo.cylezo.revamp.datasource.SuspendService
import retrofit2.HttpException
import java.io.IOException

/**
 * Pages the wallet recharges for the sort and date range of query; each page is read by
 * RechargeHistoryLogResponse's parser, and a further page is asked for while its pagination has a next link.
 */
class RechargeHistoryDataSource(
    private val query: HistoryQueryData,
    private val service: SuspendService
) : PagingSource<Int, RechargeHistoryLogResponse.RechargeData>() {

    /**
     * This is set once, from the first loadSize, so every page uses one size and page numbers keep
     * matching offsets. With a first size of 60, page 2 still covers items 61 to 120.
     */
    private var pageSize: Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RechargeHistoryLogResponse.RechargeData> {
        val page = params.key ?: 1
        val size = pageSize ?: params.loadSize.also { pageSize = it }
        return try {
            val response = service.getRechargeHistoryLogs(page, size, query.sortBy, query.sort, query.from, query.to)
            if (!response.isSuccessful) {
                // A non-2xx reply becomes an error result, and the body is never read.
                return LoadResult.Error(HttpException(response))
            }
            val parsed = RechargeHistoryLogResponse().parser(response.body()) as RechargeHistoryLogResponse
            val next = parsed.meta?.pagination?.links?.next
            // Page 3 with a next link and 20 rows gives keys 2 and 4. A blank link or an empty
            // page ends paging.
            LoadResult.Page(
                data = parsed.data,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (next.isNullOrBlank() || parsed.data.isEmpty()) null else page + 1
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, RechargeHistoryLogResponse.RechargeData>): Int? {
        return state.anchorPosition?.let { anchor ->
            val anchorPage = state.closestPageToPosition(anchor)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
