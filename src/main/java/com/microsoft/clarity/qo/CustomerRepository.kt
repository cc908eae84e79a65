package com.microsoft.clarity.qo

import androidx.paging.PagingData
import com.cylezo.cylezo.api.response.CustomerListData
import kotlinx.coroutines.flow.Flow

/** The customer list, paged, for a search filter. */
interface CustomerRepository {
    fun getCustomer(filter: String): Flow<PagingData<CustomerListData>>
}
