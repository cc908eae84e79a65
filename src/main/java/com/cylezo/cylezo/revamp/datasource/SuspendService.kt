/*
 * Defines the Retrofit endpoints the app calls for orders, shipments, manifests, addresses,
 * customers, wallet and passbook data, coupons, products and support tickets. Retrofit turns each
 * annotated method into an HTTP request at runtime. Relative paths resolve against the base URL of
 * the Retrofit instance that creates the service, while absolute URLs and @Url arguments name
 * their own host. Suspend methods return when the reply arrives. Plain methods return a Call that
 * sends nothing until the caller runs execute() or enqueue().
 */
package com.cylezo.cylezo.revamp.datasource

import com.google.gson.JsonObject
import com.microsoft.clarity.address.DeliveryAddressListResponse
import com.microsoft.clarity.request.DynamicPostBody
import com.microsoft.clarity.request.NodeRequest
import com.microsoft.clarity.request.RtoDelayEscalationRequest
import com.microsoft.clarity.request.RtoShipmentsRequest
import com.microsoft.clarity.request.SupportTicketRequest
import com.microsoft.clarity.ko.ApiStatusResponse as ApiError2
import com.microsoft.clarity.response.CodRemittanceResponse
import com.microsoft.clarity.response.CouponListResponse
import com.cylezo.cylezo.api.response.CustomerListResponse as CustomerSearchResponse
import com.microsoft.clarity.response.DisputedOrdersResponse
import com.microsoft.clarity.response.EscalationHistoryResponse
import com.microsoft.clarity.ko.GlobalSearchPageResponse as GlobalSearchResponse
import com.microsoft.clarity.response.ManifestListResponse
import com.microsoft.clarity.response.PickupAddressResponse
import com.microsoft.clarity.response.ProductListResponse
import com.microsoft.clarity.response.SavedPackagesResponse
import com.microsoft.clarity.support.DownloadResponse
import com.microsoft.clarity.support.DynamicDownloadResponse
import com.microsoft.clarity.support.FeedbackRequest
import com.microsoft.clarity.support.FilterCategoriesResponse
import com.microsoft.clarity.support.GetNodeResponse
import com.microsoft.clarity.support.NdrEscalationResponse
import com.microsoft.clarity.support.RtoReattemptResponse
import com.microsoft.clarity.support.ShipmentCancelResponse
import com.microsoft.clarity.support.SheetUploadResponse
import com.microsoft.clarity.support.SupportCategoriesResponse
import com.microsoft.clarity.support.TicketDetailsResponse
import com.microsoft.clarity.support.TicketListResponse
import com.microsoft.clarity.escalation.DeliveryDisputeHistoryResponse
import com.microsoft.clarity.escalation.NdrDetailResponse
import com.microsoft.clarity.escalation.RtoEscalationHistoryResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import com.cylezo.cylezo.api.request.callsupport.HyperlocalCallRequest
import com.cylezo.cylezo.api.response.BaseResponse
import com.cylezo.cylezo.api.response.CustomerListResponse
import com.cylezo.cylezo.api.response.PassbookCategoryResponse
import com.cylezo.cylezo.api.response.StatusResponse
import com.cylezo.cylezo.api.response.channel.Channel
import com.cylezo.cylezo.api.response.shippingcharges.SegregatedChargesResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit.create supplies the implementation, and it requires each method to carry exactly one
 * HTTP method annotation. Return types behave in three ways: Response<T> hands back non-2xx
 * replies for the caller to check with isSuccessful, a bare body type throws HttpException on
 * non-2xx, and Call<T> leaves sending to the caller.
 */
interface SuspendService {

    /**
     * Returns the raw body, so the caller parses it and can read the ResponseBody only once. page
     * and perPage are always sent, and Retrofit drops each null filter. For example, page=2,
     * perPage=20 with only search="abc" set gives ?page=2&per_page=20&search=abc.
     */
    @GET("/v1/app/orders/hyperlocal")
    suspend fun getHyperlocalOrders(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("sort") sort: String?,
        @Query("sort_by") sortBy: String?,
        @Query("to") to: String?,
        @Query("from") from: String?,
        @Query("order_status") orderStatus: String?,
        @Query("filter_by") filterBy: String?,
        @Query("courier") courier: String?,
        @Query("channel_id") channelId: String?,
        @Query("search") search: String?,
        @Query("payment_method") paymentMethod: String?,
        @Query("secured_shipments") securedShipments: String?
    ): Response<ResponseBody>

