/*
 * Each method wraps one CyleZoService call in a fresh NetworkCall and returns that call's LiveData
 * of Resource. The repository keeps no state, so the calls are independent of one another.
 */
package com.microsoft.clarity.ro

import androidx.lifecycle.MutableLiveData
import com.cylezo.cylezo.api.request.GenerateManifestRequest
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.service.CyleZoService
import com.google.gson.JsonElement
import okhttp3.ResponseBody

/** Manifest calls of AwbViewModel: generate a pickup manifest, read an AWB's details, download. */
class AwbRepository(private val api: CyleZoService) {

    fun a(request: GenerateManifestRequest): MutableLiveData<Resource<JsonElement>> =
        NetworkCall<JsonElement>().execute(api.generateManifestForPickup(request))

    /**
     * b and c both take a full url and hand back the raw body, through downloadFileWithc and
     * downloadFile respectively.
     */
    fun b(url: String): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>().execute(api.downloadFileWithc(url))

    fun c(url: String): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>().execute(api.downloadFile(url))
}
