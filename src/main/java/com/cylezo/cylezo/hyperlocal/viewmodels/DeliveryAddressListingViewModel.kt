/*
 * Keeps a paged list of delivery addresses and writes address edits to a local Room database.
 * getAddresses reads the stored addresses on an IO coroutine, then, on the main thread, passes
 * them to the repository and feeds the resulting paged stream, cached in viewModelScope, into the
 * addresses MediatorLiveData. Inserts and updates run on the same IO scope. That scope's shared
 * Job is cancelled in onCleared, so pending database work stops with the view model.
 */
package com.cylezo.cylezo.hyperlocal.viewmodels

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import androidx.paging.cachedIn
import androidx.paging.PagingData
import com.cylezo.cylezo.hyperlocal.api_models.response.DeliveryAddressItemResponse
import com.cylezo.cylezo.hyperlocal.repository.DeliveryAddressListingRepositoryimpl
import com.cylezo.cylezo.room.CylezoRoomDb
import com.cylezo.cylezo.room.hyperlocal.HyperLocalDeliveryAddressEntity

import kotlin.coroutines.CoroutineContext

class DeliveryAddressListingViewModel(
    private val repository: DeliveryAddressListingRepositoryimpl,
    private val database: CylezoRoomDb
) : ViewModel() {
    /**
     * Parent Job of computationScope; cancelling it cancels every coroutine launched there.
     */
    private val job = Job()

    /**
     * Although this is a getter, computationScope reads it only once, at construction, so the
     * scope keeps this Job with the IO dispatcher.
     */
    private val defaultScope: CoroutineContext
        get() = job + Dispatchers.IO

    private val computationScope = CoroutineScope(defaultScope)

    companion object{
        private val defaultValue : String?= null
    }
    private val mainScope = CoroutineScope(Dispatchers.Main)

    private val errorMessage = MutableLiveData<String?>(defaultValue)

    val addresses = MediatorLiveData<PagingData<DeliveryAddressItemResponse>>()

    fun getAddresses(){
        computationScope.launch{
            val addressList = database.hyperLocalDeliveryAddressDao().getAllDeliveryAddress()
            // MediatorLiveData.addSource must be called on the main thread, so the switch happens
            // before the source is registered.
            withContext(Dispatchers.Main){
                addresses.addSource(
                    repository.getDeliveryAddressList("",addressList).cachedIn(
                    this@DeliveryAddressListingViewModel.viewModelScope
                )){
                    // Each PagingData the repository emits replaces the current value, so
                    // observers always get the latest page stream.
                    addresses.value = it
                }
            }

        }
    }

    fun insertDeliveryAddress(deliveryAddress : HyperLocalDeliveryAddressEntity){
        computationScope.launch{
            // The trim on the next line runs after this insert, so it also counts the newly added
            // row.
            database.hyperLocalDeliveryAddressDao().deleteAndInsertCustomer(deliveryAddress)
            database.hyperLocalDeliveryAddressDao().deleteMoreThanThree()
        }

    }

    fun updateDeliveryAddress(
        id: String,
        address1 :String?,
        address2 : String?,
        city : String?,
        state : String?,
        country : String?,
        pincode : String?,
        firstName : String?,
        lastName : String?,
        mobile : String?,
        instruction : String?,
        latitude : String?,
        longitude : String?,
        tag : String?
    ){
        // Each nullable field is written as an empty string when it is null, so this update stores
        // no nulls.
        computationScope.launch{
            // Arguments by name: the DAO's column order differs from this function's. The DAO
            // has no instruction column; the tag is stored as both tag and tag value.
            database.hyperLocalDeliveryAddressDao().updateDeliveryAddress(
                id = id,
                address1 = address1.orEmpty(),
                address2 = address2.orEmpty(),
                city = city.orEmpty(),
                state = state.orEmpty(),
                country = country.orEmpty(),
                pincode = pincode.orEmpty(),
                fname = firstName.orEmpty(),
                lname = lastName.orEmpty(),
                mobile = mobile.orEmpty(),
                latitude = latitude.orEmpty(),
                longitude = longitude.orEmpty(),
                tag = tag.orEmpty(),
                tag_value = tag.orEmpty()
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the work running on computationScope; viewModelScope, which holds the cached
        // paging stream, is cancelled by ViewModel itself.
        job.cancel()
    }

}
