/*
 * Adapts a page-numbered Retrofit endpoint to Paging 3. load picks the page number, executeRequest
 * calls the subclass's fetchPage and parseResponse, and load turns the outcome into a Page or an
 * Error. executeRequest returns every failure except cancellation as a non-blank message instead
 * of throwing it. load sets currentPage before the request and reads nextPageUrl, which
 * parseResponse's second value sets, after it. This lets a subclass call isInitialPage from inside
 * parseResponse.
 */
package com.cylezo.cylezo.revamp.datasource

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cylezo.cylezo.revamp.utility.ignoreException
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

abstract class BasePagingSource<DataType : Any, ApiCallReturnType, ParserResponseType> : PagingSource<Int, DataType>() {

    private val job: CompletableJob = SupervisorJob()

    private val initialPage = 1
    /**
     * load updates this before each request, so it already names the page being parsed when
     * parseResponse runs.
     */
    private var currentPage = initialPage
    // Blank or "null" means there is no further page to load
    private var nextPageUrl = ""

    /**
     * Returns a message and the parsed items. A blank message means success, and on every failure
     * path the item list is empty.
     */
    private suspend fun executeRequest(page: Int, pageSize: Int): Pair<String, ArrayList<DataType>> {
        var errorMessage = ""
        val itemList = arrayListOf<DataType>()

        try {
            val response: Response<ApiCallReturnType> = fetchPage(page, pageSize)

            if (response.isSuccessful) {
                val nextData = parseResponse(response.body())
                nextPageUrl = nextData.second
                itemList.addAll(nextData.third)
                return Pair(errorMessage, itemList)
            } else {
                // For a non-2xx response, the body's JSON "message" field is shown. A generic text
                // is used when the field is absent or the body is not JSON.
                errorMessage =
                    try {
                        val jObjError =
                            JSONObject(
                                response.errorBody()?.string().orEmpty()
                            )
                        if (jObjError.has("message")) {
                            jObjError.optString("message")
                        } else {
                            "Something went wrong"
                        }
                    } catch (e: Exception) {
                        ignoreException(e)
                        "Something went wrong"
                    }
                return Pair(errorMessage, itemList)
            }
        } catch (e: IOException) {
            return Pair("Please check your internet connection", itemList)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as a load
            // error.
            throw e
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("searchResult", e.toString())
            return Pair(e.message ?: "Something went wrong", itemList)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DataType> {

        fun reset() {
            currentPage = initialPage
            nextPageUrl = ""
        }

        val page = params.key ?: initialPage
        // A refresh (null key or page 1) clears the stored paging state before loading.
        if (page == initialPage) reset()
            currentPage = page
            return try {

                val pageResult = executeRequest(page, params.loadSize)

                if (pageResult.first.isBlank()) {

                    // Example: page 2 with nextPageUrl set to a non-blank value other than "null"
                    // gives prevKey 1 and nextKey 3. Page 1 always has prevKey null.
                    LoadResult.Page(
                        pageResult.second,
                        if (page == initialPage) null else page - 1,
                        if (nextPageUrl.isNotBlank() && nextPageUrl != "null" ) page + 1 else null
                    )

                } else{
                    LoadResult.Error(Exception(pageResult.first))
                }

            } catch (e: IOException) {
                LoadResult.Error(e)
            } catch (e: HttpException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                LoadResult.Error(e)
            }
    }

    abstract suspend fun fetchPage(page: Int,pageSize: Int) : Response<ApiCallReturnType>

    abstract fun parseResponse(response: ApiCallReturnType?) : Triple<Int,String,List<DataType>>

    override fun getRefreshKey(state: PagingState<Int, DataType>): Int? {
        // The refresh key comes from the page nearest the anchor. A prevKey of 3 gives 4; with no
        // prevKey, a nextKey of 5 gives 4.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    fun isInitialPage(): Boolean = currentPage == initialPage
}
