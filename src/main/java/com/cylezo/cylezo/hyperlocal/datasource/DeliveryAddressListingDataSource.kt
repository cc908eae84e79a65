/*
 * Pages delivery addresses from the remote service for an optional search query. On the first page
 * only, it splices locally stored addresses and section header rows in front of the remote
 * results. The page size from the first load is cached and reused for every later request, so
 * numbered pages line up. IO and HTTP failures become LoadResult.Error instead of propagating.
 */
package com.cylezo.cylezo.hyperlocal.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cylezo.cylezo.hyperlocal.api_models.response.DeliveryAddressItemResponse
import com.cylezo.cylezo.revamp.datasource.SuspendService
import com.cylezo.cylezo.room.hyperlocal.HyperLocalDeliveryAddressEntity
import java.io.IOException
import retrofit2.HttpException

class DeliveryAddressListingDataSource (
    private val service: SuspendService,
    private val query: String?,
    private val dbResult: List<HyperLocalDeliveryAddressEntity>
): PagingSource<Int, DeliveryAddressItemResponse>() {
    /**
     * Set once by the first load. The Paging library's first loadSize can differ from later ones,
     * and a changing size would shift page offsets.
     */
    private var pageSize: Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DeliveryAddressItemResponse> {
        return  try {
            val currentPage = params.key ?: 1
            val size = pageSize ?: params.loadSize.also { pageSize = it }

            val response = service.getDeliveryAddressList(
                currentPage,
                size,
                query
            )
            // Non-2xx responses are routed into the HttpException branch below.
            if (!response.isSuccessful) throw HttpException(response)
            val nextPage = response.body()?.b()?.pagination?.links?.next

            // The next link counts only if it is non-empty and contains "page="; otherwise paging
            // stops after this page.
            val nextKey = if(nextPage.isNullOrEmpty() || !nextPage.contains("page=")) null else currentPage +1

            val data = response.body()?.a() ?: arrayListOf()
            if (currentPage == 1){
                if (dbResult.isNotEmpty()){
                    // Example: two local rows and three remote rows give RECENT, local1, local2,
                    // SAVED, remote1..3. With no local rows, remote results get only a SAVED
                    // header at index 0.
                    data.add(0, DeliveryAddressItemResponse(resultType = DeliveryAddressItemResponse.ResultType.RECENT))
                }else if (data.isNotEmpty()){
                    data.add(0, DeliveryAddressItemResponse(resultType = DeliveryAddressItemResponse.ResultType.SAVED))
                }
                var i = 0
                dbResult.forEach {
                    // Pre-increment starts inserts at index 1, right after the RECENT header that
                    // always precedes them whenever this loop runs.
                    data.add(++i, it.toDto())
                }
                if (dbResult.isNotEmpty() && data.isNotEmpty()){
                    data.add(1 + dbResult.size, DeliveryAddressItemResponse(resultType = DeliveryAddressItemResponse.ResultType.SAVED))
                }
            }
            val updatedData = data

            LoadResult.Page(
                data = updatedData,
                prevKey = if (currentPage == 1) null else currentPage-1,
                nextKey = nextKey
            )
        }catch (exception: IOException){
            return LoadResult.Error(Exception("Please check your internet connection"))
        }catch (exception: HttpException){
            FirebaseCrashlytics.getInstance().recordException(exception)
            return LoadResult.Error(Exception(exception.message?:"Something went wrong"))
        }
    }

    /**
     * Resumes near the anchor by deriving its page from the closest page's prevKey plus one or
     * nextKey minus one.
     */
    override fun getRefreshKey(state: PagingState<Int, DeliveryAddressItemResponse>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

}
