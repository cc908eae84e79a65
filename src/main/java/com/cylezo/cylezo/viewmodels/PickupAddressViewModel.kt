package com.cylezo.cylezo.viewmodels

import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.microsoft.clarity.j4.r
import com.microsoft.clarity.j4.w
import com.cylezo.cylezo.api.request.PickupMapData
import com.cylezo.cylezo.api.response.AddPickupAddressResponse
import com.cylezo.cylezo.revamp.repository.AddressRepository
import com.cylezo.cylezo.service.CyleZoService

/**
 * The saved state handle and api are held but not used by anything in this class.
 */
class PickupAddressViewModel(private val repository: AddressRepository, private val savedStateHandle: w, private val api: CyleZoService) : ViewModel() {



    /**
     * These live-data holders are private with no accessor, so nothing outside this class can
     * observe them.
     */
    private var pickupMapStatus: r<PickupMapData.ProgressStatus> = r<PickupMapData.ProgressStatus>()
    private var addPickupResponse: r<AddPickupAddressResponse> = r<AddPickupAddressResponse>()
    private var jsonResult: r<JsonObject> = r<JsonObject>()

    private var mapProgress: r<PickupMapData.ProgressStatus> = r<PickupMapData.ProgressStatus>()



}
