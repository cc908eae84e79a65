/*
 * Gathers support calls into one repository with three result styles. Suspend methods return a raw
 * Retrofit Response or a parsed list. Other methods pass a service call to a fresh NetworkCall,
 * built with null or a payload instance, and return its MutableLiveData of Resource. Pager-backed
 * LiveData streams deliver tickets and ticket history. Most methods use the suspend service api,
 * while ticket search and order details go through cylezoService.
 */
package com.cylezo.cylezo.revamp.repository

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.google.gson.JsonObject
import com.microsoft.clarity.history.DeliveryDisputeHistoryResponse
import com.microsoft.clarity.history.RtoEscalationHistoryResponse
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.request.DynamicPostRequest
import com.microsoft.clarity.request.NodeRequest
import com.microsoft.clarity.request.RtoDelayTicketRequest
import com.microsoft.clarity.request.UpdateTicketRequest
import com.microsoft.clarity.ko.ApiStatusResponse as ApiError2
import com.microsoft.clarity.ko.GlobalSearchPageResponse as GlobalSearchResponse
import com.microsoft.clarity.response.SearchTicketsPayload
import com.microsoft.clarity.support.AgentPayload
import com.microsoft.clarity.support.CancelOrderShipmentResponse
import com.microsoft.clarity.support.DownloadResponse
import com.microsoft.clarity.support.DynamicDownloadResponse
import com.microsoft.clarity.support.DynamicResponse
import com.microsoft.clarity.support.EmptyPayload
import com.microsoft.clarity.support.FilterCategory
import com.microsoft.clarity.support.NdrEscalationResponse
import com.microsoft.clarity.support.RtoReattemptResponse
import com.microsoft.clarity.support.SellerMobilePayload
import com.microsoft.clarity.support.SupportCategoriesResponse
import com.microsoft.clarity.support.TicketHistoryItem
import com.microsoft.clarity.support.TicketItem
import com.microsoft.clarity.support.UploadResponse
import com.cylezo.cylezo.api.request.callsupport.HyperlocalCallRequest
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.api.networkCall
import com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse
import com.cylezo.cylezo.revamp.datasource.SupportTicketDataSource
import com.cylezo.cylezo.revamp.datasource.SupportTicketHistoryDataSource
import com.cylezo.cylezo.revamp.datasource.SuspendService
import com.cylezo.cylezo.service.CyleZoService
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Support screens use this repository. api is the suspend service used by most calls;
 * cylezoService serves ticket search and order details.
 */
class SupportRepository(val api: SuspendService,private val cylezoService: CyleZoService) {

    /**
     * Passes orderId as the shipmentId argument and returns the Response without checking it.
     */
    suspend fun getDeliveryDisputeEscalationHistory(orderId: String): Response<DeliveryDisputeHistoryResponse> {
        return api.getDeliveryDisputeEscalationHistory(
            shipmentId = orderId
        )
    }

    // 1. Connect Agent Logic
    fun connectAgent(
        cateId: Long,
        alternateNumber: String,
        orderId: Int?
    ): MutableLiveData<Resource<ResponseBody>> {
        // Arguments are remapped: cateId goes out as ticketId and the nullable orderId goes out as
        // screenType. Anyone changing this call must follow that mapping rather than the parameter
        // names.
        return NetworkCall<ResponseBody>(AgentPayload()).execute(
            api.connectAgentNew(
                ticketId = cateId,
                screenType = orderId,
                alternateNumber = alternateNumber
            )
        )
    }

    fun connectHyperlocalAgent(request: HyperlocalCallRequest): MutableLiveData<Resource<ResponseBody>> {
        // The request object is passed through whole, and NetworkCall is built with an
        // AgentPayload, as in connectAgent.
        return NetworkCall<ResponseBody>(AgentPayload()).execute(api.connectAgentForHyperlocal(request))
    }


    // 2. Search Order Logic
    fun searchSupportTickets(reference: String): MutableLiveData<Resource<ResponseBody?>> {
        // This uses cylezoService, not the suspend api, unlike most calls in this class.
        return NetworkCall<ResponseBody?>(SearchTicketsPayload()).execute(cylezoService.searchSupportTickets(reference))
    }


