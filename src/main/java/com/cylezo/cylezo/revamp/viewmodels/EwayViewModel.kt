/*
 * Exposes two repository calls and two LiveData slots that screens share: selectedItem holds the
 * chosen shipment's e-way details and actionResult holds any outcome value.
 */
package com.cylezo.cylezo.revamp.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.jo.EwayBillUploadRequest
import com.microsoft.clarity.ko.ShipmentEwayDetailsResponse
import com.microsoft.clarity.ro.EwayRepository

class EwayViewModel(private val repository: EwayRepository): ViewModel()
{
    val selectedItem = MutableLiveData<ShipmentEwayDetailsResponse>()
    val actionResult = MutableLiveData<Any>()

    fun fetchEwayDetails(id: Long) = repository.a(id)

    fun createEwayBill(req: EwayBillUploadRequest) = repository.b(req)

    fun setSelectedItem(item: ShipmentEwayDetailsResponse) {
        // postValue may be called from any thread, and observers see only the latest of several
        // quick posts.
        selectedItem.postValue(item)
    }

    fun setActionResult(value: Any?) {
        actionResult.postValue(value)
    }
}
