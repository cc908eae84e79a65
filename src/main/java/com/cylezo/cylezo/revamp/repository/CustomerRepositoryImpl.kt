/*
 * Implements CustomerRepository by paging customer search results from a SearchCustomerDataSource
 * given the Room database, the SuspendService and the filter, returned as a Flow rather than
 * LiveData.
 */
package com.cylezo.cylezo.revamp.repository

import androidx.paging.Pager
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.microsoft.clarity.qo.CustomerRepository
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.revamp.datasource.SearchCustomerDataSource
import com.cylezo.cylezo.revamp.datasource.SuspendService
import com.cylezo.cylezo.room.CylezoRoomDb

class CustomerRepositoryImpl(
    private val database: CylezoRoomDb,
    private val api: SuspendService
) : CustomerRepository {

    override fun getCustomer(filter: String): Flow<PagingData<CustomerListData>> {
        // Only page size and first-load size are set to 10, so prefetch distance falls back to the
        // page size and placeholders stay enabled by library default; the factory builds a fresh
        // source whenever the old one is invalidated.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                initialLoadSize = 10
            ),
            pagingSourceFactory = { SearchCustomerDataSource(database, api, filter) }
        ).flow
    }
}