    /**
     * Decodes into ManifestListResponse. A non-2xx reply still comes back as a Response with a
     * null body() rather than throwing.
     */
    @GET("/v1/app/manifests")
    suspend fun getManifestList(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("manifest_id") manifestId: String?,
        @Query("escalation_sort") escalationSort: String?,
        @Query("escalation_filter") escalationFilter: String?,
        @Query("courier_id") courierId: String?
    ): Response<ManifestListResponse>

    @GET("/v1/app/courier/list")
    suspend fun getAllCouriers(): Response<ResponseBody>

    /**
     * Uses the same paging scheme as getHyperlocalOrders, but filters by courier_id instead of
     * courier and has no filter_by or secured_shipments key.
     */
    @GET("/v1/app/orders/manifested")
    suspend fun getReadyToShipOrders(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("sort") sort: String?,
        @Query("sort_by") sortBy: String?,
        @Query("to") to: String?,
        @Query("from") from: String?,
        @Query("order_status") orderStatus: String?,
        @Query("courier_id") courierId: String?,
        @Query("channel_id") channelId: String?,
        @Query("search") search: String?,
        @Query("payment_method") paymentMethod: String?,
    ): Response<ResponseBody>

    /**
     * Retrofit keeps the fixed count=0 query and appends the annotated parameters after it. For
     * example, page=1, perPage=10 gives ?count=0&page=1&per_page=10, followed by any non-null
     * filters.
     */
    @GET("/v1/app/manifests/show-escalation-order-list?count=0")
    suspend fun getPickupDelayedOrders(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("sort") sort: String?,
        @Query("sort_by") sortBy: String?,
        @Query("to") to: String?,
        @Query("from") from: String?,
        @Query("filter") filter: String?,
        @Query("filter_by") filterBy: String?,
        @Query("courier_id") courierId: String?,
        @Query("search") search: String?,
        @Query("payment_method") paymentMethod: String?
    ): Response<ResponseBody>

    /**
     * Takes the same parameter list as getPickupDelayedOrders, where filter and filter_by are
     * separate keys, but uses a path with no fixed query.
     */
    @GET("/v1/app/orders/track")
    suspend fun getDeliveryDelayedOrders(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("sort") sort: String?,
        @Query("sort_by") sortBy: String?,
        @Query("to") to: String?,
        @Query("from") from: String?,
        @Query("filter") filter: String?,
        @Query("filter_by") filterBy: String?,
        @Query("courier_id") courierId: String?,
        @Query("search") search: String?,
        @Query("payment_method") paymentMethod: String?
    ): Response<ResponseBody>

    /**
     * Takes the same thirteen parameters in the same order as getHyperlocalOrders, so one set of
     * filter values fits both calls.
     */
    @GET("/v1/app/orders/processing/return")
    suspend fun getReturnOrders(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("sort") sort: String?,
        @Query("sort_by") sortBy: String?,
        @Query("to") to: String?,
        @Query("from") from: String?,
        @Query("order_status") orderStatus: String?,
        @Query("filter_by") filterBy: String?,
        @Query("courier") courier: String?,
        @Query("channel_id") channelId: String?,
        @Query("search") search: String?,
        @Query("payment_method") paymentMethod: String?,
        @Query("secured_shipments") securedShipments: String?
    ): Response<ResponseBody>

    /**
     * Has no filter_by or courier key, so these orders can be narrowed only by status, channel,
     * search, payment method and secured flag.
     */
    @GET("/v1/app/orders/processing")
    suspend fun getNewOrders(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("sort") sort: String?,
        @Query("sort_by") sortBy: String?,
        @Query("to") to: String?,
        @Query("from") from: String?,
        @Query("order_status") orderStatus: String?,
        @Query("channel_id") channelId: String?,
        @Query("search") search: String?,
        @Query("payment_method") paymentMethod: String?,
        @Query("secured_shipments") securedShipments: String?
    ): Response<ResponseBody>

