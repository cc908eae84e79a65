/*
 * Pages through customer search results, keeping page 0 for recent customers when the query is
 * empty. With an empty query, key 0 reads every stored customer from the Room DAO, places them
 * between "recent" and "divider" marker entries, and passes key 1 on. Key 1 and later pages come
 * from the service, the same way as for a non-empty query, whose pages start at 1. The query is
 * fixed for each instance, so a new query needs a new source.
 */
package com.cylezo.cylezo.revamp.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.room.CylezoRoomDb
import java.io.IOException
import retrofit2.HttpException

class SearchCustomerDataSource(private val database: CylezoRoomDb, private val service: SuspendService, private val query : String): PagingSource<Int, CustomerListData>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CustomerListData> {

        return try {
            val isEmptyQuery = query.isEmpty()
            // An empty query starts at key 0 and a non-empty query starts at key 1.
            val page : Int = if(isEmptyQuery) {
                params.key ?: 0
            } else {
                params.key ?: 1
            }
            val resultList : MutableList<CustomerListData> = mutableListOf()

            // With no query, page 0 lists the recent customers stored in the local database
            if(isEmptyQuery && page == 0) {
                val recentCustomers = database.customerDao().getAllCustomers()
                // If there are no recent customers, the page is empty but still points to key 1,
                // so server results follow.
                if(recentCustomers.isNotEmpty()) {
                    resultList.add(CustomerListData("recent"))
                    resultList.addAll(recentCustomers)
                    resultList.add(CustomerListData("divider"))
                }
                LoadResult.Page(data = resultList, prevKey = null, nextKey = 1)
            } else {
                val response = service.getAllCustomers(filter = query, page = page, perPage = params.loadSize)
                // A failed response is turned into an HttpException so that it reaches the
                // Crashlytics branch below.
                if (!response.isSuccessful) throw HttpException(response)
                val customersList = response.body()?.customerList ?: mutableListOf<CustomerListData>()
                resultList.addAll(customersList)
                val nextUrl = response.body()?.meta?.pagination?.links?.next
                // Page 1 reports no previous key, so page 0 is loaded only on an initial load or a
                // refresh, never by prepending. The next key is page + 1 whenever any next link is
                // present.
                LoadResult.Page(
                    data = resultList,
                    prevKey = if (page != 1) page - 1 else null,
                    nextKey = if (nextUrl.isNullOrEmpty()) null else page + 1
                )
            }

        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            LoadResult.Error(exception)
        }
    }

    /**
     * An anchor on the recent-customers page (prevKey null, nextKey 1) gives 0, which reloads the
     * recent list.
     */
    override fun getRefreshKey(state: PagingState<Int, CustomerListData>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