    /**
     * Like the ticket search, this goes through cylezoService. The result type is a nullable
     * ResponseBody, and NetworkCall is given an OrderDetailResponse instance.
     */
    fun getUserOrderDetailsData(orderId: String): MutableLiveData<Resource<ResponseBody?>> {
        return NetworkCall<ResponseBody?>(OrderDetailResponse()).execute(cylezoService.getOrderDetails(orderId))
    }

    // 3. Update Ticket Logic
    fun updateSupportTicket(request: UpdateTicketRequest): MutableLiveData<Resource<ApiError2>> {
        // The result is typed as ApiError2, the alias for ApiStatusResponse. The delivery-dispute
        // and RTO-delay updates further down share this type.
        return NetworkCall<ApiError2>(null).execute(api.updateSupportTicket(request))
    }

    // 4. Upload Logic
    fun uploadUpdateTicketDocuments(
        imageBody: MultipartBody.Part,
        name: RequestBody,
    ): MutableLiveData<Resource<UploadResponse>> {
        // Sends the file part and the name body together. NetworkCall gets an EmptyPayload here
        // but null in uploadSheet.
        return NetworkCall<UploadResponse>(EmptyPayload()).execute(api.uploadSupportDocumentsUpdateTicket(imageBody, name))
    }

    fun uploadSheet(
        fileToUpload: MultipartBody.Part,
        type: RequestBody, name: RequestBody
    ): MutableLiveData<Resource<UploadResponse>> {
        // Also takes a type body besides the file and name, and passes all three to
        // api.uploadSheet in that order.
        return NetworkCall<UploadResponse>(null).execute(api.uploadSheet(fileToUpload, type, name))
    }

    // 5. RTO Escalation
    suspend fun getRtoEscalationHistory(orderId: String): Response<RtoEscalationHistoryResponse> {
        return api.getRtoEscalationHistory(orderId)
    }

    suspend fun globalSearchByAwb(awb: String): Response<GlobalSearchResponse> {
        // Searches for a single AWB using the fixed leading arguments 1 and 1 and the type string
        // awb, then returns the raw Response.
        return api.globalSearchWithType(1, 1, "awb", awb)
    }

    fun uploadSupportDocuments(
        imageBody: MultipartBody.Part,
        name: RequestBody
    ): MutableLiveData<Resource<ResponseBody>> {
        // Differs from uploadUpdateTicketDocuments only in the service method it calls and its
        // ResponseBody result type.
        return NetworkCall<ResponseBody>(EmptyPayload()).execute(api.uploadSupportDocuments(imageBody, name))
    }

    /**
     * Seller mobile lookup.
     */
    fun getSellerMobile(): MutableLiveData<Resource<ResponseBody?>> {
        return NetworkCall<ResponseBody?>(SellerMobilePayload()).execute(api.getSellerMobile())
    }

    fun getTicketList(
        freshDeskId: String,
        escalationId: String?,
        escalationIdType: String?,
        status: String,
        limit: Int,
        updateAt: String,
        showTicketType: String,
        sort: String,
        searchText: String?
    ): LiveData<PagingData<TicketItem>> {
        // The page size of 15 is set in PagingConfig, while limit is passed separately to
        // SupportTicketDataSource, so the two values can differ. Every refresh builds a new source
        // with the same ten arguments.
        return Pager(
            config = PagingConfig(pageSize = 15, enablePlaceholders = false),
            pagingSourceFactory = {
                SupportTicketDataSource(
                    api,
                    freshDeskId,
                    escalationId,
                    escalationIdType,
                    status,
                    limit,
                    updateAt,
                    showTicketType,
                    sort,
                    searchText
                )
            }
        ).liveData
    }

    fun getTicketHistory(
        limit: Long,
        type: String?,
        referenceId: String?
    ): LiveData<PagingData<TicketHistoryItem>> {
        // A null type or referenceId becomes an empty string before it reaches
        // SupportTicketHistoryDataSource, so the source never receives null. Here limit is a Long,
        // unlike the Int in getTicketList.
        return Pager(
            config = PagingConfig(pageSize = 15, enablePlaceholders = false),
            pagingSourceFactory = {
                SupportTicketHistoryDataSource(
                    api,
                    limit,
                    type ?: "",
                    referenceId ?: ""
                )
            }
        ).liveData
    }

