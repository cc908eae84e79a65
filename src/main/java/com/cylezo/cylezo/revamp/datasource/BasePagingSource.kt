package com.cylezo.cylezo.revamp.datasource

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.microsoft.clarity.eu.b
import com.microsoft.clarity.eu.z
import com.microsoft.clarity.q4.b0
import com.microsoft.clarity.q4.d0
import com.cylezo.cylezo.revamp.utility.ignoreException
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/**
 * Paging source keyed by page number that turns every failure into an error result; subclasses
 * supply the request and the parsing.
 */
abstract class BasePagingSource<DataType, ApiCallReturnType, ParserResponseType> : b0<Int, DataType>() {

    private val job: z = b()

    private val initialPage = 1
    private var currentPage = initialPage
    // Blank or "null" means there is no further page to load
    private var nextPageUrl = ""

    /**
     * Returns an error message and the items; a blank message means success, and only success
     * updates nextPageUrl.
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
                // The error body is read as JSON and its "message" field is shown; a non-JSON or
                // empty body falls back to the generic text.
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
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("searchResult", e.toString())
            return Pair(e.message ?: "Something went wrong", itemList)
        }
    }

    override suspend fun f(params: b0.a<Int>): b0.b<Int, DataType> {

        fun reset() {
            currentPage = initialPage
            nextPageUrl = ""
        }

        // A null key means the first load, which also clears state left from an earlier query.
        val page = params.a() ?: initialPage
        if (page == initialPage) reset()
            currentPage = page
            return try {

                val pageResult = executeRequest(page, params.b())

                // Errors arrive as a message, not a throw, so they are wrapped back into an error
                // result here.
                if (pageResult.first.isBlank()) {

                    b0.b.b_2(
                        pageResult.second,
                        if (page == initialPage) null else page - 1,
                        if (nextPageUrl.isNotBlank() && nextPageUrl != "null" ) page + 1 else null
                    )

                } else{
                    b0.b.a(Exception(pageResult.first))
                }

            } catch (e: IOException) {
                b0.b.a(e)
            } catch (e: HttpException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                b0.b.a(e)
            }
    }

    abstract suspend fun fetchPage(page: Int,pageSize: Int) : Response<ApiCallReturnType>

    abstract fun parseResponse(response: ApiCallReturnType?) : Triple<Int,String,List<DataType>>

    /**
     * Refresh resumes from the page next to the anchor: the page after its previous key, or else
     * the page before its next key.
     */
    override fun d(state: d0<Int, DataType>): Int? {
        return state.c()?.let { anchorPosition ->
            state.b(anchorPosition)?.e()?.plus(1) ?: state.b(anchorPosition)?.d()?.minus(1)
        }
    }

    /**
     * Reads the page set by the latest load, which parseResponse relies on during that same load.
     */
    fun isInitialPage(): Boolean = currentPage == initialPage
}
