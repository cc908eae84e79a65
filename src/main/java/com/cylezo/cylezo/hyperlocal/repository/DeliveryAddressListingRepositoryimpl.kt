/*
 * Builds a paged LiveData stream of delivery address items for a search key. The locally stored
 * address entities are passed through to the data source, which loads each page through the
 * suspend service.
 */
package com.cylezo.cylezo.hyperlocal.repository

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData

import com.cylezo.cylezo.hyperlocal.api_models.response.DeliveryAddressItemResponse
import com.cylezo.cylezo.hyperlocal.datasource.DeliveryAddressListingDataSource
import com.cylezo.cylezo.revamp.datasource.SuspendService
import com.cylezo.cylezo.room.CylezoRoomDb
import com.cylezo.cylezo.room.hyperlocal.HyperLocalDeliveryAddressEntity
import com.cylezo.cylezo.service.CyleZoService

class DeliveryAddressListingRepositoryimpl(
    private val api: CyleZoService,
    private val service: SuspendService,
    private val db: CylezoRoomDb
) {

    fun getDeliveryAddressList(searchKey: String?, dbResult: List<HyperLocalDeliveryAddressEntity>)
            : LiveData<PagingData<DeliveryAddressItemResponse>> {
        // Pages hold 5 items and have no null placeholders. The Pager calls this lambda for every
        // new PagingSource it needs, so each refresh gets a fresh data source with the same
        // searchKey and dbResult.
        val pagedList = Pager(PagingConfig(pageSize = 5, enablePlaceholders = false)) {
            DeliveryAddressListingDataSource(service, searchKey, dbResult)
        }.liveData
        return pagedList
    }

}
