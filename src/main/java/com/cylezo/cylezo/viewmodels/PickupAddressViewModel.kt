/*
 * Declares a ViewModel built from an address repository, a saved-state handle and a service,
 * holding private LiveData for two pickup-map progress statuses, an add-address response and a raw
 * JSON object; each starts empty until a value is set.
 */
package com.cylezo.cylezo.viewmodels

import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.cylezo.cylezo.api.request.PickupMapData
import com.cylezo.cylezo.api.response.AddPickupAddressResponse
import com.cylezo.cylezo.revamp.repository.AddressRepository
import com.cylezo.cylezo.service.CyleZoService

class PickupAddressViewModel(private val repository: AddressRepository, private val savedStateHandle: SavedStateHandle, private val api: CyleZoService) : ViewModel() {



    private var pickupMapStatus: MutableLiveData<PickupMapData.ProgressStatus> = MutableLiveData<PickupMapData.ProgressStatus>()
    private var addPickupResponse: MutableLiveData<AddPickupAddressResponse> = MutableLiveData<AddPickupAddressResponse>()
    private var jsonResult: MutableLiveData<JsonObject> = MutableLiveData<JsonObject>()

    /**
     * Same type as pickupMapStatus but a separate holder, so a value set on one is not seen by
     * observers of the other.
     */
    private var mapProgress: MutableLiveData<PickupMapData.ProgressStatus> = MutableLiveData<PickupMapData.ProgressStatus>()



}
