/*
 * Pages ShippingAddress entries for a pickup address list. If the caller passed local addresses,
 * the first load returns them as one page, and later loads query the service by page number and
 * search text. State kept in the instance (hasLoadedLocal and the cached page size) lasts for the
 * life of this source. With isSingleBatch the local page has no next key, so the service is never
 * queried.
 */
package com.cylezo.cylezo.revamp.datasource

import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cylezo.cylezo.api.response.ShippingAddress
import java.io.IOException
import retrofit2.HttpException

class PickUpAddressDataSource(
    private val service: SuspendService,
    private val searchQuery: String?,
    private val localAddresses: List<ShippingAddress>?,
    private val isSingleBatch: Boolean
) : PagingSource<Int, ShippingAddress>() {

    private var hasLoadedLocal = false

    /**
     * Holds the first loadSize so every service request uses the same perPage, even though the
     * initial load can ask for a different size.
     */
    private var pageSize: Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ShippingAddress> {
        return try {
            val currentPage = params.key ?: 1
            // Every branch below overwrites this, so the initial 0 is never returned.
            var nextKey: Int? = 0
            var addresses: List<ShippingAddress> = emptyList()

            // Serve the locally supplied addresses once before querying the service
            if (!localAddresses.isNullOrEmpty() && !hasLoadedLocal) {
                nextKey = if (isSingleBatch) null else currentPage + 1
                addresses = localAddresses
                hasLoadedLocal = true // Prevent repeated loading of local addresses
            } else {
                val size = pageSize ?: params.loadSize.also { pageSize = it }
                val response = service.getPickupAddressesList(
                    page = currentPage,
                    perPage = size,
                    search = searchQuery
                )
                val pickupAddressResponse = response.body()

                // For a next link such as "...?page=3" on page 2, the key becomes 3; an empty or
                // missing link ends the paging.
                val totalPages = pickupAddressResponse?.meta?.pagination?.links?.next?.takeIf { it.isNotEmpty() }
                nextKey = if (!totalPages.isNullOrEmpty()) {
                    // A next link without a page parameter ends the paging
                    if (pickupAddressResponse?.meta?.pagination?.links?.next?.contains("page=") == false) null
                    else currentPage + 1
                } else null

                // A null body gives an empty page, and because there is no next link it also ends
                // the paging.
                addresses = pickupAddressResponse?.data?.shippingAddress ?: ArrayList()
            }

            LoadResult.Page(
                data = addresses,
                prevKey = if (currentPage == 1) null else currentPage - 1,
                nextKey = nextKey
            )
        } catch (e: IOException) {
            // Connection failures become a fixed message; HTTP failures are also recorded to
            // Crashlytics.
            LoadResult.Error(Exception("Please check your internet connection"))
        } catch (e: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            LoadResult.Error(Exception(e.message ?: "Something went wrong"))
        }
    }

    /**
     * The key is the closest page's prevKey plus one, or its nextKey minus one when it is the
     * first page.
     */
    override fun getRefreshKey(state: PagingState<Int, ShippingAddress>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }
}
