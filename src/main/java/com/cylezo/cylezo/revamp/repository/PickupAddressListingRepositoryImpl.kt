/*
 * Serves pickup addresses three ways: one suspend fetch that returns the raw Retrofit Response, a
 * paged LiveData stream over PickUpAddressDataSource, and a LiveData-wrapped toggle request. The
 * suspend service backs the first two, and CyleZoService backs the toggle.
 */
package com.cylezo.cylezo.revamp.repository

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.response.PickupAddressResponse
import com.cylezo.cylezo.api.request.AddressActiveInactiveRequest
import com.cylezo.cylezo.api.response.ShippingAddress
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.datasource.PickUpAddressDataSource
import com.cylezo.cylezo.revamp.datasource.SuspendService
import com.cylezo.cylezo.service.CyleZoService
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Repository for pickup addresses. It uses the suspend service for paged listing and the
 * CyleZoService for toggling an address.
 */
class PickupAddressListingRepositoryImpl(
    private val api: CyleZoService,
    private val service: SuspendService
) {

    /**
     * Makes one call with the fixed arguments (1, 5, null) and returns the unwrapped Response, so
     * the caller must check success and read the body.
     */
    suspend fun fetchPickupAddresses(): Response<PickupAddressResponse> {
        return service.getPickupAddressesList(1, 5, null)
    }

    fun getPickupAddressList(
        searchQuery: String?,
        localAddresses: List<ShippingAddress>?,
        isSingleBatch: Boolean
    ): LiveData<PagingData<ShippingAddress>> {
        // Pager calls the factory for every new generation, so each refresh gets a fresh
        // PickUpAddressDataSource with the same query, local addresses and batch flag.
        // Placeholders are off, so only loaded items appear in the list.
        return Pager(
            config = PagingConfig(pageSize = 5, enablePlaceholders = false),
            pagingSourceFactory = { PickUpAddressDataSource(service, searchQuery, localAddresses, isSingleBatch) }
        ).liveData
    }

    fun activeInactiveAddress(request: AddressActiveInactiveRequest): MutableLiveData<Resource<ResponseBody>> {
        return NetworkCall<ResponseBody>(null).execute(api.activeInactiveAddress(request))
    }
}
