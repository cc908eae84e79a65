/*
 * Pages support tickets from the service, using filters for dates, status, ticket type, sort and
 * search text that stay fixed for each instance. Each load asks for a page number starting at 1
 * and rejects a failed HTTP status. It then rejects a body that carries an error string, reads the
 * next link from an untyped pagination map, and returns the ticket list. Every exception ends as a
 * LoadResult.Error. All exceptions except IO failures are also recorded in Crashlytics.
 */
package com.cylezo.cylezo.revamp.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.internal.LinkedTreeMap
import com.microsoft.clarity.ticket.TicketItem
import java.io.IOException
import retrofit2.HttpException

class SupportTicketDataSource(
    private val service: SuspendService,
    private val freshDeskId: String,
    private val dateFrom: String?,
    private val dateTo: String?,
    private val status: String,
    private val pageSize: Int,
    private val updateAt: String,
    private val showTicketType: String,
    private val sort: String,
    private val searchText: String?
) : PagingSource<Int, TicketItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TicketItem> {
        return try {
            val currentPage = params.key ?: 1
            val response = service.getTickets(
                freshdeskId = freshDeskId,
                from = dateFrom,
                to = dateTo,
                status = status,
                categoryId = pageSize,
                updateAt = updateAt,
                showTicketType = showTicketType,
                page = currentPage,
                sort = sort,
                internalId = searchText
            )

            if (!response.isSuccessful) throw HttpException(response)
            val body = response.body()

            // An error message inside the response body is returned as a load error
            if (!body?.error.isNullOrBlank()) {
                return LoadResult.Error(Throwable(body?.error ?: ""))
            }

            // The pagination field is untyped, so it is cast step by step to Gson's LinkedTreeMap.
            // A missing map, links or next gives "", which means there is no next page. A links
            // value of any other type throws ClassCastException, which the general catch handles.
            val nextUrl = ((body?.pagination as? LinkedTreeMap<*, *>)?.get("links") as LinkedTreeMap<*, *>?)?.get("next") as String? ?: ""

            // Page 4 gives prevKey 3, and nextKey 5 if a link is present. Page 1 gets no prevKey.
            LoadResult.Page(
                data = body?.data ?: mutableListOf(),
                prevKey = if (currentPage != 1) currentPage - 1 else null,
                nextKey = if (nextUrl.isBlank()) null else currentPage + 1
            )
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            LoadResult.Error(exception)
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            LoadResult.Error(exception)
        }
    }

    /**
     * Uses the anchor page's key, found from the neighbouring keys, so page 4 with prevKey 3
     * refreshes from 4.
     */
    override fun getRefreshKey(state: PagingState<Int, TicketItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
