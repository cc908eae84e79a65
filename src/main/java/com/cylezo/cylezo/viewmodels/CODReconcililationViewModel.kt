/*
 * Holds the state for a COD remittance screen: a paged list that follows a date-range query, a
 * one-off detail fetch, and a fixed set of date filter choices. postRequest puts a new query into
 * queryLiveData, and codData's switchMap then asks the repository for a fresh paged stream using
 * the stored token. fetchCodDetailById turns progressStatus on, returns a new LiveData, and lets
 * the Retrofit callback turn progress off and post the result. loadFilterItems fills filterItems
 * for the UI to offer as choices.
 */
package com.cylezo.cylezo.viewmodels

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.google.gson.JsonElement
import com.microsoft.clarity.ko.CodRemittanceItem
import com.microsoft.clarity.oo.CodReconciliationQueryData
import com.cylezo.cylezo.api.response.FilterAppliedData
import com.cylezo.cylezo.api.response.ProgressStatus
import com.cylezo.cylezo.api.response.ShipmentFilterItem
import com.cylezo.cylezo.api.response.codreconciliation.CODReconciliationDetailResponse
import com.cylezo.cylezo.revamp.repository.CODReconciliationRepository
import com.cylezo.cylezo.revamp.repository.HomePageRepository
import com.cylezo.cylezo.service.CyleZoService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CODReconcililationViewModel(
    private val api: CyleZoService,
    val repository: CODReconciliationRepository,
    private val homePageRepository: HomePageRepository,
    private val sharedPreferences: SharedPreferences
) : ViewModel() {
    private val className = CODReconcililationViewModel::class.java.simpleName

    val progressStatus = MutableLiveData<ProgressStatus>()
    val courierFilters = MutableLiveData<ArrayList<ShipmentFilterItem>>()
    val orderFilters = MutableLiveData<ArrayList<ShipmentFilterItem>>()

    val filterItems = MutableLiveData<ArrayList<ShipmentFilterItem>>()

    val appliedFilters = MutableLiveData<FilterAppliedData>()

    /**
     * Starts with both dates null so codData has a query to load from as soon as it is observed.
     */
    private val queryLiveData = MutableLiveData(buildQuery())

    /**
     * Each new query drops the previous paged stream and starts another. The token is read from
     * preferences at that moment, so a changed token takes effect on the next query. cachedIn
     * keeps loaded pages in viewModelScope, so a new observer gets them without reloading.
     */
    val codData = queryLiveData.switchMap {
        repository.getCODReconciliationData(
             token = readUserToken(),
            codReconciliationQueryData = it
        ).cachedIn(viewModelScope)
    }

    /**
     * A getter, so each read calls the repository again instead of keeping one result.
     */
    val courierList get() = homePageRepository.getPlanDetails()
    var currentNDRFilter : CodRemittanceItem? = null

    /**
     * Each call makes its own LiveData, so the caller must observe the one returned. On failure
     * and on response alike, progress is cleared and exactly one response object is posted.
     */
    fun fetchCodDetailById(
        mAuthToken: String,
        crfId: String
    ): MutableLiveData<CODReconciliationDetailResponse> {
        // setValue needs the main thread, so this method must be called from it.
        progressStatus.setValue(ProgressStatus(true, "Loading.."))
        val liveData = MutableLiveData<CODReconciliationDetailResponse>()
        val callResponse: Call<JsonElement>? =
            api.getCODRemittanceDetail("Bearer $mAuthToken", crfId)
        // The call is nullable; when it is null nothing is enqueued and the returned LiveData gets
        // no value.
        callResponse?.enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                progressStatus.postValue(ProgressStatus(false, "")) // the callback's thread need not be the main one
                liveData.postValue(CODReconciliationDetailResponse(call, t))
            }

            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                // Runs for any HTTP status, not only success; the wrapper is built from the raw
                // response.
                progressStatus.postValue(ProgressStatus(false, ""))
                liveData.postValue(CODReconciliationDetailResponse(response))
            }

        })
        return liveData
    }
    /**
     * postValue lets this run from any thread. Passing null for both dates gives the same query as
     * the initial one.
     */
    fun postRequest(fromDate: String?, toDate: String?){
        queryLiveData.postValue(buildQuery(fromDate, toDate))
    }

    private fun buildQuery(fromDate: String? = null, toDate: String? = null): CodReconciliationQueryData {
        return CodReconciliationQueryData(fromDate=fromDate, toDate=toDate)
    }

    /**
     * The ids run from -1 for "All", then 1 to 7 in display order. Each call replaces the whole
     * list, and setValue needs the main thread.
     */
    fun loadFilterItems() {
        val dateTypes = ArrayList<ShipmentFilterItem>()

        dateTypes.add(ShipmentFilterItem("All", -1))
        dateTypes.add(ShipmentFilterItem("Today", 1))
        dateTypes.add(ShipmentFilterItem("Yesterday", 2))
        dateTypes.add(ShipmentFilterItem("Last 7 Days", 3))
        dateTypes.add(ShipmentFilterItem("Last 30 Days", 4))
        dateTypes.add(ShipmentFilterItem("This Month", 5))
        dateTypes.add(ShipmentFilterItem("Last Month", 6))
        dateTypes.add(ShipmentFilterItem("Custom", 7))

        filterItems.setValue(dateTypes)
    }

    private fun readUserToken(): String {
        // A missing key or a null value both give an empty string, so requests go out with an
        // empty token rather than failing here.
        return sharedPreferences.getString("user_token", "")?: ""
    }
}
