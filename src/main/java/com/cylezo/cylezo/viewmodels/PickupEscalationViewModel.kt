/*
 * Drives the pickup-escalation screens by building fixed filter lists, exposing paged escalation
 * and delayed-order lists, and wrapping the network calls for pickup requests, address and phone
 * edits, OTP checks, escalation submission and escalation history. The two paged lists come from
 * query LiveData passed through switchMap, so changing a query rebuilds its list. Most
 * callback-based methods report through the shared progressStatus, where the flag is true while a
 * call runs and the text carries the result or error. Several of them also return a new
 * MutableLiveData on each call, which the caller must observe for that call's outcome. Courier
 * logos are read from Room on an IO scope and then assigned on a main-thread scope, and onCleared
 * cancels both scopes.
 */
package com.cylezo.cylezo.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.ko.PickupEscalationChatResponse
import com.microsoft.clarity.logging.DebugLogger
import com.microsoft.clarity.query.EscalationQuery
import com.microsoft.clarity.query.OrderDetailQuery
import com.microsoft.clarity.repository.PickupRepository
import com.microsoft.clarity.responses.EscalationHistoryResponse
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.api.request.AddressPhoneEditRequest
import com.cylezo.cylezo.api.request.EditPickupAddressRequest
import com.cylezo.cylezo.api.request.GenerateManifestRequest
import com.cylezo.cylezo.api.request.PickupRequest
import com.cylezo.cylezo.api.request.PrintManifestRequest
import com.cylezo.cylezo.api.request.VerifyAdressOtpChangeNumberRequest
import com.cylezo.cylezo.api.request.pickupEscalation.EscalatePickupRequest
import com.cylezo.cylezo.api.request.pickupEscalation.NewConfirmPhoneRequest
import com.cylezo.cylezo.api.response.DiscrepancyResponse
import com.cylezo.cylezo.api.response.FilterAppliedDataEscalation
import com.cylezo.cylezo.api.response.GetAllCouriersResponse
import com.cylezo.cylezo.api.response.ProgressStatus
import com.cylezo.cylezo.api.response.ShipmentFilterItem
import com.cylezo.cylezo.api.response.pickupEscalation.OrderDetailResponse
import com.cylezo.cylezo.api.response.pickupEscalation.PickupEscalationData
import com.cylezo.cylezo.api.response.pickupEscalation.PickupEscalationHistoryResponse
import com.cylezo.cylezo.api.response.pickupEscalation.SubmitEscalationResponse
import com.cylezo.cylezo.api.response.weightreconcilation.WeightDataProgressStatus
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.datasource.SuspendService
import com.cylezo.cylezo.revamp.repository.HomePageRepository
import com.cylezo.cylezo.revamp.repository.ShipmentsRepository
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.room.CylezoRoomDb
import com.cylezo.cylezo.room.courier.CourierTable
import com.cylezo.cylezo.service.CyleZoService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.util.Arrays

/**
 * Dependencies are split by use: db serves courier logos, repository serves the paged escalation
 * list and pickup details, repositoryFilter serves manifest printing, shipmentsRepository serves
 * the delayed-order pages, and api serves every callback-based call below.
 */
