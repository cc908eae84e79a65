/*
 * Supplies customers to Paging 3. load asks the service for one numbered page of the filtered list
 * and turns the reply into a Page or an Error. getRefreshKey picks the page to reload around the
 * user's scroll position.
 */
package com.microsoft.clarity.un

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.revamp.datasource.SuspendService
import retrofit2.HttpException
import java.io.IOException

/** Pages (from 1) of the seller's customers matching filter. */
class CustomerListPagingSource(
    private val api: SuspendService,
    private val filter: String?
) : PagingSource<Int, CustomerListData>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CustomerListData> {
        // A null key means the first load, or a refresh without a position, so paging starts at
        // page 1.
        val page = params.key ?: 1
        return try {
            val response = api.getCustomerListing(filter, page, params.loadSize)
            // A non-2xx reply becomes an error the pager can retry, rather than an empty page that
            // would end the list.
            if (!response.isSuccessful) return LoadResult.Error(HttpException(response))
            val items: List<CustomerListData> = response.body()?.customerList ?: emptyList()
            // A next key is given only when a full page came back. With loadSize 20, 20 items give
            // page + 1, while 19 or 0 items end the list.
            LoadResult.Page(
                data = items,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (items.isNotEmpty() && items.size >= params.loadSize) page + 1 else null
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CustomerListData>): Int? =
        state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            // Refreshes from the page holding the anchor: its prevKey + 1, or its nextKey - 1 when
            // it has no previous page. For example, prevKey 2 gives page 3.
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }
}
