/*
 * Each public method runs a call through NetworkCall and passes the resulting Resource LiveData to
 * convert. convert re-reads the body, via Gson, as the model the screen expects, so the two
 * classes only need matching JSON field names. submitPodRequest and fetchPodStatus send the
 * identical podDispute call with the same body.
 */
package com.microsoft.clarity.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.microsoft.clarity.jo.DeliveryProofRequest
import com.microsoft.clarity.ko.ApiStatusResponse
import com.microsoft.clarity.models.PodDetailsResponse
import com.microsoft.clarity.models.PodListResponse
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.service.CyleZoService

/**
 * Proof-of-delivery calls of the delivery-proof escalation screen (PODViewModel): the dispute
 * category, a shipment's POD history, and POD requests/disputes (all sent to requestPod).
 */
class PODRepository(private val api: CyleZoService) {

    private val gson = Gson()

    fun getPodList(): MutableLiveData<Resource<PodListResponse>> =
        convert(NetworkCall<com.microsoft.clarity.responses.CompanyCategoryResponse>().execute(api.getCompanyCategory()), PodListResponse::class.java)

    fun getPodByOrderId(shipmentId: String): MutableLiveData<Resource<PodDetailsResponse>> =
        convert(NetworkCall<com.microsoft.clarity.responses.PodHistoryResponse>().execute(api.getPODHistory(shipmentId)), PodDetailsResponse::class.java)

    fun submitPodRequest(body: DeliveryProofRequest): MutableLiveData<Resource<ApiStatusResponse>> =
        convert(NetworkCall<com.microsoft.clarity.responses.ApiError2>().execute(api.podDispute(body)), ApiStatusResponse::class.java)

    fun fetchPodStatus(body: DeliveryProofRequest): MutableLiveData<Resource<ApiStatusResponse>> =
        convert(NetworkCall<com.microsoft.clarity.responses.ApiError2>().execute(api.podDispute(body)), ApiStatusResponse::class.java)

    // Re-reads a call's body as the type the screen reads (same JSON), keeping the call's state.
    private fun <S, T> convert(source: MutableLiveData<Resource<S>>, type: Class<T>): MutableLiveData<Resource<T>> {
        val result = MediatorLiveData<Resource<T>>()
        // The mediator observes the call only while it has an active observer itself, and turns
        // each emission into exactly one. Any status other than SUCCESS or LOADING becomes an
        // error that keeps the source's error and drops the data.
        result.addSource(source) { resource ->
            result.value = when (resource.status) {
                // Writing the body to a JSON tree and reading it back as the target type fills
                // only fields whose names match; unmatched fields keep their defaults, and null
                // data stays null.
                Resource.Status.SUCCESS ->
                    Resource.success(resource.data?.let { gson.fromJson(gson.toJsonTree(it), type) })
                Resource.Status.LOADING -> Resource.loading()
                else -> Resource.error(resource.error)
            }
        }
        return result
    }
}