class PickupEscalationViewModel constructor(
    private val db: CylezoRoomDb,
    private val repository: HomePageRepository,
    private val repositoryFilter: PickupRepository,
    private val api: CyleZoService,
    private val apiSuspend: SuspendService,
    private val shipmentsRepository: ShipmentsRepository
) : ViewModel() {

    /**
     * Status codes are set by loadOrderDetail and OrderDetailCallback. For requestType 1 the
     * sequence is 0 (loading), then 3 on response or 5 on failure. Any other requestType gives 1,
     * then 4 on response or 2 on failure.
     */
    val weightDataStatus = MutableLiveData<WeightDataProgressStatus>()
    val orderListFlag = MutableLiveData<Boolean>()
    /**
     * Shared busy indicator for every request method here. A method sets the flag to true before
     * enqueueing, and its callback sets it back to false, sometimes with a message the UI can
     * show.
     */
    val progressStatus = MutableLiveData<ProgressStatus>()


    /**
     * Filled by loadDateFilters, loadEscalationStatusFilters and loadPickupStatusFilters. Each
     * list starts with an "All" entry whose id is -1.
     */
    val dateFilters = MutableLiveData<ArrayList<ShipmentFilterItem>>()
    val escalationStatusFilters = MutableLiveData<ArrayList<ShipmentFilterItem>>()

    val pickupStatusFilters = MutableLiveData<ArrayList<ShipmentFilterItem>>()
    /**
     * Kept private and exposed through courierFilterState. Only loadAllCouriers fills it.
     */
    private val courierFilters = MutableLiveData<ArrayList<ShipmentFilterItem>>()

    /**
     * Receives whatever the name lookup in loadCourierFromName returns, which can be null.
     */
    val courierLogo = MutableLiveData<CourierTable?>()
    val courierLogos = MutableLiveData<List<CourierTable>>()

    val filterAppliedData = MutableLiveData<FilterAppliedDataEscalation?>()


    /**
     * Builds a new list on each call. postValue lets the call come from any thread, and observers
     * get the list on the main thread.
     */
    fun loadPickupStatusFilters() {
        val statusItems = ArrayList<ShipmentFilterItem>()
        statusItems.add(ShipmentFilterItem("All", -1))
        statusItems.add(ShipmentFilterItem("Pickup Scheduled", 1))
        statusItems.add(ShipmentFilterItem("Pickup Error", 2))
        statusItems.add(ShipmentFilterItem("Pickup Queued", 3))

        pickupStatusFilters.postValue(statusItems)
    }


    /**
     * Ids 1 to 6 follow the display order after the "All" entry, which uses -1.
     */
    fun loadDateFilters() {
        val dateItems = ArrayList<ShipmentFilterItem>()
        dateItems.add(ShipmentFilterItem("All", -1))
        dateItems.add(ShipmentFilterItem("Today", 1))
        dateItems.add(ShipmentFilterItem("Yesterday", 2))
        dateItems.add(ShipmentFilterItem("Last 7 Days", 3))
        dateItems.add(ShipmentFilterItem("Last 30 Days", 4))
        dateItems.add(ShipmentFilterItem("This Month", 5))
        dateItems.add(ShipmentFilterItem("Last Month", 6))
        dateFilters.postValue(dateItems)
    }


    fun loadEscalationStatusFilters() {
        val dateItems = ArrayList<ShipmentFilterItem>()
        dateItems.add(ShipmentFilterItem("All", -1))
        dateItems.add(ShipmentFilterItem("Pending", 1))
        dateItems.add(ShipmentFilterItem("In-Progress", 2))
        dateItems.add(ShipmentFilterItem("Resolved", 3))
        dateItems.add(ShipmentFilterItem("Closed", 4))
        escalationStatusFilters.postValue(dateItems)
    }


    /**
     * The getter returns the same MutableLiveData instance as courierFilters, so holders of this
     * reference can also write to it.
     */
    val courierFilterState: MutableLiveData<ArrayList<ShipmentFilterItem>> get() = courierFilters


    /**
     * Set by OrderDetailCallback. For requestType 1, an empty order list goes to noOrdersFlag
     * instead of here.
     */
    val orderDetail = MutableLiveData<OrderDetailResponse>()
    val noOrdersFlag = MutableLiveData<Boolean>()

    /**
     * Parent job of the IO scope. Cancelling it in onCleared stops any Room read that is still
     * running.
     */
    private val job = Job()
    // database work runs off the main thread, results are delivered on the main thread
    private val scope = CoroutineScope(job + Dispatchers.IO)
    /**
     * CoroutineScope() adds a Job when the context has none, which is what makes
     * mainScope.cancel() in onCleared valid. Coroutines launched here are not children of job, so
     * they must be cancelled separately.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main)

    /**
     * Both custom scopes must be cancelled here, because job only covers the IO scope.
     * viewModelScope, used by the paged lists, is cancelled by the framework on its own.
     */
    override fun onCleared() {
        job.cancel()
        mainScope.cancel()
        super.onCleared()
    }

    /**
     * Arguments are passed to EscalationQuery by position, so this parameter order (to before
     * from) must match that constructor. Callers such as updateEscalationRequest take from before
     * to and swap them back when they call here. With no arguments the result is the initial
     * query: sort "latest" and every filter empty.
     */
    private fun createEscalationRequest(
        to: String = "",
        from: String = "",
        sort: String = "latest",
        escalationFilter: String = "",
        manifestId: String = "",
        courierId: String = "",
        extraOne: String? = null,
        extraTwo: String? = null,
        extraThree: String? = null
    ): EscalationQuery {
        return EscalationQuery(
            to,
            from,
            sort,
            escalationFilter,
            manifestId,
            courierId,
            extraOne,
            extraTwo,
            extraThree
        )
    }

    /**
     * Seeded with the default query so the escalation list starts loading as soon as
     * escalationDataLiveData is first observed.
     */
    private val escalationRequest = MutableLiveData<EscalationQuery>(createEscalationRequest())
    /**
     * Each new EscalationQuery replaces the previous PagingData stream. cachedIn(viewModelScope)
     * keeps the loaded pages while the ViewModel lives, so an observer that re-subscribes does not
     * reload from the first page.
     */
    val escalationDataLiveData: LiveData<PagingData<PickupEscalationData>> =
        escalationRequest.switchMap { escalationQuery ->
            repository.getManifestListData(escalationQuery)
                .cachedIn(viewModelScope)
        }


    /**
     * OrderDetailQuery receives thirteen positional arguments. The twelfth is always an empty
     * string, and extraTwo is passed thirteenth. updateOrderQuery never sets extraOne or extraTwo,
     * so both stay "" there.
     */
    private fun buildOrderDetailQuery(
        sort: String = "DESC",
        sortBy: String = "id",
        toDate: String = "",
        fromDate: String = "",
        filter: String = "",
        filterBy: String = "status",
        courierId: String = "",
        channelId: String = "",
        search: String = "",
        paymentMethod: String = "",
        extraOne: String = "",
        extraTwo: String = ""
    ): OrderDetailQuery {
        return OrderDetailQuery(
            sort,
            sortBy,
            toDate,
            fromDate,
            filter,
            filterBy,
            courierId,
            channelId,
            search,
            paymentMethod,
            extraOne,
            "",
            extraTwo
        )
    }

    /**
     * The initial query sorts by id in DESC order with filterBy "status" and no other filters. It
     * drives the first page of orderItems.
     */
    private val orderQuery = MutableLiveData<OrderDetailQuery>(buildOrderDetailQuery())
    /**
     * Same pattern as escalationDataLiveData: a new OrderDetailQuery switches to a new
     * delayed-pickup PagingData stream, cached in viewModelScope.
     */
    val orderItems: LiveData<PagingData<OrderItem>> = orderQuery.switchMap {
        shipmentsRepository.getPickupDelayedData(it).cachedIn(viewModelScope)
    }

    /**
     * Returns the repository result unchanged, and progressStatus is not touched.
     */
    fun fetchPickUpResource(manifestId: String) = repository.getPickUpDetails(manifestId)

    /**
     * Sends a retry pickup request for one shipment, with isReassign 0 and the company id as a
     * string. On a 200 or 201 response, pickup_status "1" sets pickupSuccess. Status "0" shows the
     * queue message from response.data, or "Pickup Request Queued" when that path is absent.
     * pickupRequestDone is posted for every 200/201 response unless the status read throws. Other
     * codes show the "message" field of the error body.
     */
    private fun requestPickup(shipmentId: Long, companyId: Long) {
        progressStatus.value = ProgressStatus(true, "Requesting Pickup")
        val request = PickupRequest()
        request.shipmentId = Arrays.asList(shipmentId)
        request.companyId = companyId.toString()
        request.isReassign = 0
        request.status = "retry"
        api.requestPickup(request)?.enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                progressStatus.value = ProgressStatus(false, "Pickup Request failed")
            }

            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // Clears the busy flag first. The branches below may then replace the empty
                // message with a queue or error text.
                progressStatus.value = ProgressStatus(false, "")
                try {
                    // If pickup_status is absent, get returns null and the chain throws. The outer
                    // catch then ends handling silently, without posting pickupRequestDone.
                    if (response.code() == 200 || response.code() == 201) {
                        // 0 pickup status is queued and 1 is scheduled
                        if (response.body()!!.asJsonObject.get("pickup_status").asString.equals(
                                "1",
                                true
                            )
                        ) {
                            pickupSuccess.postValue(true)
                        } else if (response.body()!!.asJsonObject.get("pickup_status").asString.equals(
                                "0",
                                true
                            )
                        ) {
                            try {
                                val data = response.body()!!.asJsonObject.get("response")
                                    .asJsonObject.get("data").asString
                                progressStatus.value = ProgressStatus(false, data)
                            } catch (error: Throwable) {
                                progressStatus.value =
                                    ProgressStatus(false, "Pickup Request Queued")
                            }
                        }
                        pickupRequestDone.postValue(true)
                    }  else {
                        try {
                            // errorBody().string() consumes the body, so it is read once into a
                            // local before parsing.
                            val errorBody = response.errorBody()?.string() ?: ""
                            val jObjError = JSONObject(errorBody)
                            // optString returns "" when the body has no "message" key. In that
                            // case the indicator just clears with no text.
                            progressStatus.value = ProgressStatus(
                                false,
                                jObjError.optString("message") ?: ""
                            )
    
                        } catch (e: Throwable) {
                            // Reached when the error body is empty or not valid JSON, because
                            // JSONObject("") throws.
                            progressStatus.value = ProgressStatus(
                                false,
                                "Pickup request failed"
                            )
                        }
                    }
                } catch (e: Exception) {
    
                }
            }
        })
    }

    /**
     * Returns a new LiveData per call for the OTP-sending step. A 200 response with a body sets
     * the flag to true. The text is "OTP Sent on entered number" when the body has "success" but
     * no "verified", and "verified" otherwise. Any other response reads field errors from the body
     * instead.
     */
    fun updateAddressPhone(phoneUpdateRequest: AddressPhoneEditRequest): MutableLiveData<ProgressStatus> {
        progressStatus.value = ProgressStatus(true, "Sending OTP")
        val liveData = MutableLiveData<ProgressStatus>()
        api.updateAddressPhone(phoneUpdateRequest)?.enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                progressStatus.postValue(ProgressStatus(false, "")) // the callback's thread need not be the main one
                liveData.value = ProgressStatus(false, "Unable to complete the task !!")
            }

            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                progressStatus.value = ProgressStatus(false, "")
                var error = ""
                val code = response.code()
                if (code == 200 && response.body() != null) {
                    // Example: a body of {"success":true} gives "OTP Sent on entered number". A
                    // body of {"success":true,"verified":true} goes to the else branch and gives
                    // "verified".
                    if (response.body()?.asJsonObject?.has("success") == true && response.body()?.asJsonObject?.has(
                            "verified"
                        ) != true
                    ) {
                        liveData.value = ProgressStatus(true, "OTP Sent on entered number")
                    } else {
                        liveData.value = ProgressStatus(true, "verified")

                    }
                } else {
                    // Only the first message of errors.mobile or errors.phone is used. When both
                    // are present, the phone message is set last and is the one kept. If the body
                    // has neither field or is not valid JSON, the returned LiveData gets no value.
                    try {
                        error = response.errorBody()?.string() ?: ""
                        val jsonObject = JSONObject(error)
                        if (jsonObject.has("errors")) {
                            val errors = jsonObject.optJSONObject("errors")
                            if (errors?.has("mobile") == true) {
                                val phoneArray: JSONArray? =
                                    errors.optJSONArray("mobile")
                                val message = phoneArray?.get(0)?.toString()
                                if (message != null) {
                                    liveData.value = ProgressStatus(false, message)
                                }
                            }
                            if (errors?.has("phone") == true) {
                                val phoneArray: JSONArray? =
                                    errors.optJSONArray("phone")
                                val message = phoneArray?.get(0)?.toString()
                                if (message != null) {
                                    liveData.value = ProgressStatus(false, message)
                                }
                            }


                        }
                    } catch (e: JSONException) {
                        e.ignoreException()
                    }


                }
            }
        })
        return liveData
    }

    /**
     * Returns a new LiveData per call. It ends with (true, "") when the server reports success, or
     * (false, message) otherwise. Network failures are split by exception type: an IOException
     * gets the connectivity message, and anything else gets the generic API message.
     */
    fun verifyAddressOtpChange(answer: VerifyAdressOtpChangeNumberRequest): MutableLiveData<ProgressStatus> {
        progressStatus.value = ProgressStatus(true, "")
        val liveData = MutableLiveData<ProgressStatus>()
        api.verifyAddressOtpChangeNumber(answer)?.enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                progressStatus.value = ProgressStatus(false, "")
                val message: String =
                    when (t) {
                        is IOException -> {
                            "Can't connect to Internet !! please retry"
                        }
                        else -> {
                            "Something went wrong from API"
                        }
                    }
                liveData.postValue(ProgressStatus(false, message))
            }

            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                progressStatus.value = ProgressStatus(false, "")

                val code = response.code()
                // Only a true "success" value posts a result. A false value leaves the returned
                // LiveData without a value.
                if (code == 200 && response.body() != null) {
                    val jObjError = response.body()
                    val verified = jObjError?.asJsonObject?.get("success")
                    if (verified!!.asBoolean)
                        liveData.postValue(ProgressStatus(true, ""))
                } else {
                    try {
                        // The HTTP reason phrase is posted first, and a more specific message may
                        // follow. postValue keeps only the latest pending value, so when both are
                        // posted before the main thread runs, observers see only the second one.
                        val msg = response.message()
                        if (msg != null && msg.isNotEmpty())
                            liveData.postValue(ProgressStatus(false, msg))

                        val jsonParser = JsonParser()
                        val jObjError = jsonParser.parse(response.errorBody()!!.string()).asJsonObject

                        // Precedence is errors.mobile[0], then the top-level "message", then a
                        // text built from the status code. Example: a 422 with
                        // {"errors":{"mobile":["Invalid OTP"]}} posts (false, "Invalid OTP"). If
                        // "errors" exists without "mobile", only the reason phrase posted above
                        // remains.
                        if (jObjError?.has("errors") == true) {
                            val errors = jObjError.asJsonObject.get("errors").asJsonObject
                            if (errors.has("mobile")) {
                                val phoneArray = errors.asJsonObject.get("mobile").asJsonArray
                                val message = phoneArray.get(0).asString
                                liveData.postValue(
                                    ProgressStatus(
                                        false,
                                        message
                                    )
                                )
                            }
                        } else if (jObjError?.has("message") == true) {
                            val message = jObjError.asJsonObject.get("message").asString
                            liveData.postValue(
                                ProgressStatus(
                                    false,
                                    message
                                )
                            )
                        } else {
                            val error = "API Response : ${response.code()} ${response.message()}"
                            liveData.postValue(ProgressStatus(false, error))
                        }
                    } catch (e: Exception) {
                        // Any parse problem, including an empty or non-JSON error body, falls back
                        // to the code-and-reason text, such as "API Response : 500 Internal Server
                        // Error".
                        e.ignoreException()
                        val error = "API Response : ${response.code()} ${response.message()}"
                        liveData.postValue(ProgressStatus(false, error))
                    }
                }
            }
        })
        return liveData
    }

    /**
     * The Boolean LiveData only ever receives true, and only on a 200 response. Every failure
     * reports through progressStatus instead, so the caller must observe both.
     */
    fun confirmNewPhoneNumber(request: NewConfirmPhoneRequest): MutableLiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        progressStatus.value = ProgressStatus(true, "Submitting Escalation Request")
        api.newConfirmPhoneNumber(request)?.enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                progressStatus.postValue(ProgressStatus(false, t.message ?: ""))
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                progressStatus.postValue(ProgressStatus(false, "")) // the callback's thread need not be the main one

                // The body type is Void, so the status code alone decides success.
                if (response.code() == 200) {
                    liveData.postValue(true)
                } else
                    try {
                        val errorBody = response.errorBody()!!.string()
                        val jObjError = JSONObject(errorBody)
                        progressStatus.postValue(ProgressStatus(
                            false,
                            jObjError.optString("message")
                        ))

                    } catch (e: Exception) {
                        Log.e("mE1", e.message ?: "")
                    }
            }
        })
        return liveData
    }

    /**
     * Builds the request from req and returns the result of NetworkCall.execute, with no change to
     * progressStatus.
     */
    fun fetchConfirmPhoneResource(req: NewConfirmPhoneRequest) =
        NetworkCall<SubmitEscalationResponse>(null).execute(api.confirmPhoneUsingPickupId(req))

    fun fetchPrintManifest(request: PrintManifestRequest) =
        repositoryFilter.printManifest(request)


    /**
     * A nested (not inner) class, so it gets the ViewModel passed in explicitly. It posts the
     * weightDataStatus codes for the two request types, then routes the parsed result to
     * noOrdersFlag or orderDetail.
     */
    class OrderDetailCallback(
        private val requestType: Int,
        private val model: PickupEscalationViewModel
    ) : Callback<JsonElement?> {
        override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
            // The call and the throwable are wrapped in OrderDetailResponse only to get a message
            // for the status.
            val response = OrderDetailResponse(call, t)
            if (requestType == 1) {
                model.weightDataStatus.postValue(WeightDataProgressStatus(5, response.message))
            } else
                model.weightDataStatus.postValue(WeightDataProgressStatus(2, response.message))
            DebugLogger.log("reponse", "is Failed")
        }

        // The completion status is posted before any parsing, and isSuccessful is only logged.
        // Because of this, error responses are still passed to OrderDetailResponse(response) and
        // delivered like normal ones.
        override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
            if (requestType == 1)
                model.weightDataStatus.postValue(WeightDataProgressStatus(3, ""))
            else
                model.weightDataStatus.postValue(WeightDataProgressStatus(4, ""))
            Log.i("reponse", "is " + response.isSuccessful)
            val response = OrderDetailResponse(response)
            // Only requestType 1 treats an empty order list specially. Other types deliver empty
            // results to orderDetail.
            if (requestType == 1 && response.ordersList.isEmpty())
                model.noOrdersFlag.postValue(true)
            else
                model.orderDetail.postValue(response)
        }

    }


    /**
     * pickupRequestDone and pickupSuccess are posted only by requestPickup. pickupSuccess is set
     * just when pickup_status is "1".
     */
    val pickupRequestDone = MutableLiveData<Boolean>()
    val pickupSuccess = MutableLiveData<Boolean>()



    val pickupErrorFlag = MutableLiveData<Boolean>()


    /**
     * Copies the pickup address of the given order detail into an edit request and sends it. The
     * result is reported through the returned LiveData via EditAddressCallback, without touching
     * progressStatus. A null response leaves the copied fields null, or "" where a default is
     * given.
     */
    fun editPickupAddress(response: com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse?): MutableLiveData<ProgressStatus> {
        val liveData = MutableLiveData<ProgressStatus>()

        val editRequest = EditPickupAddressRequest()
        editRequest.pickupLocation = response?.data?.pickupAddress?.pickupCode
        editRequest.name = response?.data?.customerName
        editRequest.email = response?.data?.pickupAddress?.email
        editRequest.phone = response?.data?.pickupAddress?.phone
        editRequest.id = response?.data?.pickupAddress?.id

        val latitude = response?.data?.pickupAddress?.latitude ?: ""
        if (latitude.isNotEmpty())
            editRequest.latitude = latitude.toDouble()
        if (latitude.isNotEmpty()) {
            // Inside this block a missing longitude becomes 0.0. A longitude that is present but
            // not numeric throws just as latitude does.
            editRequest.longitude = response?.data?.pickupAddress?.longitude?.toDouble() ?: 0.0
        }
        editRequest.pincode = response?.data?.pickupAddress?.pincode ?: ""
        editRequest.address = response?.data?.pickupAddress?.address
        editRequest.address2 = response?.data?.pickupAddress?.address2 ?: ""
        editRequest.city = response?.data?.pickupAddress?.city ?: ""
        editRequest.state = response?.data?.pickupAddress?.state ?: ""
        editRequest.country = response?.data?.pickupAddress?.country ?: ""

        api.editAddress(editRequest)?.enqueue(EditAddressCallback(liveData))
        return liveData
    }

    /**
     * Only a 200 response counts as success. Any other code, like a transport failure, gets the
     * same guidance text with the flag set to false.
     */
    class EditAddressCallback(private val result: MutableLiveData<ProgressStatus>) :
        Callback<JsonElement> {
        override fun onFailure(call: Call<JsonElement>, t: Throwable) {
            result.value = ProgressStatus(
                false,
                "Pickup Address could not be updated. Please try verifying your address from Pickup Addresses section and then raise Pickup Escalation"
            )
        }

        override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
            try {
                if (response.code() == 200) {
                    result.value = ProgressStatus(
                        true,
                        "Pickup Address verified and updated"
                    )
                } else {
                    result.value = ProgressStatus(
                        false,
                        "Pickup Address could not be updated. Please try verifying your address from Pickup Addresses section and then raise Pickup Escalation"
                    )
                }
            } catch (e: Exception) {
            }
        }
    }


    /**
     * Returns a new LiveData that receives the parsed response on success. Failures only update
     * progressStatus, through the body's "message" or a generic fallback, so observers of the
     * returned LiveData get nothing then.
     */
    fun submitEscalation(request: EscalatePickupRequest): MutableLiveData<SubmitEscalationResponse> {
        val liveData = MutableLiveData<SubmitEscalationResponse>()
        progressStatus.value = ProgressStatus(true, "Submitting Escalation Request")
        api.escalatePickup(request)?.enqueue(object : Callback<SubmitEscalationResponse> {
            override fun onFailure(call: Call<SubmitEscalationResponse>, t: Throwable) {
                progressStatus.postValue(ProgressStatus(false, t.message ?: ""))
            }

            override fun onResponse(
                call: Call<SubmitEscalationResponse>,
                response: Response<SubmitEscalationResponse>
            ) {
                progressStatus.postValue(ProgressStatus(false, "")) // the callback's thread need not be the main one
                if (response.body() != null) {
                    // The submitted status is copied onto the response before posting, so
                    // observers see the status that was requested along with the server's reply.
                    response.body()?.status = request.status
                    liveData.postValue(response.body())
                } else
                    try {
                        val errorBody = response.errorBody()!!.string()
                        val jObjError = JSONObject(errorBody)
                        progressStatus.postValue(ProgressStatus(
                            false,
                            jObjError.optString("message")
                        ))

                    } catch (e: Exception) {
                        progressStatus.postValue(ProgressStatus(false, "Something went wrong from API"))
                    }
            }
        })
        return liveData
    }

    /**
     * Same pattern as fetchConfirmPhoneResource, for the pickup-id escalation endpoint.
     */
    fun fetchEscalationResource(req: EscalatePickupRequest) =
        NetworkCall<SubmitEscalationResponse>(null).execute(api.escalateUsingPickupId(req))

    fun fetchGenerateManifest(request: GenerateManifestRequest) =
        repositoryFilter.n(request)

    /**
     * Posts the initial weightDataStatus code (0 with "Loading..." for requestType 1, 1 otherwise)
     * before enqueueing. OrderDetailCallback then finishes the sequence. The fixed 3 and "DESC"
     * are passed through to the API unchanged.
     */
    fun loadOrderDetail(
        manifestId: String,
        requestType: Int
    ) {
        if (requestType == 1)
            weightDataStatus.postValue(WeightDataProgressStatus(0, "Loading..."))
        else
            weightDataStatus.postValue(WeightDataProgressStatus(1, ""))

        api.getOrderDetail(manifestId, requestType, 3, "DESC")
            ?.enqueue(OrderDetailCallback(requestType, this))
    }

    /**
     * Replaces the whole escalation query, which makes switchMap build a new paged list. It uses
     * setValue, which LiveData allows only on the main thread. Note that from and to arrive in the
     * opposite order to createEscalationRequest's parameters.
     */
    fun updateEscalationRequest(
        manifestId: String,
        from: String,
        to: String,
        sort: String,
        courierId: String,
        escalationFilter: String,
        extraOne: String?,
        extraTwo: String?,
        extraThree: String?
    ) {
        escalationRequest.value = createEscalationRequest(
            to,
            from,
            sort,
            escalationFilter,
            manifestId,
            courierId,
            extraOne,
            extraTwo,
            extraThree
        )
    }

    /**
     * Same role as updateEscalationRequest for the delayed-order list. extraOne and extraTwo are
     * not settable here, so they always revert to "".
     */
    fun updateOrderQuery(
        sort: String = "DESC",
        sortBy: String = "id",
        toDate: String = "",
        fromDate: String = "",
        filter: String = "",
        filterBy: String = "status",
        courierId: String = "",
        channelId: String = "",
        search: String = "",
        paymentMethod: String = ""
    ) {
        orderQuery.value = buildOrderDetailQuery(
            sort,
            sortBy,
            toDate,
            fromDate,
            filter,
            filterBy,
            courierId,
            channelId,
            search,
            paymentMethod
        )

    }


    /**
     * Loads the courier filter list. It starts with "All" (-1) and adds one entry per courier,
     * with the name trimmed and the id converted to Int. Example: two couriers with ids 4 and 9
     * give a list of three items with ids -1, 4 and 9. A missing body shows the error body's
     * "message". Any exception during parsing shows the generic API message.
     */
    fun loadAllCouriers(authToken: String) {
        progressStatus.postValue(ProgressStatus(true, "Getting Couriers"))
        api.getAllCourierForFilter()?.enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                progressStatus.postValue(ProgressStatus(false, t.message ?: ""))
            }

            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                progressStatus.postValue(ProgressStatus(false, "")) // the callback's thread need not be the main one
                val responseBody = response.body()
                try {
                    if (responseBody != null) {
                        val courierItems = ArrayList<ShipmentFilterItem>()
                        courierItems.add(ShipmentFilterItem("All", -1))
                        val couriers: List<GetAllCouriersResponse.Courier> =
                            Gson().fromJson(response.body(), CourierListTypeToken().type)
                        for (i in 0 until couriers.size) {
                            courierItems.add(
                                ShipmentFilterItem(
                                    couriers[i].courierName.trim(),
                                    couriers[i].id.toInt()
                                )
                            )
                        }

                        courierFilters.postValue(courierItems)
                    } else {
                        val jsonParser = JsonParser()
                        val message = jsonParser.parse(
                            response.errorBody()!!.string()
                        ).asJsonObject.get("message").asString
                        progressStatus.postValue(ProgressStatus(false, message))
                    }
                } catch (error: Exception) {
                    progressStatus.postValue(ProgressStatus(false, "Something went wrong from API"))
                }
            }
        })
    }

    /**
     * Subclassing TypeToken keeps the generic List element type at runtime, which Gson needs to
     * build Courier objects. A plain List class would lose it to erasure.
     */
    class CourierListTypeToken : TypeToken<List<GetAllCouriersResponse.Courier>>()

    /**
     * Fetches discrepancy data, and then any non-null body leads to requestPickup for the order's
     * shipment. A missing shipment id is sent as 0. When there is no body, the error "message" is
     * shown. A parse error still requests the pickup if a body exists, and otherwise shows "Pickup
     * request failed".
     */
    fun checkDiscrepancyAndRequestPickup(
        mDetailResponse: com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse,
        companyId: Long
    ) {
        val discrepancyCall = api.getDiscrepancy()
        progressStatus.value = ProgressStatus(true, "")
        discrepancyCall?.enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                progressStatus.value = ProgressStatus(false, t.message ?: "")
            }

            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                progressStatus.value = ProgressStatus(false, "")

                val responseBody = response.body()
                try {
                    if (responseBody != null) {
                        val dResponse = Gson().fromJson(response.body(), DiscrepancyResponse::class.java)
                        if (dResponse.data != null && dResponse.data.isNotEmpty() ) {
                            requestPickup(mDetailResponse.data?.shipments?.id ?: 0, companyId)
                        }else {
                            requestPickup(mDetailResponse.data?.shipments?.id ?: 0, companyId)
                        }
                    } else {
                        val jsonParser = JsonParser()
                        val responseString = jsonParser.parse(
                            response.errorBody()!!.string()
                        ).asJsonObject.get("message").asString
                            progressStatus.value = ProgressStatus(false, responseString)
                    }
                } catch (error: Exception) {
                    if (responseBody != null) {
                        requestPickup(mDetailResponse.data?.shipments?.id ?: 0, companyId)
                    } else {
                        progressStatus.value = ProgressStatus(false, "Pickup request failed")
                    }
                }
            }
        })
    }

    /**
     * Reads from Room on the IO scope, then switches to mainScope, because setValue must run on
     * the main thread. Cancelling job stops the read, and cancelling mainScope stops a pending
     * assignment.
     */
    fun loadAllCourierLogos() {
        scope.launch {
            val logos = db.dao().getAllCourierLogo()
            mainScope.launch {
                courierLogos.value = logos
            }
        }
    }


    /**
     * Same IO-then-main pattern as loadAllCourierLogos. The safe call on dao() means a null dao
     * results in courierLogo being set to null.
     */
    fun loadCourierFromName(courierName: String) {
        scope.launch {
            val logos = db.dao()?.getCourierLogoFromName(courierName)
            mainScope.launch {
                courierLogo.value = logos
            }
        }
    }


    /**
     * Returns a new LiveData per call. It receives the parsed escalation list only for a 200
     * response that parses. A parse failure or any other status code leaves the returned LiveData
     * without a value.
     */
    fun getPickupEscalationHistory(manifestId: String): MutableLiveData<ArrayList<Any>> {
        progressStatus.value = ProgressStatus(true, "Loading History..")
        val liveData = MutableLiveData<ArrayList<Any>>()
        api.getPickupEscalationHistory(manifestId)?.enqueue(object : Callback<JsonElement?> {
            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {

            }

            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                progressStatus.value = ProgressStatus(false, "")
                if (response.code() == 200) {
                    try {
                        val historyResponse = PickupEscalationHistoryResponse(response)
                        liveData.postValue(historyResponse.escalationList)
                    } catch (e: Throwable) {

                    }
                } else
                    try {
                        val errorBody = response.errorBody()!!.string()
                        val jObjError = JSONObject(errorBody)
                        jObjError.optString("message")
                    } catch (e: Exception) {
                        Log.e("mE1", e.message ?: "")
                    }
            }
        })
        return liveData
    }

    /**
     * Maps each Resource from NetworkCall. SUCCESS converts the data with
     * PickupEscalationChatResponse.from, LOADING becomes an empty loading Resource, and every
     * other status becomes an error carrying the original error.
     */
    fun fetchResourceById(id: Long) = NetworkCall<EscalationHistoryResponse>(null).execute(api.getEscalationHistoryByPickupId(id)).map {
        when (it.status) {
            Resource.Status.SUCCESS -> Resource.success(PickupEscalationChatResponse.from(it.data))
            Resource.Status.LOADING -> Resource.loading()
            else -> Resource.error(it.error)
        }
    }

    /**
     * Must be assigned before it is read. Reading it first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedPickupEscalationHistory: PickupEscalationData
}
