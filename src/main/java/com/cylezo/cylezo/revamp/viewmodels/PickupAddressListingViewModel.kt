package com.cylezo.cylezo.revamp.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import com.cylezo.cylezo.api.request.AddressActiveInactiveRequest
import com.cylezo.cylezo.api.response.ShippingAddress
import com.cylezo.cylezo.revamp.datasource.SuspendService
import com.cylezo.cylezo.revamp.repository.PickupAddressListingRepositoryImpl
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.room.CylezoRoomDb
import com.cylezo.cylezo.service.CyleZoService

/**
 * Holds the pickup address list and its next-page flag between loads; both are read whenever the
 * filter changes.
 */
class PickupAddressListingViewModel(
    private val api: SuspendService,
    private val repository: PickupAddressListingRepositoryImpl,
    private val rocketService: CyleZoService,
    private val db: CylezoRoomDb
) : ViewModel() {
    companion object {
        /**
         * Initial filter is null, so a reset asks the repository for the unfiltered listing.
         */
        private val FILTER_INITIAL: String? = null
    }

    private var hasNextPage = false
    private var pickupAddresses = mutableListOf<ShippingAddress>()
    private val filterTrigger = MutableLiveData(FILTER_INITIAL)

    private val job = Job()
    private val scope = CoroutineScope(coroutineContext())

    private fun coroutineContext() = job + Dispatchers.Default

    /**
     * Every new filter value calls the repository again with the current list and flag, so these
     * must be set before the filter is emitted.
     */
    val addressListing = filterTrigger.switchMap { filter ->
        repository.getPickupAddressList(filter, pickupAddresses, hasNextPage).cachedIn(viewModelScope)
    }

    fun updateAddressStatus(request: AddressActiveInactiveRequest) = repository.toggleAddressActiveStatus(request)

    /**
     * The list and flag are cleared before the filter is pushed; if the order were reversed, the
     * new query would see stale addresses.
     */
    fun resetListing() {
        pickupAddresses.clear()
        hasNextPage = false
        filterTrigger.postValue(FILTER_INITIAL)
    }

    fun clearPickupAddressListing() {
        viewModelScope.launch(Dispatchers.IO) { db.hyperLocalPickupAddressDao().deleteTable() }
    }

    fun loadInitialPickupAddresses() {
        // Any exception is swallowed, and state already assigned is kept as it was.
        viewModelScope.launch {
            try {
                coroutineScope {
                    val addResponse = repository.fetchPickupAddresses()
                    val response = addResponse.body()
                    val next = response?.meta?.pagination?.links?.next
                    // A missing next link counts as true, a next link carrying a page parameter as false
                    hasNextPage = if (next.isNullOrEmpty()) true else !next.contains("page=")
                    // A null body or missing data yields an empty list rather than null.
                    pickupAddresses = response?.data?.shippingAddress?.toMutableList() ?: mutableListOf()
                }
            } catch (e: Exception) {
                ignoreException(e)
            }
        }
    }

    fun setFilter(filter: String?) {
        filterTrigger.postValue(filter)
    }
}
