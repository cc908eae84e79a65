/*
 * Exposes three manifest and shipment-detail calls to the UI; each hands its argument to the
 * repository and returns whatever the repository returns.
 */
package com.cylezo.cylezo.revamp.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonElement
import com.microsoft.clarity.ro.AwbRepository
import okhttp3.ResponseBody
import com.cylezo.cylezo.api.request.GenerateManifestRequest
import com.cylezo.cylezo.revamp.api.Resource

class AwbViewModel(
    private val repository: AwbRepository
) : ViewModel(){

    fun generateManifest(request:GenerateManifestRequest): MutableLiveData<Resource<JsonElement>> = repository.a(request)

    /**
     * The AWB value is inserted as is into the search_key query parameter of a fixed address
     * before the repository receives it.
     */
    fun fetchGenericDetails(awb:String):MutableLiveData<Resource<ResponseBody>> = repository.b("https://api.example/v1/app/manifests/generic-details?search_key=${awb}")

    fun downloadManifest(url:String) = repository.c(url)
}