    fun downloadSupportDynamic(
        url: String,
        request: Any
    ): MutableLiveData<Resource<DynamicDownloadResponse?>> {
        // Forwards url and the untyped request to supportDynamicDownload as given.
        return NetworkCall<DynamicDownloadResponse?>(null).execute(api.supportDynamicDownload(url, request))
    }


    suspend fun getFilterCategories():ArrayList<FilterCategory>? {
        // networkCall runs the suspend request and returns a Resource whose status decides the
        // result.
        val response = networkCall { api.getFilterCategories() }
        return when (response.status) {
            // Only SUCCESS yields data, and even then the list is null when the body or its data
            // field is null. Every other status also returns null, so a null result alone does not
            // tell a failure from an empty response.
            Resource.Status.SUCCESS -> response.data?.data
            else -> null
        }
    }

    fun getSupportDynamic(
        url: String,
        requestMap: Map<String, Any>
    ): MutableLiveData<Resource<DynamicResponse?>> {
        // Passes requestMap to supportDynamicGet as given, together with the url the caller
        // supplies.
        return NetworkCall<DynamicResponse?>(null).execute(api.supportDynamicGet(url, requestMap))
    }

    fun getSupportTicketDocDownloadUrl(ticketId: String): MutableLiveData<Resource<DownloadResponse?>> {
        return NetworkCall<DownloadResponse?>(EmptyPayload()).execute(api.getSupportTicketDocDownloadUrl(ticketId))
    }


    fun postSupportDynamic(
        url: String,
        request: DynamicPostRequest
    ): MutableLiveData<Resource<DynamicResponse?>> {
        // Has the same url-plus-body shape as downloadSupportDynamic, but takes a typed
        // DynamicPostRequest and returns a DynamicResponse.
        return NetworkCall<DynamicResponse?>(null).execute(api.supportDynamicPost(url, request))
    }

    fun supportShipmentCancelOrderShipment(
        url: String,
        request: JsonObject

    ): MutableLiveData<Resource<CancelOrderShipmentResponse?>> {
        // Forwards the JsonObject request and the caller's url. The reattempt and NDR calls below
        // have the same shape but differ in the NetworkCall argument: EmptyPayload here and for
        // reattempt, null for NDR.
        return NetworkCall<CancelOrderShipmentResponse?>(EmptyPayload()).execute(api.supportShipmentCancelOrderShipment(url, request))
    }

    fun supportRtoReattempt(
        url: String,
        request: JsonObject
    ): MutableLiveData<Resource<RtoReattemptResponse?>> {
        return NetworkCall<RtoReattemptResponse?>(EmptyPayload()).execute(api.supportRtoReattempt(url, request))
    }

    fun supportNdrEscalation(url: String, request: JsonObject): MutableLiveData<Resource<NdrEscalationResponse?>> {
        return NetworkCall<NdrEscalationResponse?>(null).execute(api.supportNdrEscalation(url, request))
    }

    fun fetchNode(
        request: NodeRequest
    ): MutableLiveData<Resource<DynamicResponse?>> {
        // Returns a DynamicResponse like the dynamic GET and POST calls, but takes a NodeRequest
        // and no url.
        return NetworkCall<DynamicResponse?>(null).execute(api.getNode(request))
    }

    fun getSupportCategories(): MutableLiveData<Resource<SupportCategoriesResponse?>> {
        // Takes no arguments, and the categories come back wrapped in the same Resource LiveData
        // as the other one-shot calls.
        return NetworkCall<SupportCategoriesResponse?>(null).execute(api.getSupportCategoriesData())
    }

    fun updateDeliveryDisputeTicket(
        fileToUpload: MultipartBody.Part?,
        shipmentId: RequestBody,
        remark: RequestBody
    ): MutableLiveData<Resource<ApiError2>> {
        // fileToUpload may be null; it is passed through as null along with the shipment id and
        // remark bodies.
        return NetworkCall<ApiError2>(null).execute(api.updateSupportTicketOfDeliveryDisputeEscalation(fileToUpload, shipmentId, remark))
    }

    fun updateRtoDelayTicket(request: RtoDelayTicketRequest): MutableLiveData<Resource<ApiError2>> {
        return NetworkCall<ApiError2>(null).execute(api.updateSupportTicketOfRtoDelayEscalation(request))
    }
}
