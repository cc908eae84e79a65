/*
 * Turns one paged order endpoint into a Paging source: each subclass supplies only fetch, and load
 * calls it, reads the JSON "data" array into OrderItem rows and picks neighbouring page keys.
 * Every exception comes back as LoadResult.Error instead of being thrown.
 */
package com.microsoft.clarity.orders

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/**
 * Pages an order list endpoint of SuspendService: each page's "data" is read as OrderItem rows,
 * and a further page is asked for while "meta.pagination.links.next" is not blank. Pages start
 * at 1.
 */
abstract class OrderListPagingSource : PagingSource<Int, OrderItem>() {

    /** Fetches one page of the list. */
    protected abstract suspend fun fetch(page: Int, perPage: Int): Response<ResponseBody>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderItem> {
        // A null key means a first load or a refresh with no anchor, and both start at page 1.
        val page = params.key ?: 1
        return try {
            val response = fetch(page, params.loadSize)
            if (!response.isSuccessful) {
                return LoadResult.Error(HttpException(response))
            }
            // A missing body parses as {}, giving no rows and no next key; a body that is not a
            // JSON object throws and lands in the last catch.
            val json = JSONObject(response.body()?.string() ?: "{}")
            val data = json.optJSONArray("data")
            val orders: List<OrderItem> = if (data == null) emptyList() else Gson().fromJson(
                data.toString(),
                object : TypeToken<List<OrderItem>>() {}.type
            )
            // optString gives "" for an absent link and the text "null" for a JSON null, which is
            // why nextKey checks both.
            val next = json.optJSONObject("meta")?.optJSONObject("pagination")
                ?.optJSONObject("links")?.optString("next").orEmpty()
            // Example: page 3 with 20 rows and a next link gives prevKey 2 and nextKey 4; an empty
            // page ends paging even when a link is present.
            LoadResult.Page(
                data = orders,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (next.isBlank() || next == "null" || orders.isEmpty()) null else page + 1
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, OrderItem>): Int? {
        return state.anchorPosition?.let { anchor ->
            val anchorPage = state.closestPageToPosition(anchor)
            // Example: an anchor on page 3 gives prevKey 2 + 1 = 3; on page 1 prevKey is null, so
            // nextKey 2 - 1 = 1 is used.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
