/*
 * Thin ViewModel over PODRepository: each method forwards to one repository call and returns that
 * call's LiveData, keeping no state.
 */
package com.cylezo.cylezo.revamp.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.ko.ApiStatusResponse as ApiError2
import com.microsoft.clarity.models.PodDetailsResponse
import com.microsoft.clarity.models.PodListResponse
import com.microsoft.clarity.repository.PODRepository
import com.microsoft.clarity.requests.PodRequest
import com.cylezo.cylezo.revamp.api.Resource

class PODViewModel(private val repository: PODRepository) : ViewModel() {
    fun getPodList(): MutableLiveData<Resource<PodListResponse>> {
        return repository.getPodList()
    }

    fun getPodByOrderId(id:Long): MutableLiveData<Resource<PodDetailsResponse>> {
        // The numeric id is converted to text for the repository, so 42L becomes "42".
        return repository.getPodByOrderId(id.toString())
    }

    fun submitPodRequest(body: PodRequest): MutableLiveData<Resource<ApiError2>> {
        return repository.submitPodRequest(body)
    }
    fun fetchPodStatus(body: PodRequest): MutableLiveData<Resource<ApiError2>> {
        return repository.fetchPodStatus(body)
    }
    /**
     * Makes the same submitPodRequest call as submitPodRequest, with the same body.
     */
    fun resubmitPodRequest(body: PodRequest ): MutableLiveData<Resource<ApiError2>> {
        return repository.submitPodRequest(body)
    }
}
