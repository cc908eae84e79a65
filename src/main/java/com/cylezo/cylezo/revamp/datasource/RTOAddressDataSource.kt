/*
 * Loads RTO addresses page by page for the Paging library. Each load asks the service for a page
 * number and size, drops the address matching excludeId, and works out the neighbouring page keys.
 * Page numbers start at 1. The page size is fixed at the first load and shared by every later load
 * through the pageSize field.
 */
package com.cylezo.cylezo.revamp.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.microsoft.clarity.response.PickupAddressResponse
import com.cylezo.cylezo.api.response.ShippingAddress
import java.io.IOException
import retrofit2.HttpException

class RTOAddressDataSource(
    private val service: SuspendService,
    private val searchQuery: String?,
    private val excludeId: Int?,
    private val addressType: Int = 1
) : PagingSource<Int, ShippingAddress>() {

    /** Returns the response's shipping addresses, leaving out the one whose id is [excludeId]. */
    private fun extractAddresses(response: PickupAddressResponse?): List<ShippingAddress> =
        response?.data?.shippingAddress?.let { list ->
            if (excludeId != null) list.filter { it.id != excludeId } else list
        } ?: mutableListOf()

    /**
     * Stays null until the first load sets it, and is then reused for the life of this source.
     */
    private var pageSize: Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ShippingAddress> {
        return try {
            val currentPage = params.key ?: 1
            // Paging asks for a larger first load, so the first loadSize is saved and reused to
            // keep page N covering the same items. For example, a first loadSize of 60 makes page
            // 2 hold items 61 to 120.
            val size = pageSize ?: params.loadSize.also { pageSize = it }
            val response = service.getRtoAddressesList(
                currentPage, size, addressType, searchQuery
            )

            val nextUrl = response.body()?.meta?.pagination?.links?.next
            // The next key is the current page plus one, and is never read from the link itself.
            // It is set only when the next link is non-empty and contains "page=".
            val nextKey = if (!nextUrl.isNullOrEmpty() && nextUrl.contains("page=")) {
                currentPage + 1
            } else null

            // Page 1 has no previous key, while page 3 gets prevKey 2. A null body gives an empty
            // list.
            LoadResult.Page(
                data = extractAddresses(response.body()),
                prevKey = if (currentPage != 1) currentPage - 1 else null,
                nextKey = nextKey
            )
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            // HTTP failures are recorded in Crashlytics before they are returned, but IO failures
            // are only returned.
            FirebaseCrashlytics.getInstance().recordException(exception)
            LoadResult.Error(exception)
        }
    }

    /**
     * Returns null when no item is anchored, so Paging refreshes from key 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ShippingAddress>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Refreshing starts at the anchor's page, e.g. anchor page 3 with nextKey 4
            // refreshes from key 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