    /**
     * Uses the same path as getHyperlocalOrders but sends its status under the key status, not
     * order_status, and has no date or search filters.
     */
    @GET("/v1/app/orders/hyperlocal")
    suspend fun getNewHyperlocalOrders(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("sort") sort: String?,
        @Query("sort_by") sortBy: String?,
        @Query("status") status: String?
    ): Response<ResponseBody>

    /**
     * fbsAllOrders is an Int?, so null omits it and any other value is sent as a number.
     * isInternational and the other filters are strings that the caller formats.
     */
    @GET("/v1/app/orders")
    suspend fun getOrders(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("sort") sort: String?,
        @Query("sort_by") sortBy: String?,
        @Query("to") to: String?,
        @Query("from") from: String?,
        @Query("filter") filter: String?,
        @Query("filter_by") filterBy: String?,
        @Query("courier_id") courierId: String?,
        @Query("channel_id") channelId: String?,
        @Query("search") search: String?,
        @Query("payment_method") paymentMethod: String?,
        @Query("tags") tags: String?,
        @Query("secured_shipments") securedShipments: String?,
        @Query("rto_status") rtoStatus: String?,
        @Query("fbs_all_orders") fbsAllOrders: Int?,
        @Query("is_international") isInternational: String?
    ): Response<ResponseBody>

    /**
     * Sends a serialised RtoShipmentsRequest body together with query parameters, so the body and
     * the paging and filter keys travel in one POST.
     */
    @POST("/v1/app/shipments/rto/details")
    suspend fun getRTOShipments(
        @Body request: RtoShipmentsRequest,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("search") search: String?,
        @Query("awb") awb: String?,
        @Query("search_customer_info") searchCustomerInfo: String?,
        @Query("status") status: String?,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("secured_shipments") securedShipments: String?,
    ): Response<ResponseBody>

    /**
     * search_awb_no and search_customer_info are separate keys, so the caller fills whichever
     * search applies and a null one is left out.
     */
    @GET("/v1/app/shipments/ndr/pending")
    suspend fun getActionRequestedOrders(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("aging") aging: String?,
        @Query("attempts") attempts: String?,
        @Query("to") to: String?,
        @Query("from") from: String?,
        @Query("escalation_status") escalationStatus: String?,
        @Query("ndr_status") ndrStatus: String?,
        @Query("search_awb_no") searchAwbNo: String?,
        @Query("search_customer_info") searchCustomerInfo: String?
    ): Response<ResponseBody>

    /**
     * Retrofit URL-encodes ndrId into the path, so "A/1" is sent as A%2F1 and cannot add a path
     * level.
     */
    @GET("/v1/shipments/ndr/details/{ndr_id}")
    suspend fun getNdrDetailForSupport(
        @Path("ndr_id") ndrId: String
    ): Response<NdrDetailResponse>

    /**
     * The token argument is sent as the Authorization header exactly as given. When the token is
     * null, this parameter adds no header.
     */
    @GET("/v1/app/account/details/charge")
    suspend fun getDisputedOrders(
        @Header("Authorization") token: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("category") category: String?,
        @Query("courier_id") courierId: String?,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("status") status: String?,
        @Query("search") search: String?,
        @Query("sku") sku: String?,
        @Query("sort") sort: String?,
        @Query("sort_by") sortBy: String?
    ): Response<DisputedOrdersResponse>

