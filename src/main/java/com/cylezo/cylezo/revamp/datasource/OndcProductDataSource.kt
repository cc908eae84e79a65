/*
 * Serves pages of OndcProduct to the Paging library from the backend, keyed by 1-based page
 * numbers. load picks the page (a null key means the first page, which also clears the shared
 * nextKey), then calls executeRequest. executeRequest fills a list and sets nextKey to show
 * whether another page exists. It reports failures as a message string instead of throwing. load
 * turns a blank message into a Page and any other message into an Error, and getRefreshKey maps a
 * scroll anchor back to a page key.
 */
package com.cylezo.cylezo.revamp.datasource

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Job
import com.microsoft.clarity.oo.OndcProductQuery
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.microsoft.clarity.xp.ErrorStrings
import com.cylezo.cylezo.revamp.models.OndcProduct
import com.cylezo.cylezo.revamp.utility.ignoreException
import java.io.IOException
import org.json.JSONObject
import retrofit2.HttpException

class OndcProductDataSource(
    private val ondcProductQueryData: OndcProductQuery,
    private val pageSize: Int,
    private val backend: SuspendService
) : PagingSource<Int, OndcProduct>() {
    /**
     * Written by executeRequest and read by load straight after it, so the request must finish
     * before load builds the Page; only its nullness is used there.
     */
    private var nextKey: Int? = null
    private val job = Job()
    private val initialPage = 1
    private var currentPage = initialPage
    /**
     * Returns a message and the items, where a blank message means success; any exception inside
     * is caught, logged to Crashlytics and turned into a message.
     */
    private suspend fun executeRequest(
        page: Int, requestSize: Int
    ): Pair<String, ArrayList<OndcProduct>> {
        val data = arrayListOf<OndcProduct>()
        try {
            with(backend) {
                val response =
                    getOndcProducts(
                        page = page,
                        perPage = requestSize,
                        category = ondcProductQueryData.startDate,
                        subCategory = ondcProductQueryData.endDate,
                        statuses = ondcProductQueryData.startOrderAt,
                        platform = ondcProductQueryData.query,
                        searchText = ondcProductQueryData.custId
                    )
                if (response.isSuccessful) {
                    val body = response.body()
                    // Another page exists only if total exceeds page times size, the list is
                    // non-empty, and the list holds at least the query limit (a null limit counts
                    // as 0). For example, with total 45, page 2 and size 20: 45 > 40, so a 20-item
                    // list with limit 20 gives 3; on page 3, 45 > 60 fails and the result is null.
                    nextKey = if(((body?.total ?: 0) > (body?.page ?: 0) * (body?.size ?: 0)) && body?.productist?.isNotEmpty() == true) {
                        if(body?.productist?.size ?: 0 >= ondcProductQueryData.limit ?: 0) page+1 else null
                    } else null
                    data.addAll(body?.productist.orEmpty())
                } else {
                    val error = ErrorStrings.defaultErrorMessage()
                    try {
                        // A non-JSON or empty error body makes JSONObject throw, which falls
                        // through to the default message below.
                        val errMsg: String = (response.errorBody()?.string() ?: "").let { ej ->
                            val eo = JSONObject(ej)
                            if (eo.has("message")) {
                                eo.optString("message")
                            } else error
                        }
                        return Pair(errMsg, data)
                    } catch (ex: Exception) {
                        ignoreException(ex)
                        return Pair(error, data)
                    }
                }
            }
            return Pair("", data)
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            ignoreException(ex)
            return Pair(ex.message ?: ErrorStrings.defaultErrorMessage(), data)
        }
    }

    private fun resetPaging() {
        currentPage = initialPage
        nextKey = null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OndcProduct> {
        try {
            val pageIndex = params.key ?: initialPage
            // Clearing state on a first-page load keeps a stale nextKey from an earlier request
            // from leaking into a refresh.
            if (pageIndex == initialPage) {
                resetPaging()
            }
            currentPage = pageIndex
            val res = executeRequest(pageIndex, params.loadSize)
            // nextKey acts only as a flag here: page 2 always leads to 3 when it is set.
            return if (res.first.isBlank()) LoadResult.Page(
                data = res.second,
                prevKey = if (pageIndex == initialPage) null else pageIndex - 1,
                nextKey = if (nextKey == null) null else pageIndex + 1
            ) else LoadResult.Error(Exception(res.first))
        } catch (e: IOException) {
            ignoreException(e)
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            ignoreException(e)
            return LoadResult.Error(e)
        }
    }

    /**
     * If the closest page has prevKey 2, the refresh uses 3; for the first page prevKey is null,
     * so nextKey 2 minus 1 gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, OndcProduct>): Int? {
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }

}
