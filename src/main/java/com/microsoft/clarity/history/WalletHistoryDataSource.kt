/*
 * Serves wallet transactions to the paging library by 1-based page number, using the size of the
 * first load for every later page. A failed reply, an IOException or an HttpException becomes an
 * error result. Other exceptions, such as a failed cast of the parsed body, propagate out of load.
 */
package com.microsoft.clarity.history

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cylezo.cylezo.api.response.WalletHistoryLogResponse
import com.cylezo.cylezo.revamp.datasource.SuspendService
import retrofit2.HttpException
import java.io.IOException

/**
 * Pages the wallet transactions for the sort and date range of query; each page is read by
 * WalletHistoryLogResponse's parser, and a further page is asked for while its pagination has a next link.
 */
class WalletHistoryDataSource(
    private val query: HistoryQueryData,
    private val service: SuspendService
) : PagingSource<Int, WalletHistoryLogResponse.WalletHistoryData>() {

    /**
     * This is remembered from the first call because later loadSize values can differ, and pages
     * of different sizes would skip or repeat rows.
     */
    private var pageSize: Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WalletHistoryLogResponse.WalletHistoryData> {
        val page = params.key ?: 1
        val size = pageSize ?: params.loadSize.also { pageSize = it }
        return try {
            val response = service.getWalletTransactionHistory(page, size, query.sortBy, query.sort, query.from, query.to)
            if (!response.isSuccessful) {
                return LoadResult.Error(HttpException(response))
            }
            val parsed = WalletHistoryLogResponse().parser(response.body()) as WalletHistoryLogResponse
            val next = parsed.meta?.pagination?.links?.next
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

    /**
     * This returns the number of the page nearest the anchor. A page with prevKey 4 gives 5. Page
     * 1 has no prevKey, so its nextKey of 2 minus 1 gives 1. With no anchor it returns null, and
     * the reload starts from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, WalletHistoryLogResponse.WalletHistoryData>): Int? {
        return state.anchorPosition?.let { anchor ->
            val anchorPage = state.closestPageToPosition(anchor)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