    /**
     * As in getDisputedOrders, the caller supplies the full Authorization value, including any
     * scheme prefix.
     */
    @GET("/v1/app/account/details/remittance")
    suspend fun getCODRemittanceList(
        @Header("Authorization") token: String?,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Response<CodRemittanceResponse>

    /**
     * When awbCode is null, the request goes out with no query string at all.
     */
    @GET("/v1/app/account/details/get_weight_history")
    suspend fun getDisputeHistory(
        @Query("awb_code") awbCode: String?
    ): Response<ResponseBody>

    @GET("/v1/uploadpod/history/{shipment_id}")
    suspend fun getDeliveryDisputeEscalationHistory(
        @Path("shipment_id") shipmentId: String?
    ): Response<DeliveryDisputeHistoryResponse>

    @GET("/v1/shipments/rto/rto-delay-escalation-history/{shipment_id}")
    suspend fun getRtoEscalationHistory(
        @Path("shipment_id") shipmentId: String?
    ): Response<RtoEscalationHistoryResponse>

    /**
     * The absolute URL makes Retrofit ignore the base URL. This reaches the same endpoint as
     * getTickets but sends only ticket_id, written as a decimal Long.
     */
    @GET("https://support-api.cylezo.in/v1/app/seller-all-ticket")
    suspend fun getTicketDetailsById(
        @Query("ticket_id") ticketId: Long
    ): Response<TicketDetailsResponse>

    /**
     * per_page is emitted before page. A null couponType drops the coupon_type filter.
     */
    @GET("/v1/app/coupon")
    suspend fun getCouponListing(
        @Query("per_page") perPage: Int,
        @Query("page") page: Int,
        @Query("coupon_type") couponType: Int?
    ): Response<CouponListResponse>

    @GET("/v1/app/deliveryaddress/getalldeliveryaddress")
    suspend fun getDeliveryAddressList(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("filter") filter: String?
    ): Response<DeliveryAddressListResponse>

    /**
     * Shares its path with getPickupAddressesListAll and getRtoAddressesList. This variant adds an
     * optional search and decodes into PickupAddressResponse.
     */
    @GET("/v1/app/settings/company/pickup")
    suspend fun getPickupAddressesList(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("search") search: String?
    ): Response<PickupAddressResponse>

    /**
     * Hits the same pickup endpoint with no search and returns the raw body for the caller to
     * parse.
     */
    @GET("/v1/app/settings/company/pickup")
    suspend fun getPickupAddressesListAll(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Response<ResponseBody>

    /**
     * isActive is a non-null Int, so it is always sent: isActive=1 adds isActive=1 to the query,
     * and the key keeps its camel case.
     */
    @GET("/v1/app/settings/company/pickup")
    suspend fun getRtoAddressesList(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("isActive") isActive: Int,
        @Query("search") search: String?
    ): Response<PickupAddressResponse>

    @GET("/v1/app/customers/getallcustomers")
    suspend fun getCustomerListing(
        @Query("filter") filter: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Response<CustomerListResponse>

    /**
     * CustomerSearchResponse is an import alias of the same CustomerListResponse class, so this
     * call and getCustomerListing hit one path and decode into one type.
     */
    @GET("/v1/app/customers/getallcustomers")
    suspend fun getAllCustomers(
        @Query("filter") filter: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Response<CustomerSearchResponse>

    /**
     * Returns the body type directly, so a non-2xx reply throws HttpException in the calling
     * coroutine instead of giving back a Response to inspect.
     */
    @GET("/v1/app/account/details/passbook-category")
    suspend fun getPassbookCategory(): PassbookCategoryResponse

    @GET("/v1/app/account/details/passbook")
    suspend fun getShippingTransactionDetails(
        @Query("search") search: String?,
        @Query("type") type: String?,
        @Query("to") to: String?,
        @Query("from") from: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Response<SegregatedChargesResponse>

    /**
     * Returns raw JSON with sort_by emitted before sort. getRechargeHistoryLogs takes the same
     * parameters but calls a path without the app segment.
     */
    @GET("/v1/app/courier/client_transactions")
    suspend fun getWalletTransactionHistory(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("sort_by") sortBy: String?,
        @Query("sort") sort: String?,
        @Query("from") from: String?,
        @Query("to") to: String?
    ): Response<ResponseBody>

    @GET("/v1/courier/seller_transactions")
    suspend fun getRechargeHistoryLogs(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("sort_by") sortBy: String?,
        @Query("sort") sort: String?,
        @Query("from") from: String?,
        @Query("to") to: String?
    ): Response<ResponseBody>

    /**
     * pickupId is a nullable Long. When it is null, pickup_id is omitted and the server receives
     * the bare path.
     */
    @GET("/v1/orders/pickup/history")
    suspend fun getEscalationHistoryByPickupId(
        @Query("pickup_id") pickupId: Long?
    ): Response<EscalationHistoryResponse>

    /**
     * Like getPassbookCategory, this throws on a non-2xx reply instead of returning it.
     */
    @GET("/v1/app/channels")
    suspend fun getAllChannels(): Channel

    /**
     * This is not a suspend method, so the Call must be run with execute() off the main thread or
     * with enqueue(), and each Call runs once. When Kotlin callers omit the defaults, a null
     * screenType drops screen_type and source_identifier goes out as android.
     */
    @GET("https://support-api.cylezo.in/v1/app/connect-agent")
    fun connectAgentNew(
        @Query("ticket_id") ticketId: Long,
        @Query("screen_type") screenType: Int? = null,
        @Query("alternate_number") alternateNumber: String?,
        @Query("source_identifier") sourceIdentifier: String? = "android"
    ): Call<ResponseBody>

    // Global Search
    @GET("v1/global/search")
    suspend fun globalSearchWithType(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("type") type: String?,
        @Query("query_string") queryString: String?
    ): Response<GlobalSearchResponse>

    @POST("https://support-api.cylezo.in/api/schedule-call-no-ticket")
    fun connectAgentForHyperlocal(@Body request: HyperlocalCallRequest?): Call<ResponseBody>

    /**
     * The nullable ResponseBody lets body() be null, which Retrofit reports for 204 or 205 replies
     * and for error statuses.
     */
    @GET("https://support-api.cylezo.in/api/get-seller-mobile")
    fun getSellerMobile(): Call<ResponseBody?>

    /**
     * Fetches the order status list with no paging. Because it returns StatusResponse directly, a
     * non-2xx reply throws HttpException.
     */
    @GET("/v1/app/orders/status/all")
    suspend fun getAllStatus(): StatusResponse

    /**
     * ticket_id is appended after the fixed export=1 query. When ticketId is null, only export=1
     * remains.
     */
    @GET("https://support-api.cylezo.in/v1/app/seller-history-ticket-status?export=1")
    fun getSupportTicketDocDownloadUrl(@Query("ticket_id") ticketId: String?): Call<DownloadResponse?>

    /**
     * Has no parameters, so Retrofit sends a POST with an empty body to a path relative to the
     * base URL.
     */
    @POST("upload-excel")
    fun uploadExcel(): Call<BaseResponse?>

    /**
     * A Kotlin overload of uploadSupportDocuments. The two-argument version below is the one that
     * sends a file part.
     */
    @POST("upload-documents")
    fun uploadSupportDocuments(): Call<Any>

    /**
     * file is a prebuilt MultipartBody.Part that carries its own field name and filename. The
     * other form field names come from the annotations, so the filename argument is sent as type
     * and contentType as name. Retrofit omits null RequestBody parts.
     */
    @Multipart
    @POST("https://support-api.cylezo.in/v1/app/upload-excel")
    fun uploadSheet(
        @Part file: MultipartBody.Part,
        @Part("type") filename: RequestBody?,
        @Part("name") contentType: RequestBody?
    ): Call<SheetUploadResponse>

    /**
     * Posts to the same address as uploadSupportDocumentsUpdateTicket. The two differ only in how
     * the reply is read: raw here, SheetUploadResponse there.
     */
    @Multipart
    @POST("https://support-api.cylezo.in/v1/app/upload-documents")
    fun uploadSupportDocuments(
        @Part file: MultipartBody.Part,
        @Part("name") contentType: RequestBody?
    ): Call<ResponseBody>

    @Multipart
    @POST("https://support-api.cylezo.in/v1/app/upload-documents")
    fun uploadSupportDocumentsUpdateTicket(
        @Part file: MultipartBody.Part,
        @Part("name") contentType: RequestBody?
    ): Call<SheetUploadResponse>

    /**
     * The request is serialised as the JSON body, and the raw, possibly null reply is left for the
     * caller.
     */
    @POST("https://support-api.cylezo.in/v1/app/add-feedback")
    fun addFeedback(@Body request: FeedbackRequest?): Call<ResponseBody?>

    /**
     * Decodes into GetNodeResponse, the same type that supportDynamicGet and supportDynamicPost
     * return, so node replies from fixed and caller-chosen URLs share one model.
     */
    @POST("https://support-api.cylezo.in/v1/app/get-node")
    fun getNode(@Body request: NodeRequest?): Call<GetNodeResponse?>

    @GET
    fun supportDynamicGet(
        @Url url: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>?
    ): Call<GetNodeResponse?>

    /**
     * Posts a DynamicPostBody as JSON to whatever URL the caller passes.
     */
    @POST
    fun supportDynamicPost(
        @Url url: String,
        @Body body: DynamicPostBody?
    ): Call<GetNodeResponse?>

    /**
     * Because body is typed Any, the converter serialises whatever runtime object the caller
     * passes.
     */
    @POST
    fun supportDynamicDownload(
        @Url url: String,
        @Body body: Any
    ): Call<DynamicDownloadResponse?>

    /**
     * Kotlin callers send getFilterCategories=1 unless they pass another value. A non-2xx reply
     * throws because the return type is not wrapped.
     */
    @GET("https://support-api.cylezo.in/v1/app/get-category")
    suspend fun getFilterCategories(
        @Query("getFilterCategories") getFilterCategories: Int = 1
    ): FilterCategoriesResponse

    /**
     * ApiError2 is an import alias for ApiStatusResponse, so the reply decodes into that class.
     */
    @POST("https://support-api.cylezo.in/v1/app/seller-history-ticket-created")
    fun updateSupportTicket(
        @Body request: SupportTicketRequest?
    ): Call<ApiError2>

    /**
     * categoryId and page are non-null Ints and always sent; categoryId=0, page=1 adds
     * category_id=0&page=1. Each null String filter is dropped.
     */
    @GET("https://support-api.cylezo.in/v1/app/seller-all-ticket")
    suspend fun getTickets(
        @Query("freshdesk_id") freshdeskId: String?,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("status") status: String?,
        @Query("category_id") categoryId: Int,
        @Query("update_at") updateAt: String?,
        @Query("show_ticket_type") showTicketType: String?,
        @Query("page") page: Int,
        @Query("sort") sort: String?,
        @Query("internal_id") internalId: String?
    ): Response<TicketListResponse>

    @GET("https://support-api.cylezo.in/v1/app/get-categories-data")
    fun getSupportCategoriesData(): Call<SupportCategoriesResponse?>

    /**
     * The caller supplies both the URL and the JsonObject body, so this method fixes only the POST
     * verb and decoding into ShipmentCancelResponse.
     */
    @POST
    fun supportShipmentCancelOrderShipment(
        @Url url: String,
        @Body body: JsonObject?
    ): Call<ShipmentCancelResponse?>

    @POST
    fun supportNdrEscalation(
        @Url url: String,
        @Body body: JsonObject?
    ): Call<NdrEscalationResponse?>

    /**
     * Sends PATCH, not POST, to the URL the caller provides.
     */
    @PATCH
    fun supportRtoReattempt(
        @Url url: String,
        @Body body: JsonObject?
    ): Call<RtoReattemptResponse?>

    /**
     * Uses a path relative to the base URL, whereas updateSupportTicket posts to an absolute
     * address. Both decode the reply into ApiStatusResponse.
     */
    @POST("/v1/shipments/rto/rtoescalate/respond")
    fun updateSupportTicketOfRtoDelayEscalation(
        @Body request: RtoDelayEscalationRequest?
    ): Call<ApiError2>

    /**
     * Retrofit omits a null file part and posts only the text fields. The awb argument is sent
     * under the shipment_id field.
     */
    @Multipart
    @POST("/v1/uploadpod/set-pod-in-progress")
    fun updateSupportTicketOfDeliveryDisputeEscalation(
        @Part file: MultipartBody.Part?,
        @Part("shipment_id") awb: RequestBody?,
        @Part("remark") remark: RequestBody?
    ): Call<ApiError2>

    /**
     * Uses an absolute URL on a different host from the support calls. Each null filter is
     * dropped, including searchText, which is sent as search.
     */
    @GET("https://sr-channel.cylezo.in/v1/catalog/multichannel")
    suspend fun getOndcProducts(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("category") category: String?,
        @Query("sub_category") subCategory: String?,
        @Query("statuses") statuses: String?,
        @Query("platform") platform: String?,
        @Query("search") searchText: String?
    ): Response<ProductListResponse>

    /**
     * Returns the saved package list directly, so a non-2xx reply throws HttpException.
     */
    @GET("/v1/package/show-package-list")
    suspend fun getSavedPackages(): SavedPackagesResponse

}
