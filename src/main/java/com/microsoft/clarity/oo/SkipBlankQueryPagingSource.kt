package com.microsoft.clarity.oo

import androidx.paging.PagingSource
import com.cylezo.cylezo.revamp.datasource.BasePagingSource

/**
 * A BasePagingSource that answers an empty last page, without asking the server, while
 * isQueryBlank() is true (for example a search with no text yet).
 */
abstract class SkipBlankQueryPagingSource<DataType : Any, ApiCallReturnType, ParserResponseType>(
    private val isQueryBlank: () -> Boolean
) : BasePagingSource<DataType, ApiCallReturnType, ParserResponseType>() {

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, DataType> {
        if (isQueryBlank()) {
            return PagingSource.LoadResult.Page(emptyList(), null, null)
        }
        return super.load(params)
    }
}
