/*
 * Builds server requests for weight disputes, escalations, courier images and category
 * suggestions, and returns each one's result in the form its caller needs. Most methods get a
 * Retrofit Call from CyleZoService and pass it to a new NetworkCall, which returns a LiveData that
 * first shows LOADING and then the outcome. The dispute list is instead paged through
 * WeightDisputePagingSource over SuspendService. The picture upload hands back the bare Call, so
 * its caller runs it and reads the result.
 */
package com.cylezo.cylezo.repository

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import com.google.gson.JsonArray
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.jo.CourierImagesRequest
import com.microsoft.clarity.responses.WeightEscalationResponse
import com.microsoft.clarity.responses.WeightHistoryImageResponse
import com.microsoft.clarity.responses.CourierImagesResponse
import com.microsoft.clarity.oo.WeightDisputeQueryData
import com.microsoft.clarity.oo.WeightDisputePagingSource
import androidx.paging.liveData
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import okhttp3.MultipartBody
import com.cylezo.cylezo.api.response.ProductCategorySuggestionResponse
import com.cylezo.cylezo.api.response.weightreconcilation.WeightData
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.datasource.SuspendService
import com.cylezo.cylezo.service.CyleZoService
import java.util.ArrayList
import java.util.HashMap
import retrofit2.Call

class WeightReconciliationRepository(private val api: CyleZoService,private val suspendAPI:SuspendService) {

    fun getWeightDisputeData(
        authToken:String,
        weightDisputeQueryData: WeightDisputeQueryData,
    ): LiveData<PagingData<WeightData>> {
        // The factory lambda builds a new WeightDisputePagingSource instance on every call, so each
        // Pager invalidation gets a fresh paging source object.
        val pogDisputeDataSourceFactory = { WeightDisputePagingSource(authToken,weightDisputeQueryData, suspendAPI) }
        // Each page load comes from the source the factory builds, sized by pagingConfig, and the
        // liveData extension turns the Pager's stream into LiveData.
        return Pager(config = pagingConfig(), pagingSourceFactory = pogDisputeDataSourceFactory).liveData
    }

    fun fetchCourierImages(request: CourierImagesRequest): MutableLiveData<Resource<CourierImagesResponse>> {
        val call = NetworkCall<CourierImagesResponse>()
        // The request is not started here; NetworkCall.execute enqueues a clone of it and returns
        // the LiveData its callback posts to.
        val mCall = api.getCourierImages(request)
        return call.execute(mCall)
    }

    fun uploadHistoryDisputePicture(
        imageBody: MultipartBody.Part
    ): Call<WeightHistoryImageResponse> {

        // The Call comes back unstarted and unwrapped, so the caller must enqueue or execute it
        // and handle errors itself, with no LOADING state.
        return api.uploadHistoryDisputePicture(
            imageBody
        )
    }
    fun uploadImagesRemarksReason(
        lastEscalationReasonSelected: String,
        remarks: String,
        awb: String,
        imagesArray: List<String>
    ): MutableLiveData<Resource<WeightEscalationResponse>> {
        val call = NetworkCall<WeightEscalationResponse>()
        // The last argument is fixed at 1 for every call made through this method.
        val mCall = api.uploadImagesRemarksReason(lastEscalationReasonSelected, remarks, awb, imagesArray, 1)
        return call.execute(mCall)
    }

    fun fetchProductCategorySuggestions(filter: HashMap<String, String>): MutableLiveData<Resource<ArrayList<ProductCategorySuggestionResponse>>> {
        val call = NetworkCall<ArrayList<ProductCategorySuggestionResponse>>()
        val mCall = api.getProductCategorySuggestion(filter)
        return call.execute(mCall)
    }


    fun uploadImagesOnly(
        remarks: String,
        awb: String,
        escalationLevel: Int,
        imagesArray: List<String>
    ): MutableLiveData<Resource<WeightEscalationResponse>> {
        val call = NetworkCall<WeightEscalationResponse>()
        // Unlike uploadImagesRemarksReason, no escalation reason is sent: the first argument is
        // always an empty string, and the caller picks the escalation level.
        val resCall = api.uploadImagesOnly("", remarks, awb, escalationLevel, imagesArray, 1)
        return call.execute(resCall)
    }

    fun fetchDisputeHistory(awb: String): MutableLiveData<Resource<JsonArray>> {
        val call = NetworkCall<JsonArray>()
        val resCall = api.getDisputeHistory(awb)
        return call.execute(resCall)
    }


    /**
     * Pages hold 15 items and the first load is one page of 15. With prefetchDistance 1, the next
     * page is requested once the list is shown to within one item of its loaded end. Without
     * placeholders, the list size equals the number of items loaded so far.
     */
    private fun pagingConfig(): PagingConfig {
        return PagingConfig(
            pageSize = 15,
            prefetchDistance = 1,
            initialLoadSize = 15,
            enablePlaceholders = false
        )
    }

}
