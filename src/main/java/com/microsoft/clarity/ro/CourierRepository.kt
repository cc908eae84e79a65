/*
 * Holds one call: a() passes the courier id as a String, with the toggle body, to
 * toggleCourierStatus and returns the LiveData that NetworkCall fills with a JsonElement Resource.
 */
package com.microsoft.clarity.ro

import androidx.lifecycle.MutableLiveData
import com.cylezo.cylezo.api.request.CourierToggleRequest
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.service.CyleZoService
import com.google.gson.JsonElement

/** Courier calls of CourierViewModel: switch a courier on or off. */
class CourierRepository(private val api: CyleZoService) {

    fun a(id: String, request: CourierToggleRequest): MutableLiveData<Resource<JsonElement>> =
        NetworkCall<JsonElement>().execute(api.toggleCourierStatus(id, request))
}
