/*
 * Forwards a courier toggle, with its id and request body, unchanged to the courier repository and
 * returns the repository's result.
 */
package com.cylezo.cylezo.revamp.viewmodels

import androidx.lifecycle.ViewModel
import com.microsoft.clarity.ro.CourierRepository
import com.cylezo.cylezo.api.request.CourierToggleRequest

class CourierViewModel(
    private val repository: CourierRepository
) : ViewModel(){

    fun toggleCourier(id:String, request:CourierToggleRequest) = repository.a(id,request)

}
