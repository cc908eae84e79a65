/*
 * Loads one numbered page of COD remittance rows per call from getCODRemittanceList. A failed
 * response or an IO error becomes LoadResult.Error.
 */
package com.microsoft.clarity.un

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cylezo.cylezo.revamp.datasource.SuspendService
import com.microsoft.clarity.ko.CodReconciliationItem
import com.microsoft.clarity.oo.CodReconciliationQueryData
import retrofit2.HttpException
import java.io.IOException

/** Pages (from 1) of COD remittance rows for the date range of the query. */
class CodReconciliationPagingSource(
    private val token: String,
    private val query: CodReconciliationQueryData,
    private val api: SuspendService
) : PagingSource<Int, CodReconciliationItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CodReconciliationItem> {
        // A null key means the first load, which starts at page 1.
        val page = params.key ?: 1
        return try {
            val response = api.getCODRemittanceList(token, query.fromDate, query.toDate, page, params.loadSize)
            // A non-2xx response becomes an error holding an HttpException, so the caller gets it
            // as a load error.
            if (!response.isSuccessful) return LoadResult.Error(HttpException(response))
            val data = response.body()?.data
            val items = PageJson.items(data, CodReconciliationItem::class.java)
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

    override fun getRefreshKey(state: PagingState<Int, CodReconciliationItem>): Int? =
        state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            // This returns the key of the page nearest the anchor. A prevKey of 2 gives 3. The
            // first page has a null prevKey, so its nextKey of 2 minus 1 gives 1.
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }
}
