/*
 * Exposes RTO addresses as a paged LiveData stream. Each time Pager asks for a source, it builds a
 * new RTOAddressDataSource from the suspend service, the search text and the pickup id.
 */
package com.cylezo.cylezo.revamp.repository

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.cylezo.cylezo.api.response.ShippingAddress
import com.cylezo.cylezo.revamp.datasource.RTOAddressDataSource
import com.cylezo.cylezo.revamp.datasource.SuspendService
import com.cylezo.cylezo.service.CyleZoService

class RtoAddressListingRepositoryImpl(
    private val api: CyleZoService,
    private val service: SuspendService
) {

    fun getRtoAddressList(searchQuery: String?, pickupId: Int?): LiveData<PagingData<ShippingAddress>> {
        // Pages hold 5 items and have no placeholders. A null searchQuery or pickupId is passed to
        // the data source unchanged.
        return Pager(
            config = PagingConfig(pageSize = 5, enablePlaceholders = false),
            pagingSourceFactory = { RTOAddressDataSource(service,searchQuery,pickupId) }
        ).liveData

    }

}
