/*
 * Loads manifest (pickup escalation) pages for the Paging library, numbered from 1. load sends the
 * query's filters to getManifestList, turning every blank filter into null, then parses the body
 * with PageJson and sets the neighbour keys. getRefreshKey restarts from the page around the
 * anchor.
 */
package com.microsoft.clarity.oo

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cylezo.cylezo.api.response.pickupEscalation.PickupEscalationData
import com.cylezo.cylezo.revamp.datasource.SuspendService
import com.microsoft.clarity.un.PageJson
import retrofit2.HttpException
import java.io.IOException

/** Pages (from 1) of manifests for the manifest query (dates, manifest id, escalation, courier). */
class ManifestPagingSource(
    private val query: ManifestQueryData,
    private val api: SuspendService
) : PagingSource<Int, PickupEscalationData>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PickupEscalationData> {
        // A null key means the first load, so paging starts at page 1.
        val page = params.key ?: 1
        return try {
            // Blank or whitespace filters are passed as null rather than as text. For example,
            // manifestId "  " becomes null, while sort "latest" is sent as it is.
            val response = api.getManifestList(
                page,
                params.loadSize,
                query.from.ifBlank { null },
                query.to.ifBlank { null },
                query.manifestId.ifBlank { null },
                query.sort.ifBlank { null },
                query.escalationFilter.ifBlank { null },
                query.courierId.ifBlank { null }
            )
            // A non-2xx response becomes an error result wrapping HttpException instead of an
            // empty page.
            if (!response.isSuccessful) return LoadResult.Error(HttpException(response))
            val data = response.body()?.data
            val items = PageJson.items(data, PickupEscalationData::class.java)
            LoadResult.Page(
                data = items,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (PageJson.hasNext(data, items.size, params.loadSize)) page + 1 else null
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, PickupEscalationData>): Int? =
        state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }
}
