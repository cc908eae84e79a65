/*
 * Holds the state behind the orders screens: paged order listings, filter selections, lookup lists
 * loaded at creation, and one-shot network calls returned as LiveData. Each paged listing is a
 * switchMap over a query or filter LiveData. Assigning a new value to that holder, through a
 * set... method or a fetch... reload, makes the repository build a new paging stream, cached in
 * viewModelScope. Selection sets are handed out by reference, and hasActiveFilters and
 * clearSelections read and reset them together. Background work runs in ioScope and reaches the UI
 * through mainScope or postValue, and onCleared cancels both scopes.
 */
package com.cylezo.cylezo.revamp.viewmodels

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.microsoft.clarity.format.DoubleParser
import com.microsoft.clarity.ndr.NdrRepository
import com.microsoft.clarity.query.OrderQuery
import com.microsoft.clarity.query.ShipmentFilter
import com.microsoft.clarity.repository.CompanyDetailsRepository
import com.microsoft.clarity.repository.FilterRepository
import com.microsoft.clarity.repository.SettingRepository
import com.microsoft.clarity.request.BulkRequest
import com.microsoft.clarity.request.CancellationRequest
import com.microsoft.clarity.request.CompanyRequest
import com.microsoft.clarity.request.CreateOrderRequest
import com.microsoft.clarity.request.DeliveryRequest
import com.microsoft.clarity.request.HistoryRequest
import com.microsoft.clarity.request.HomeFilterRequest
import com.microsoft.clarity.request.HomeUpdateRequest
import com.microsoft.clarity.request.OrderEditRequest
import com.microsoft.clarity.request.OrderListRequest
import com.microsoft.clarity.request.PickupUpdateRequest
import com.microsoft.clarity.request.ShipmentUpdateRequest
import com.microsoft.clarity.request.StatusUpdateRequest
import com.microsoft.clarity.request.UpdateTicketRequest
import com.microsoft.clarity.responses.AddressLookupResponse
import com.microsoft.clarity.responses.ApiError2
import com.microsoft.clarity.response.AwbDetailsResponse
import com.microsoft.clarity.response.CourierListResponse
import com.microsoft.clarity.response.OrderEditResponse
import com.microsoft.clarity.responses.OrderTagResponse
import com.microsoft.clarity.response.PlanDetailsResponse
import com.microsoft.clarity.response.ShipmentInvoiceResponse
import com.microsoft.clarity.dq.AppUtilities as ScreenUtils
import com.cylezo.cylezo.api.request.CancelOrderRequest
import com.cylezo.cylezo.api.request.GenerateInternationalInvoiceRequest
import com.cylezo.cylezo.api.request.GenerateInvoiceRequest
import com.cylezo.cylezo.api.request.GenerateLabelRequest
import com.cylezo.cylezo.api.request.GenerateManifestRequest
import com.cylezo.cylezo.api.request.GenerateManifestResponse
import com.cylezo.cylezo.api.request.PickupMapData
import com.cylezo.cylezo.api.request.PickupRequest
import com.cylezo.cylezo.api.request.PrintManifestRequest
import com.cylezo.cylezo.api.request.delivery_escalation.RaiseEscalationRequest
import com.cylezo.cylezo.api.response.ActivePickupAddressList
import com.cylezo.cylezo.api.response.ActivePickupAddressResponse
import com.cylezo.cylezo.api.response.GetAllCouriersResponse
import com.cylezo.cylezo.api.response.InvoiceResponse
import com.cylezo.cylezo.api.response.ShipmentFilterItem
import com.cylezo.cylezo.api.response.StatusResponse
import com.cylezo.cylezo.api.response.channel.Channel
import com.cylezo.cylezo.api.response.delivery_escalation.DeliveryEscalationTrackOrderResponse
import com.cylezo.cylezo.api.response.manifest.PrintManifestResponse
import com.cylezo.cylezo.api.response.order_detail.PickupAddress
import com.cylezo.cylezo.api.response.wallet.WalletBalanceResponse
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.api.networkCall
import com.cylezo.cylezo.revamp.apiModels.request.InternationalOrderEditRequest
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.apiModels.response.WalkThroughPage
import com.cylezo.cylezo.revamp.datasource.SuspendService
import com.cylezo.cylezo.revamp.models.HighlightOrder
import com.cylezo.cylezo.revamp.repository.AddressRepository
import com.cylezo.cylezo.revamp.repository.HomePageRepository
import com.cylezo.cylezo.revamp.repository.ShipmentsRepository
import com.cylezo.cylezo.revamp.repository.SupportRepository
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.room.CylezoRoomDb
import com.cylezo.cylezo.room.courier.CourierTable
import com.cylezo.cylezo.service.CyleZoService
import kotlin.Pair
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.util.Log
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.service.AddressOnlyUpdateRequest
import com.microsoft.clarity.requests.EssentialRequest
import com.microsoft.clarity.responses.BulkShipNowStatusResponse
import com.microsoft.clarity.responses.OrderDimensionsResponse
import com.microsoft.clarity.responses.ManifestCountResponse
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

/**
 * AndroidViewModel supplies the Application that fetchAppStatus turns into an application context.
 * The service, database and preferences passed in are used directly by many methods below and are
 * also exposed through plain getters.
 */
class OrdersViewModel constructor(private val addressRepository: AddressRepository,
                                  private val repository: ShipmentsRepository, private val settingRepository: SettingRepository, application: Application,
                                  private val repositoryFilter: FilterRepository,
                                  private val ndrRepository: NdrRepository,
                                  private val homePageRepository: HomePageRepository,
                                  private val supportRepository: SupportRepository,
                                  private val db: CylezoRoomDb,
                                  private val api: SuspendService,
                                  private val rocketService: CyleZoService,
                                  private val sharedPreferences: SharedPreferences,
                                  private val utilities: ScreenUtils,
                                  private val companyDetailsRepository: CompanyDetailsRepository,
) : AndroidViewModel(application) {
    /**
     * Only setMainQuery changes this flag, and it is true only while the main query carries a
     * non-blank search text. clearFiltersIfActive reads it to decide whether a reset is needed.
     */
    private var isSearchActive: Boolean = false
    /**
     * A plain flag that screens set and read through setRefreshRequired and isRefreshRequired.
     * Nothing in this class acts on it.
     */
    private var isRefreshRequired: Boolean = false
    /**
     * Stored for callers through setAwaitingResult and isAwaitingResult. This class never reads it
     * itself.
     */
    private var isAwaitingResult: Boolean = false
    private var highlightedOrder: HighlightOrder? = null
    private val pairResult: MutableLiveData<Pair<Long, Boolean>> = MutableLiveData()
    private var syncState: MutableLiveData<Boolean> = MutableLiveData()
    private val orderItemsState: MutableLiveData<PagingData<OrderItem>> = MutableLiveData()
    private var orderItemsLiveData: LiveData<PagingData<OrderItem>> = orderItemsState
    private var selectedStatusIds: HashSet<Int> = HashSet()
    private var selectedFilterIds: HashSet<Int> = HashSet()
    private var selectedCourierIds: HashSet<Int> = HashSet()
    private var selectedChannelIds: HashSet<Int> = HashSet()
    private var selectedPaymentIds: HashSet<Int> = HashSet()
    private var selectedTagIds: HashSet<Int> = HashSet()
    private var selectedSearchIds: HashSet<Int> = HashSet()
    private var selectedRtoIds: HashSet<Int> = HashSet()
    private var selectedFilterTags: ArrayList<String> = ArrayList()
    /**
     * This holder and showProgress are created with an explicit null value, so an observer
     * receives null at once. A holder built with MutableLiveData() has no value yet and calls no
     * observer until something is set.
     */
    private var showLoader: MutableLiveData<Boolean?> = MutableLiveData(null)
    private var showProgress: MutableLiveData<Boolean?> = MutableLiveData(null)
    private val isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    private val isSubmitting: MutableLiveData<Boolean> = MutableLiveData(false)
    private var courierLogo: MutableLiveData<CourierTable> = MutableLiveData()
    private var sortKey: String = ""
    /**
     * These strings become the status of the shipment filters declared below and the default
     * arguments of the matching set...FilterOrDefault methods. They are passed on unchanged.
     */
    private var defaultCourierFilter: String = "5"
    private var defaultStatusFilter: String = "7"
    private var defaultChannelFilter: String = "6,20,19,37,43, 93, 94, 34, 51, 36, 45"
    private var defaultTypeFilter: String = "91"
    /**
     * This must be declared before ioScope, because property initialisers run in declaration order
     * and getBackgroundContext reads viewModelJob while ioScope is being built.
     */
    private val viewModelJob = Job()
    /**
     * Coroutines launched here are children of viewModelJob, so cancelling that job in onCleared
     * stops every pending database or network load started from this scope.
     */
    private val ioScope = CoroutineScope(getBackgroundContext())
    /**
     * Passed to each ioScope launch, so an exception thrown in the load only prints its stack
     * trace and does not crash the app. The LiveData the load feeds keeps its previous value.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
    /**
     * This scope is separate from viewModelJob, so onCleared has to cancel it on its own.
     * Background loads switch to it because setValue must run on the main thread.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main)
    private var shipmentFilterItems: MutableLiveData<ArrayList<ShipmentFilterItem>> = MutableLiveData()
    private var secondaryFilterItems: MutableLiveData<ArrayList<ShipmentFilterItem>> = MutableLiveData()
    /**
     * This must stay above mainQuery, whose initial value uses it. setMainQuery also falls back to
     * it when it gets a blank filter.
     */
    private var defaultOrderStatuses: String = "1,2,5,18"
    /**
     * Each query and filter holder starts with a value, so its switchMap listing produces data as
     * soon as it is observed, without waiting for a setter to be called.
     */
    private val mainQuery: MutableLiveData<OrderQuery> = MutableLiveData(createOrderQuery(filter = defaultOrderStatuses))
    private val readyToShipQuery: MutableLiveData<OrderQuery> = MutableLiveData(createOrderQuery())
    private val unshippedQuery: MutableLiveData<OrderQuery> = MutableLiveData(createOrderQuery())
    /**
     * Created with all defaults, so the date filter starts with an empty status. The other four
     * filters start with their default... strings.
     */
    private val dateFilter: MutableLiveData<ShipmentFilter> = MutableLiveData(createShipmentFilter())
    private val statusFilter: MutableLiveData<ShipmentFilter> = MutableLiveData(createShipmentFilter(status = defaultStatusFilter))
    private val courierFilter: MutableLiveData<ShipmentFilter> = MutableLiveData(createShipmentFilter(status = defaultCourierFilter))
    private val channelFilter: MutableLiveData<ShipmentFilter> = MutableLiveData(createShipmentFilter(status = defaultChannelFilter))
    private val paymentFilter: MutableLiveData<ShipmentFilter> = MutableLiveData(createShipmentFilter(status = defaultTypeFilter))
    private val searchQuery: MutableLiveData<OrderQuery> = MutableLiveData(createOrderQuery(sort = "", sortBy = ""))
    /**
     * switchMap reruns its lambda each time mainQuery gets a value and drops the stream built for
     * the previous query. cachedIn keeps the loaded pages in viewModelScope, so observers that
     * come back get them without a new request.
     */
    private val allOrders: LiveData<PagingData<OrderItem>> = mainQuery.switchMap { query ->
        repository.getShipmentsData(query, 1).cachedIn(viewModelScope)
    }
    /**
     * The ready-to-ship listing calls getNewOrdersData and the unshipped listing calls
     * getHyperLocalData. Each one follows only its own query holder.
     */
    private val readyToShipOrders: LiveData<PagingData<OrderItem>> = readyToShipQuery.switchMap { readyToShipQuery ->
        repository.getNewOrdersData(readyToShipQuery).cachedIn(viewModelScope)
    }
    private val unshippedOrders: LiveData<PagingData<OrderItem>> = unshippedQuery.switchMap { unshippedQuery ->
        repository.getHyperLocalData(unshippedQuery).cachedIn(viewModelScope)
    }
    /**
     * These five listings all call getNewHyperLocalData and differ only in their source. newOrders
     * follows dateFilter, pendingOrders follows statusFilter, inTransitOrders follows
     * courierFilter, deliveredOrders follows paymentFilter and rtoOrders follows channelFilter.
     */
    private val newOrders: LiveData<PagingData<OrderItem>> = dateFilter.switchMap { dateFilter ->
        repository.getNewHyperLocalData(dateFilter).cachedIn(viewModelScope)
    }
    private val pendingOrders: LiveData<PagingData<OrderItem>> = statusFilter.switchMap { filter ->
        repository.getNewHyperLocalData(filter).cachedIn(viewModelScope)
    }
    private val inTransitOrders: LiveData<PagingData<OrderItem>> = courierFilter.switchMap { filter ->
        repository.getNewHyperLocalData(filter).cachedIn(viewModelScope)
    }
    private val deliveredOrders: LiveData<PagingData<OrderItem>> = paymentFilter.switchMap { filter ->
        repository.getNewHyperLocalData(filter).cachedIn(viewModelScope)
    }
    private val rtoOrders: LiveData<PagingData<OrderItem>> = channelFilter.switchMap { filter ->
        repository.getNewHyperLocalData(filter).cachedIn(viewModelScope)
    }
    /**
     * Search results come from getReturnOrdersData. searchQuery starts with empty sort and sortBy
     * rather than the Constants defaults that the other queries use.
     */
    private val searchResults: LiveData<PagingData<OrderItem>> = searchQuery.switchMap { query ->
        repository.getReturnOrdersData(query).cachedIn(viewModelScope)
    }
    private var selectedCourier: MutableLiveData<CourierTable> = MutableLiveData()
    private var courierTables: MutableLiveData<List<CourierTable>> = MutableLiveData()
    private var progressStatus: MutableLiveData<PickupMapData.ProgressStatus> = MutableLiveData()
    private var lastFilterText: String = ""
    private val isBusy: MutableLiveData<Boolean> = MutableLiveData()
    private var channelLiveData: MutableLiveData<Channel> = MutableLiveData()
    private var orderStatusLiveData: MutableLiveData<StatusResponse> = MutableLiveData()
    private var couriersLiveData: MutableLiveData<List<GetAllCouriersResponse.Courier>> = MutableLiveData()

    /**
     * This block runs after every property declared above it, so the scopes and LiveData it uses
     * already exist. The four loads are launched and not awaited, so their results can arrive in
     * any order.
     */
    init {
        getAllCourierLogo()
        getAllChannels()
        getAllCouriers()
        getAllOrderStatus()
    }

    /**
     * The arguments go to the OrderQuery constructor by position. Reordering the parameters here,
     * or in OrderQuery, would silently move values into the wrong fields.
     */
    private fun createOrderQuery(
        sort: String = Constants.DEFAULT_SORTING,
        sortBy: String = Constants.DEFAULT_SORT_BY,
        toDate: String = "",
        fromDate: String = "",
        filter: String = "",
        filterBy: String = "status",
        courierId: String = "",
        channelId: String = "",
        search: String = "",
        paymentMethod: String = "",
        tags: String = "",
        viewOnlySecuredShipments: String = "",
        rtoStatus: String = ""): OrderQuery =
        OrderQuery(sort, sortBy, toDate, fromDate, filter, filterBy, courierId, channelId, search, paymentMethod, tags, viewOnlySecuredShipments, rtoStatus)

    fun setMainQuery(sort: String = Constants.DEFAULT_SORTING, sortBy: String = Constants.DEFAULT_SORT_BY, toDate: String = "",
                     fromDate: String = "", filter: String = defaultOrderStatuses, filterBy: String = "status", courierId: String = "",
                     channelId: String = "", search: String = "", paymentMethod: String = "", tags: String = "", viewOnlySecuredShipments: String = "", rtoStatus: String = "") {


        // A search made only of whitespace counts as no search. For example, search = "  " leaves
        // isSearchActive false.
        this.isSearchActive = search.isNotBlank()

        // ifBlank puts the default statuses back in place of an empty or whitespace filter.
        // Because of this the main listing never asks for all statuses at once.
        mainQuery.value =
            createOrderQuery(
                sort = sort,
                sortBy = sortBy,
                toDate = toDate,
                fromDate = fromDate,
                filter = filter.ifBlank { defaultOrderStatuses },
                filterBy = filterBy,
                courierId = courierId,
                channelId = channelId,
                search = search,
                paymentMethod = paymentMethod,
                tags = tags,
                viewOnlySecuredShipments = viewOnlySecuredShipments, rtoStatus = rtoStatus
            )
    }

    private fun createShipmentFilter(
        sort: String = Constants.DEFAULT_SORTING,
        sortBy: String = Constants.DEFAULT_SORT_BY,
        status: String = ""): ShipmentFilter =
        ShipmentFilter(sort, sortBy, status)

    /**
     * Each set...FilterOrDefault builds a new ShipmentFilter and assigns it, which restarts the
     * listing that follows that holder. Calling one with no arguments restores that filter's
     * default.
     */
    fun setDateFilterOrDefault(sort: String = Constants.DEFAULT_SORTING, sortBy: String = Constants.DEFAULT_SORT_BY, status: String = "") {
        dateFilter.value = createShipmentFilter(sort, sortBy, status)
    }

    fun setStatusFilterOrDefault(sort: String = Constants.DEFAULT_SORTING, sortBy: String = Constants.DEFAULT_SORT_BY, status: String = defaultStatusFilter) {
        statusFilter.value = createShipmentFilter(sort, sortBy, status)
    }

    fun setCourierFilterOrDefault(sort: String = Constants.DEFAULT_SORTING, sortBy: String = Constants.DEFAULT_SORT_BY, status: String = defaultCourierFilter) {
        courierFilter.value = createShipmentFilter(sort, sortBy, status)
    }

    fun setChannelFilterOrDefault(sort: String = Constants.DEFAULT_SORTING, sortBy: String = Constants.DEFAULT_SORT_BY, status: String = defaultChannelFilter) {
        channelFilter.value = createShipmentFilter(sort, sortBy, status)
    }

    fun setPaymentFilterOrDefault(sort: String = Constants.DEFAULT_SORTING, sortBy: String = Constants.DEFAULT_SORT_BY, status: String = defaultTypeFilter) {
        paymentFilter.value = createShipmentFilter(sort, sortBy, status)
    }

    fun setSearchQuery(
        sort: String = "",
        sortBy: String = "",
        toDate: String = "",
        fromDate: String = "",
        filter: String = "",
        filterBy: String = "status",
        courierId: String = "",
        channelId: String = "",
        search: String = "",
        paymentMethod: String = "") {
        // Only ten fields are forwarded. tags, viewOnlySecuredShipments and rtoStatus take
        // createOrderQuery's empty defaults, and a blank filter stays blank here, unlike in
        // setMainQuery. setReadyToShipQuery and setUnshippedQuery follow the same rule.
        searchQuery.value = createOrderQuery(sort = sort, sortBy = sortBy, toDate = toDate, fromDate = fromDate, filter = filter, filterBy = filterBy, courierId = courierId, channelId = channelId, search = search, paymentMethod = paymentMethod)
    }

    fun setReadyToShipQuery(
        sort: String = Constants.DEFAULT_SORTING,
        sortBy: String = Constants.DEFAULT_SORT_BY,
        toDate: String = "",
        fromDate: String = "",
        filter: String = "",
        filterBy: String = "status",
        courierId: String = "",
        channelId: String = "",
        search: String = "",
        paymentMethod: String = "") {
        readyToShipQuery.value = createOrderQuery(sort = sort, sortBy = sortBy, toDate = toDate, fromDate = fromDate, filter = filter, filterBy = filterBy, courierId = courierId, channelId = channelId, search = search, paymentMethod = paymentMethod)
    }

    // Resets the main list to its defaults only when a filter or search is applied.
    fun clearFiltersIfActive() {
        // Checking first avoids a needless reload. When nothing is selected and no search is
        // active, the main listing and its cached pages are left as they are.
        if (hasActiveFilters() || isSearchActive) {
            clearSelections()
            // With no arguments this sets the default statuses and an empty search, so
            // isSearchActive becomes false as well. The listing then reloads from its first page.
            setMainQuery()
        }
    }

    fun setUnshippedQuery(
        sort: String = Constants.DEFAULT_SORTING,
        sortBy: String = Constants.DEFAULT_SORT_BY,
        toDate: String = "",
        fromDate: String = "",
        filter: String = "",
        filterBy: String = "status",
        courierId: String = "",
        channelId: String = "",
        search: String = "",
        paymentMethod: String = "") {
        unshippedQuery.value = createOrderQuery(sort = sort, sortBy = sortBy, toDate = toDate, fromDate = fromDate, filter = filter, filterBy = filterBy, courierId = courierId, channelId = channelId, search = search, paymentMethod = paymentMethod)
    }

    /**
     * The call goes to updateOrderDimensions. readData then converts the data element of the
     * OrderDimensionsResponse into an OrderEditResponse and passes loading and error states
     * through unchanged.
     */
    fun submitOrderEdit(request: OrderEditRequest, orderId: Long): MutableLiveData<Resource<OrderEditResponse>> =
        NetworkCall<OrderDimensionsResponse>(null).execute(rocketService.updateOrderDimensions(request, orderId)).readData(OrderEditResponse::class.java) { it.data }

    /**
     * Like most one-shot calls here, this gives NetworkCall a null argument where other calls pass
     * a response model. It returns the LiveData from execute without storing it.
     */
    fun submitBulkRequest(request: BulkRequest): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>(null).execute(rocketService.updateOrderDeliveryDetails(request))

    fun getAllOrders(): LiveData<PagingData<OrderItem>> {
        return allOrders
    }

    /**
     * The request is sent to the service's updateHSN endpoint, and the reply is typed as
     * ApiError2.
     */
    fun submitCancelRequest(request: CancellationRequest): MutableLiveData<Resource<ApiError2>> =
        NetworkCall<ApiError2>(null).execute(rocketService.updateHSN(request))


    fun getNewOrders(): LiveData<PagingData<OrderItem>> {
        return newOrders
    }

    fun getPendingOrders(): LiveData<PagingData<OrderItem>> {
        return pendingOrders
    }

    fun getInTransitOrders(): LiveData<PagingData<OrderItem>> {
        return inTransitOrders
    }

    fun getDeliveredOrders(): LiveData<PagingData<OrderItem>> {
        return deliveredOrders
    }

    fun getRtoOrders(): LiveData<PagingData<OrderItem>> {
        return rtoOrders
    }

    fun getSearchResults(): LiveData<PagingData<OrderItem>> {
        return searchResults
    }

    fun getReadyToShipOrders(): LiveData<PagingData<OrderItem>> {
        return readyToShipOrders
    }

    fun getAllCourierLogo() {
        // The courier table is read on the IO dispatcher. The result is then assigned through
        // mainScope because setValue may only be called on the main thread.
        ioScope.launch(exceptionHandler) {
            val loadLogos = db.dao().getAllCourierLogo()
            mainScope.launch {
                courierTables.value = loadLogos
            }
        }
    }

    /**
     * The same IO-then-main pattern is used as in getAllCourierLogo. The result goes to
     * courierLogo, and getCourierFromName writes to selectedCourier the same way.
     */
    fun getCourierFromId(id: Long) {
        ioScope.launch(exceptionHandler) {
            val loadLogoFromId = db.dao().getCourierLogoFromId(id)
            mainScope.launch {
                courierLogo.value = loadLogoFromId
            }
        }
    }

    fun getCourierFromName(courierName: String) {
        ioScope.launch(exceptionHandler) {
            val loadLogos = db.dao().getCourierLogoFromName(courierName)

            mainScope.launch {
                selectedCourier.value = loadLogos
            }
        }
    }

    fun getAllChannels() {
        ioScope.launch(exceptionHandler) {
            // The result is delivered with postValue, because this coroutine runs on an IO thread.
            val response = networkCall { api.getAllChannels() }
            // Only a SUCCESS that carries data updates the LiveData. LOADING, ERROR, any other
            // status, and a SUCCESS with null data leave the last posted value in place.
            // getAllOrderStatus and getAllCouriers use the same branches.
            when (response.status) {
                Resource.Status.LOADING -> {
                    return@launch
                }
                Resource.Status.SUCCESS -> {
                    response.data?.let {
                        channelLiveData.postValue(it)
                    }
                }
                Resource.Status.ERROR -> {
                    return@launch
                }

                else -> {}
            }
        }
    }

    fun getAllOrderStatus() {
        ioScope.launch(exceptionHandler) {
            val response = networkCall { api.getAllStatus() }
            when (response.status) {
                Resource.Status.LOADING -> {
                    return@launch
                }
                Resource.Status.SUCCESS -> {
                    response.data?.let {
                        orderStatusLiveData.postValue(it)
                    }
                }
                Resource.Status.ERROR -> {
                    return@launch
                }

                else -> {}
            }
        }
    }

    fun getAllCouriers() {
        ioScope.launch(exceptionHandler) {
            val response = networkCall { api.getAllCouriers() }
            when (response.status) {
                Resource.Status.LOADING -> {
                    return@launch
                }
                Resource.Status.SUCCESS -> {
                    response.data?.let { res ->
                        try {
                            // The raw body is parsed as a JSON list using an anonymous TypeToken,
                            // so Gson keeps the element type. Gson returns null for a null string,
                            // so a missing body posts null. Malformed JSON goes to the catch below
                            // and posts nothing.
                            couriersLiveData.postValue(Gson().fromJson(res.body()?.string(), (object : TypeToken<List<GetAllCouriersResponse.Courier>>() {}).type))
                        } catch (e: Exception) {
                            ignoreException(e)
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    return@launch
                }

                else -> {}
            }
        }
    }


    /**
     * These getters return the holders themselves, not copies. A screen can therefore set values
     * on them directly as well as observe them.
     */
    fun getChannelLiveData(): MutableLiveData<Channel> = channelLiveData

    fun getOrderStatus(): MutableLiveData<StatusResponse> = orderStatusLiveData
    fun getCouriersLiveData(): MutableLiveData<List<GetAllCouriersResponse.Courier>> = couriersLiveData
    fun getCourierLogo(): MutableLiveData<CourierTable> = courierLogo
    fun getSelectedCourier(): MutableLiveData<CourierTable> = selectedCourier
    fun getPairResult(): MutableLiveData<Pair<Long, Boolean>> = pairResult
    fun getSyncState(): MutableLiveData<Boolean> = syncState
    fun getCourierTables(): MutableLiveData<List<CourierTable>> = courierTables
    fun getProgressStatus(): MutableLiveData<PickupMapData.ProgressStatus> = progressStatus
    fun getShowProgress(): MutableLiveData<Boolean?> = showProgress
    fun getIsRefreshing(): MutableLiveData<Boolean> = isRefreshing
    fun getSubmitting(): MutableLiveData<Boolean> = isSubmitting

    fun getCylezoRoomDb(): CylezoRoomDb = db
    fun getRocketService(): CyleZoService = rocketService
    fun getSuspendService(): SuspendService = api

    /**
     * Only sets the flag to true. Turning the flag off, or resetting it to null, is left to
     * whoever observes it.
     */
    fun startProgress() {
        showProgress.value = true
    }

    fun startRefreshing() {
        isRefreshing.value = true
    }

    fun stopRefreshing() {
        isRefreshing.value = false
    }

    fun setSubmitting(value: Boolean) {
        isSubmitting.value = value
    }

    fun isRefreshRequired(): Boolean = isRefreshRequired

    fun setRefreshRequired(value: Boolean) {
        isRefreshRequired = value
    }

    /**
     * Each selection getter returns the live set, so screens add and remove ids in place.
     * hasActiveFilters and clearSelections see those edits immediately.
     */
    fun getSelectedTagIds(): HashSet<Int> = selectedTagIds

    fun getSelectedSearchIds(): HashSet<Int> = selectedSearchIds

    fun getSelectedStatusIds(): HashSet<Int> = selectedStatusIds

    fun getSelectedRtoIds(): HashSet<Int> = selectedRtoIds

    fun getSelectedCourierIds(): HashSet<Int> = selectedCourierIds

    fun getSelectedFilterIds(): HashSet<Int> = selectedFilterIds
    /**
     * sortKey is only stored and returned. No query in this class reads it.
     */
    fun getSortKey(): String = sortKey

    fun setSortKey(key: String) {
        sortKey = key
    }

    fun getDefaultOrderStatuses(): String = defaultOrderStatuses

    fun getSelectedChannelIds(): HashSet<Int> = selectedChannelIds

    fun getSelectedPaymentIds(): HashSet<Int> = selectedPaymentIds
    fun getSelectedFilterTags(): ArrayList<String> = selectedFilterTags

    /**
     * IO work joined to viewModelJob. Any launch in ioScope runs on the IO pool and stops when the
     * job is cancelled.
     */
    private fun getBackgroundContext(): CoroutineContext {
        return viewModelJob + Dispatchers.IO
    }

    override fun onCleared() {
        // viewModelScope is cancelled by the framework, while these two scopes are cancelled only
        // here. Any work still running in ioScope or mainScope stops at this point.
        viewModelJob.cancel()
        mainScope.cancel()
        super.onCleared()
    }

    /**
     * The call is made to trackOrderEscalation with the term as its only argument. The raw body is
     * returned in the Resource.
     */
    fun searchOrders(searchTerm: String): MutableLiveData<Resource<ResponseBody>> {
        return NetworkCall<ResponseBody>(null).execute(rocketService.trackOrderEscalation(searchTerm))
    }

    /**
     * Despite the method's name, this fetches getTags, typed as OrderTagResponse. fetchOrderTags
     * below forwards here.
     */
    fun fetchAddresses(): MutableLiveData<Resource<OrderTagResponse>> =
        NetworkCall<OrderTagResponse>(null).execute(rocketService.getTags())

    fun createOrder(request: CreateOrderRequest): MutableLiveData<Resource<com.microsoft.clarity.responses.CreateOrderResponse>> =
        NetworkCall<com.microsoft.clarity.responses.CreateOrderResponse>(null).execute(rocketService.createOrder(request))

    /**
     * This clears all nine collections, including selectedFilterTags. Because the getters share
     * these instances, any screen holding one of them sees it emptied as well.
     */
    fun clearSelections() {
        selectedTagIds.clear()
        selectedSearchIds.clear()
        selectedStatusIds.clear()
        selectedRtoIds.clear()
        selectedCourierIds.clear()
        selectedFilterTags.clear()
        selectedFilterIds.clear()
        selectedChannelIds.clear()
        selectedPaymentIds.clear()
    }


    fun shouldShowRatingPrompt(): Boolean {
        // Every call counts as one scheduled pickup, so the counter grows even when the answer is
        // false. Call this once per scheduled pickup.
        var scheduledCount = sharedPreferences.getInt("pickup_scheduled_count", 0)
        sharedPreferences.edit().putInt("pickup_scheduled_count", ++scheduledCount).apply()

        val initialCondition = sharedPreferences.getInt("pickup_schedule_initial_condition", 0)
        val laterCondition = sharedPreferences.getInt("pickup_schedule_later_condition", 5)

        // With the stored conditions missing, initial is 0 and later is 5, so counts 1 to 4 give
        // false. At 5, the answer depends on InAppRatingHelper.c. If that returns false, the count
        // keeps growing and is checked again at 10, 15, and so on.
        if (scheduledCount >= initialCondition && scheduledCount % laterCondition == 0 && com.microsoft.clarity.xp.InAppRatingHelper.c(sharedPreferences)) {
            // The counter restarts from 0 only when the prompt is shown. After a prompt, the next
            // one needs a fresh run of pickups.
            sharedPreferences.edit().putInt("pickup_scheduled_count", 0).apply()
            return true
        }

        return false
    }

    fun getShowLoader(): MutableLiveData<Boolean?> {
        return showLoader
    }

    fun startLoader() {
        showLoader.value = true
    }

    fun submitShipmentRequest(request: ShipmentUpdateRequest): MutableLiveData<Resource<ApiError2>> =
        NetworkCall<ApiError2>(null).execute(rocketService.updatePaymentMethod(request))

    /** Starts a masked call to the order's buyer; the reply, parsed as ApiResponseMessage, travels in the resource's extra. */
    fun initiateCallToBuyer(request: com.microsoft.clarity.request.CallBuyerRequest): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>(object : com.microsoft.clarity.ho.BaseResponseParser() {
            // The parser reads the ResponseBody once as text and maps it to ApiResponseMessage.
            // Reading the same body a second time elsewhere would find it already consumed.
            override fun parser(jsonObjectMain: Any?, listJsonObjectStatistic: ArrayList<Any>?): Any? =
                Gson().fromJson((jsonObjectMain as ResponseBody).string(), com.microsoft.clarity.response.ApiResponseMessage::class.java)
        }).execute(rocketService.callBuyer(request))

    /**
     * cancelOrders and cancelOrder both call repositoryFilter.cancelOrder, and cancelShipments and
     * cancelShipment both call cancelShipment. Each pair differs only in whether the return type
     * is written out.
     */
    fun cancelOrders(request: CancelOrderRequest) = repositoryFilter.cancelOrder(request)

    fun cancelShipments(request: CancelOrderRequest) = repositoryFilter.cancelShipment(request)

    fun cancelOrder(request: CancelOrderRequest): MutableLiveData<Resource<ResponseBody>> =
        repositoryFilter.cancelOrder(request)

    /**
     * OrderDetailResponse is passed to NetworkCall here, as in getOrderDetails below. Both send
     * the same getOrderDetails request.
     */
    fun fetchOrderById(orderId: String): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>(com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse()).execute(rocketService.getOrderDetails(orderId))

    fun fetchActivePickupAddresses(): MutableLiveData<Resource<ActivePickupAddressList>> =
        repositoryFilter.getActivePickupAddresses()

    fun cancelShipment(request: CancelOrderRequest): MutableLiveData<Resource<ResponseBody>> =
        repositoryFilter.cancelShipment(request)

    fun fetchAwbDetails(awb: String): MutableLiveData<Resource<com.microsoft.clarity.responses.CodRemittanceResponse>> {
        return repository.getCodRemittance(awb)
    }

    fun fetchHomeData(): MutableLiveData<Resource<ArrayList<PlanDetailsResponse>>> {
        return homePageRepository.getPlanDetails()
    }

    fun fetchHomeBanners(): MutableLiveData<Resource<ResponseBody>> {
        return homePageRepository.updateUserDetail()
    }

    fun fetchWalletBalance(): MutableLiveData<Resource<WalletBalanceResponse>> {
        return homePageRepository.getWalletBalance()
    }

    fun fetchAppStatus(): LiveData<Boolean> {
        // The application context is used here, not an activity context, so the repository can
        // hold it without keeping a screen alive.
        val applicationContext = getApplication<Application>().applicationContext
        return homePageRepository.observeOrderGifsLoaded(applicationContext)
    }

    fun fetchSettingDetails(settingKey: Int): MutableLiveData<Resource<ResponseBody>> {
        return settingRepository.getSettingDetails(settingKey)
    }

    fun fetchPincodeDetails(pincode: String): MutableLiveData<Resource<AddressLookupResponse>> = repositoryFilter.getPincodeDetails(pincode)

    fun fetchShipmentDetails(shipmentId: String): MutableLiveData<Resource<ResponseBody>> = repository.getOrderTracking(shipmentId)

    /**
     * Starts the repository's initTrackingSync for the shipment and returns its result as raw
     * JSON.
     */
    fun fetchShipmentStatus(shipmentId: String): MutableLiveData<Resource<JsonElement>> = repository.initTrackingSync(shipmentId)

    /**
     * Asks the service for bulkShipNowActionStatus with this id. readData then maps the data
     * element to ShipmentInvoiceResponse.
     */
    fun fetchShipmentInvoice(shipmentId: Int): MutableLiveData<Resource<ShipmentInvoiceResponse>> = NetworkCall<BulkShipNowStatusResponse>(null).execute(rocketService.bulkShipNowActionStatus(shipmentId)).readData(ShipmentInvoiceResponse::class.java) { it.data }

    fun fetchCouponDetails(authToken: String, couponType: String): MutableLiveData<Resource<ResponseBody>> = homePageRepository.getLastRechargeDetail(authToken, couponType)

    fun fetchHomeStats(): MutableLiveData<Resource<JsonElement>> = homePageRepository.getStatementSync()

    fun fetchOrderByAwb(awbOrChannelOrderId: String): MutableLiveData<Resource<ResponseBody>> = repository.trackOrderEscalation(awbOrChannelOrderId)

    /**
     * A non-numeric orderId becomes an empty list instead of an error. For example, "123" sends
     * [123], while "12a" sends [].
     */
    fun submitCompanyRequest(request: CompanyRequest): MutableLiveData<Resource<ApiError2>> = NetworkCall<ApiError2>(null).execute(rocketService.setEssential(EssentialRequest(listOfNotNull(request.orderId.toLongOrNull()), request.orderType)))

    /**
     * If user_company_id has not been stored, getString returns "". The elvis operator also turns
     * a stored null into "", so the repository always gets a non-null id.
     */
    fun fetchCompanySettings(): MutableLiveData<Resource<ResponseBody>> = settingRepository.getCompanySettings(sharedPreferences.getString("user_company_id", "") ?: "")

    fun fetchCountryDetails(countryId: String): MutableLiveData<Resource<JsonElement>> = companyDetailsRepository.getCountryDetails(countryId)

    /** The countries an address can be in (CountryResponse), as the delivery-details form reads them. */
    fun fetchCompanyDetails(): MutableLiveData<Resource<JsonElement?>> = companyDetailsRepository.b()

    /**
     * The endpoint URL is read from the bulk_assignment_api_url preference on every call.
     * submitStatusUpdate uses the same preference with multipleShipNow.
     */
    fun submitHistoryRequest(request: HistoryRequest): MutableLiveData<Resource<ResponseBody>> = NetworkCall<ResponseBody>(null).execute(rocketService.bulkShipNow(sharedPreferences.getString("bulk_assignment_api_url", "") ?: "", request))

    /**
     * Only orderId, address and address2 are copied into an AddressOnlyUpdateRequest. Any other
     * field of the PickupUpdateRequest is not sent.
     */
    fun submitPickupRequest(request: PickupUpdateRequest): MutableLiveData<Resource<ResponseBody>> = NetworkCall<ResponseBody>(null).execute(rocketService.updateCustomerDetailsAddressOnly(AddressOnlyUpdateRequest(request.orderId, request.address, request.address2)))

    /**
     * DeliveryRequest goes to updateOrderPickupAddress, and the reply is typed as ApiError2.
     */
    fun submitDeliveryRequest(request: DeliveryRequest): MutableLiveData<Resource<ApiError2>> = NetworkCall<ApiError2>(null).execute(rocketService.updateOrderPickupAddress(request))

    fun fetchShipmentTracking(shipmentId: String): MutableLiveData<Resource<ResponseBody>> = repository.trackRtoEscalation(shipmentId)

    fun fetchShipmentLabel(shipmentId: String): MutableLiveData<Resource<ResponseBody>> = repository.getRtoEscalationDetail(shipmentId)

    fun fetchNdrByAwb(awbNo: String): MutableLiveData<Resource<ResponseBody>> = ndrRepository.getNdrByAwb(awbNo)

    /**
     * The feature key is fixed as "rto_score". The company and user ids come from preferences,
     * with "" when they are absent.
     */
    fun fetchRtoScore(): MutableLiveData<Resource<ResponseBody>> = settingRepository.getFeatureSetting("rto_score", sharedPreferences.getString("user_company_id", "") ?: "", sharedPreferences.getString("user_id", "") ?: "")

    fun fetchCourierRates(
        pickupPostcode: String,
        deliveryPostcode: String,
        weight: String,
        cod: String,
        declaredValue: String,
        length: String,
        breadth: String,
        height: String,
        restrictedCouriers: String,
        checkForPreviousAssignedCourier: Int,
        alreadyAssignedCourierId: String,
        orderType: Int
    ): MutableLiveData<Resource<ResponseBody>> {
        // Every argument is forwarded to getServiceAbilityReassignCase in the order received. No
        // value is checked or converted here.
        return NetworkCall<ResponseBody>(null).execute(rocketService.getServiceAbilityReassignCase(pickupPostcode, deliveryPostcode, weight, cod, declaredValue, length, breadth, height, restrictedCouriers, checkForPreviousAssignedCourier, alreadyAssignedCourierId, orderType))
    }

    /**
     * The reply to getProcessingCount is mapped through readData so that its data element becomes
     * a CourierListResponse.
     */
    fun fetchCourierList(): MutableLiveData<Resource<CourierListResponse>> = NetworkCall<ManifestCountResponse>(null).execute(rocketService.getProcessingCount(1, null, 1, 1, 1, null, null, null)).readData(CourierListResponse::class.java) { it.data }

    fun generateLabel(request: GenerateLabelRequest): MutableLiveData<Resource<ResponseBody>> =
        repositoryFilter.generateLabel(request)

    fun printManifest(request: PrintManifestRequest): MutableLiveData<Resource<PrintManifestResponse>> =
        repositoryFilter.printManifest(request)


    fun generateInvoice(request: GenerateInvoiceRequest): MutableLiveData<Resource<InvoiceResponse>> =
        repositoryFilter.generateInvoice(request)

    fun generateInternationalInvoice(request: GenerateInternationalInvoiceRequest): MutableLiveData<Resource<InvoiceResponse>> =
        repositoryFilter.generateInternationalInvoice(request)

    fun generateManifest(request: GenerateManifestRequest): MutableLiveData<Resource<GenerateManifestResponse>> =
        repositoryFilter.generateManifest(request)

    fun submitStatusUpdate(request: StatusUpdateRequest): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>(null).execute(rocketService.multipleShipNow(sharedPreferences.getString("bulk_assignment_api_url", "") ?: "", request))

    fun updateSupportTicket(updateTicketRequest: UpdateTicketRequest): MutableLiveData<Resource<ApiError2>> =
        supportRepository.updateSupportTicket(updateTicketRequest)

    fun fetchNdrById(ndrId: Long): MutableLiveData<Resource<ResponseBody>> = ndrRepository.getNdrDetails(ndrId)

    fun checkServiceability(countryIso: String, pincode: String): MutableLiveData<Resource<ResponseBody>> =
        repositoryFilter.checkServiceability(countryIso, pincode)

    fun submitInternationalEdit(request: InternationalOrderEditRequest): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>(com.cylezo.cylezo.api.response.InternationalOrderDetailEditResponse()).execute(rocketService.updateInternationalOrderDetail(request))

    fun submitPickup(pickupPrequest: PickupRequest): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>(null).execute(rocketService.pickupRequest(pickupPrequest))

    /**
     * A new LiveData is created on each call. It gets the parsed reply, or null on a network
     * failure. A parse error is ignored and leaves it without a value.
     */
    fun getDeliveryDelayedEscalation(authToken: String, awb: String): MutableLiveData<DeliveryEscalationTrackOrderResponse> {
        val data = MutableLiveData<DeliveryEscalationTrackOrderResponse>()
        viewModelScope.launch {
            // The token gets a "Bearer " prefix before it is sent. Retrofit on Android delivers
            // enqueue callbacks on the main thread, which is why data.value can be assigned
            // directly in them.
            rocketService?.trackOrderEscalation("Bearer $authToken", awb)?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    try {
                        data.value = Gson().fromJson(response.body()?.string(), DeliveryEscalationTrackOrderResponse::class.java)
                    } catch (e: Exception) {
                        ignoreException(e)
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    data.value = null
                }
            })
        }

        return data
    }

    fun isAwaitingResult(): Boolean {
        return this.isAwaitingResult
    }

    fun setAwaitingResult(value: Boolean) {
        this.isAwaitingResult = value
    }

    /** The order's details; the parsed OrderDetailResponse travels in the resource's extra. */
    fun getOrderDetails(orderId: String): MutableLiveData<Resource<ResponseBody?>> =
        com.cylezo.cylezo.revamp.api.NetworkCall<ResponseBody?>(com.cylezo.cylezo.revamp.apiModels.response.OrderDetailResponse())
            .execute(rocketService.getOrderDetails(orderId))

    /** The pickup dates offered for the AWB; the parsed ko.k2 travels in the resource's extra. */
    fun getPickupDates(awb: String): MutableLiveData<Resource<ResponseBody?>> =
        com.cylezo.cylezo.revamp.api.NetworkCall<ResponseBody?>(com.microsoft.clarity.ko.PickupDatesResponse())
            .execute(rocketService.getFuturePickupDates(awb))

    fun getHighlightedOrder(): HighlightOrder? {
        return this.highlightedOrder
    }

    fun isSearchActive(): Boolean {
        return this.isSearchActive
    }


    fun setHighlightedOrder(highlightedOrder: HighlightOrder?) {
        this.highlightedOrder = highlightedOrder
    }

    fun mapOrderPickupAddress(item: OrderItem?): ActivePickupAddressResponse {
        // The order's pickupAddress takes priority, and pickupAddressDetail is used only when it
        // is null. A null item makes every field fall back to its default.
        val addressDetail = if (item?.pickupAddress == null) {
            item?.pickupAddressDetail
        } else {
            item.pickupAddress
        }
        val activePickupAddressResponse = ActivePickupAddressResponse()
        // Without an address, id becomes 0, phone, email and sellerName become "", and
        // phoneVerified becomes 0. The remaining fields stay null.
        activePickupAddressResponse.id = addressDetail?.id?.toInt() ?: 0
        activePickupAddressResponse.address = addressDetail?.address
        activePickupAddressResponse.address2 = addressDetail?.address2
        activePickupAddressResponse.city = addressDetail?.city
        activePickupAddressResponse.state = addressDetail?.state
        activePickupAddressResponse.country = addressDetail?.country
        activePickupAddressResponse.pin_code = addressDetail?.pincode
        // Coordinates are parsed only when present, so a missing latitude or longitude stays null
        // and is not replaced by a number.
        activePickupAddressResponse.setLatitude(addressDetail?.latitude?.let { DoubleParser.parse(it) })
        activePickupAddressResponse.setLongitude(addressDetail?.longitude?.let { DoubleParser.parse(it) })
        activePickupAddressResponse.phone = addressDetail?.phone ?: ""
        activePickupAddressResponse.email = addressDetail?.email ?: ""
        activePickupAddressResponse.sellerName = addressDetail?.name ?: ""
        activePickupAddressResponse.phoneVerified = addressDetail?.phoneVerified ?: 0
        activePickupAddressResponse.pickup_location = addressDetail?.pickupCode
        return activePickupAddressResponse
    }

    /**
     * This uses the same field mapping as mapOrderPickupAddress, except that the id is taken as it
     * is with no conversion.
     */
    fun mapPickupAddress(addressDetail: PickupAddress?): ActivePickupAddressResponse {
        val activePickupAddressResponse = ActivePickupAddressResponse()
        activePickupAddressResponse.id = addressDetail?.id ?: 0
        activePickupAddressResponse.address = addressDetail?.address
        activePickupAddressResponse.address2 = addressDetail?.address2
        activePickupAddressResponse.city = addressDetail?.city
        activePickupAddressResponse.state = addressDetail?.state
        activePickupAddressResponse.country = addressDetail?.country
        activePickupAddressResponse.pin_code = addressDetail?.pincode
        activePickupAddressResponse.setLatitude(addressDetail?.latitude?.let { DoubleParser.parse(it) })
        activePickupAddressResponse.setLongitude(addressDetail?.longitude?.let { DoubleParser.parse(it) })
        activePickupAddressResponse.phone = addressDetail?.phone ?: ""
        activePickupAddressResponse.email = addressDetail?.email ?: ""
        activePickupAddressResponse.sellerName = addressDetail?.name ?: ""
        activePickupAddressResponse.phoneVerified = addressDetail?.phoneVerified ?: 0
        activePickupAddressResponse.pickup_location = addressDetail?.pickupCode
        return activePickupAddressResponse
    }

    fun raiseEscalation(raiseEscalationRequest: RaiseEscalationRequest): MutableLiveData<Resource<ResponseBody>> = repository.raiseEscalation(raiseEscalationRequest)

    fun raiseDeliveryEscalation(raiseEscalationRequest: RaiseEscalationRequest): MutableLiveData<Resource<ResponseBody>> = repository.raiseRtoEscalation(raiseEscalationRequest)


    fun isInsuranceEnabled(): Boolean = sharedPreferences.getBoolean("INSURANCE_SETTINGS", false)


    fun isKycComplete(): Boolean {
        // The result is true only when kyc_status matches none of the four step values from
        // KycViewModel and is_kyc_mandate is true. A missing status reads as 0, and a missing
        // mandate flag makes the result false.
        return sharedPreferences.getInt("kyc_status", 0) != KycViewModel.getStepTwo()
                && sharedPreferences.getInt("kyc_status", 0) != KycViewModel.getStepFive()
                && sharedPreferences.getInt("kyc_status", 0) != KycViewModel.getStepSix()
                && sharedPreferences.getInt("kyc_status", 0) != KycViewModel.getStepSeven()
                && sharedPreferences.getBoolean("is_kyc_mandate", false)
    }

    /**
     * Only the eight id sets are checked. Dates held in selectedFilterTags alone do not count as
     * an active filter, although clearSelections does clear them.
     */
    fun hasActiveFilters(): Boolean {
        return (selectedRtoIds.isNotEmpty() || selectedTagIds.isNotEmpty() || selectedSearchIds.isNotEmpty() || selectedStatusIds.isNotEmpty() || selectedCourierIds.isNotEmpty()
                || selectedFilterIds.isNotEmpty() || selectedPaymentIds.isNotEmpty() || selectedChannelIds.isNotEmpty())
    }

    fun getOrderShipmentWalkthroughGifs(): MediatorLiveData<List<WalkThroughPage>> {
        val walkthrough = MediatorLiveData<List<WalkThroughPage>>()
        viewModelScope.launch {
            walkthrough.postValue(ArrayList())
        }
        return walkthrough
    }


    /**
     * Each value the repository source emits is forwarded with postValue. The forwarding only
     * happens while the mediator has an active observer.
     */
    private suspend fun getOrderShipmentWalkthroughGifs(result: MediatorLiveData<List<WalkThroughPage>>) {
        repository.getOrderShipmentWalkthroughGifs().also { source ->
            result.addSource(source) { gifs ->
                Log.d("OrdersViewModel", "Mediator")
                    result.postValue(gifs)
            }
        }
    }

    /**
     * These private helpers use postValue, so they could be called from a background thread,
     * unlike the direct value assignments used in the get... loaders.
     */
    private fun postCourierFromId(data: CourierTable) {
        courierLogo.postValue(data)
    }

    /**
     * This callback writes its result into the LiveData given at construction. It posts a parsed
     * DeliveryEscalationTrackOrderResponse or null, and never leaves a call without a posted
     * value.
     */
    class DeliveryEscalationCallback(private val result: MutableLiveData<DeliveryEscalationTrackOrderResponse?>) :
        retrofit2.Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            // A missing body is turned into the text "null"
            val responseString = if (response.isSuccessful) {
                // On an unsuccessful response the error body is parsed in the same way. An error
                // payload with the expected shape still yields a response object, not null.
                response.body()?.string().toString()
            } else {
                response.errorBody()?.string().toString()
            }
            try {
                // Gson parses the text "null" to null, so a missing body ends up as a posted null.
                // Any other parsing problem is logged and also posts null.
                result.postValue(Gson().fromJson(responseString, DeliveryEscalationTrackOrderResponse::class.java))
            } catch (e: Throwable) {
                Log.e("trackResponse", e.toString())
                result.postValue(null)
            }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            result.postValue(null)
        }
    }

    private suspend fun fetchAllCouriers(): Response<ResponseBody> =
        getSuspendService().getAllCouriers()

    private suspend fun fetchAllOrderStatus() = getSuspendService().getAllStatus()

    private suspend fun fetchAllChannels() = getSuspendService().getAllChannels()

    private fun postCourierLogos(data: List<CourierTable>) {
        courierTables.postValue(data)
    }

    private fun postCourierFromName(data: CourierTable) {
        selectedCourier.postValue(data)
    }

    /**
     * A named subclass of TypeToken that keeps the generic List element type at runtime, so Gson
     * can parse a courier list without an inline anonymous token.
     */
    class CouriersListTypeToken : TypeToken<List<GetAllCouriersResponse.Courier>>()
    /**
     * This handler only prints the exception, to standard output instead of as a stack trace. It
     * is built around whichever context key is passed to it.
     */
    class ExceptionLogger(key: CoroutineExceptionHandler.Key) : CoroutineExceptionHandler,
        kotlin.coroutines.AbstractCoroutineContextElement(key) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            println("Caught $exception")
        }
    }

    // The orders screen's names for the filter sets and loads above
    fun selectedStatuses() = selectedStatusIds
    fun selectedDates() = selectedFilterIds
    fun selectedCouriers() = selectedCourierIds
    fun selectedChannels() = selectedChannelIds
    fun selectedPaymentMethods() = selectedPaymentIds
    fun selectedOrderTags() = selectedTagIds
    fun selectedViewOnlyShipments() = selectedSearchIds
    fun selectedRtoStatuses() = selectedRtoIds
    fun toFromDates() = selectedFilterTags
    fun isFilterApplied() = hasActiveFilters()
    fun clearFilters() = clearSelections()
    fun getStatuses() = orderStatusLiveData
    fun getChannels() = channelLiveData
    fun getCouriers() = couriersLiveData
    fun fetchStatuses() = getAllOrderStatus()
    fun fetchChannels() = getAllChannels()
    fun fetchCouriers() = getAllCouriers()
    fun fetchOrderTags() = fetchAddresses()
    fun fetchAccountSettings() = fetchCompanySettings()
    fun getRechargeInfo(authToken: String, couponType: String) = fetchCouponDetails(authToken, couponType)
    fun isKycPending() = isKycComplete()
    fun showOrderDemo() = fetchAppStatus()
    fun setHighlightOrder(order: HighlightOrder?) = setHighlightedOrder(order)
    fun shouldRefreshOrders() = isRefreshRequired()
    fun setShouldRefreshOrders(value: Boolean) = setRefreshRequired(value)

    /** The RTO-score subscription, parsed (k5) into the answer's extra. */
    fun fetchRtoScoreStatus(): MutableLiveData<Resource<ResponseBody>> = NetworkCall<ResponseBody>(com.microsoft.clarity.ko.RtoScoreSubscriptionStatusResponse())
        .execute(rocketService.rtoScoreSubscriptionStatus("rto_score", sharedPreferences.getString("user_company_id", "") ?: "", sharedPreferences.getString("user_id", "") ?: ""))

    /** A courier's details, parsed (j1) into the answer's extra. */
    fun fetchCourierDetails(courierId: Int): MutableLiveData<Resource<ResponseBody>> =
        NetworkCall<ResponseBody>(com.microsoft.clarity.ko.CourierDetailResponse()).execute(rocketService.getCourierDetails(courierId))

    /** Downloads the walkthrough pages into the database when none are stored yet. */
    fun onScreenOpened() {
        // The mediator is created here and not kept, so the work lives only as long as
        // viewModelScope.
        viewModelScope.launch { getOrderShipmentWalkthroughGifs(MediatorLiveData()) }
    }

    // Reloads of each tab's listing with its current query
    fun fetchAllOrders() { mainQuery.value = mainQuery.value }
    /**
     * fetchNewOrders reloads the ready-to-ship query, fetchReturnOrders reloads the search query,
     * and fetchHyperlocalOrders reloads the unshipped query.
     */
    fun fetchNewOrders() { readyToShipQuery.value = readyToShipQuery.value }
    fun fetchReturnOrders() { searchQuery.value = searchQuery.value }
    fun fetchHyperlocalOrders() { unshippedQuery.value = unshippedQuery.value }

    /**
     * This plain text is separate from searchQuery. Calling setSearchQuery("abc") with one
     * positional argument picks this overload over the one with defaults, so it stores the text
     * and loads nothing.
     */
    private var searchText = ""
    fun getSearchQuery() = searchText
    fun setSearchQuery(query: String) { searchText = query }

    // Events between the orders screen and its tabs
    private val refreshOrders = MutableLiveData<Boolean>()
    private val filterUpdated = MutableLiveData<Boolean>()
    private val emptyOrders = MutableLiveData<Boolean>()
    private val selectAllVisible = MutableLiveData<Boolean>()
    private val statusResult = MutableLiveData<Resource<ResponseBody>?>()
    fun refreshOrdersEvent() = refreshOrders
    fun filterUpdatedEvent() = filterUpdated
    fun emptyOrdersEvent() = emptyOrders
    /** The tabs (All 0, Returns 2) whose list came back empty: the seller has no orders to show when both did. */
    private val emptyTabs = HashSet<Int>()
    /**
     * A tab is added to the set when its list is empty and removed when it has items, so repeated
     * reports for the same tab have no further effect.
     */
    fun setTabEmpty(tab: Int, isEmpty: Boolean) {
        if (isEmpty) emptyTabs.add(tab) else emptyTabs.remove(tab)
        // For example, marking tab 0 empty gives false, then marking tab 2 empty gives true.
        // Marking tab 0 non-empty again makes it false. Other tab numbers are stored but never
        // affect the result.
        emptyOrders.value = emptyTabs.containsAll(listOf(0, 2))
    }
    fun selectAllVisibility() = selectAllVisible
    fun updateStatusResult() = statusResult

    /** An answer's "data" read as the model the screens expect; loading and errors are passed on as they are. */
    private fun <T, R> MutableLiveData<Resource<T>>.readData(type: Class<R>, data: (T) -> JsonElement?): MutableLiveData<Resource<R>> {
        val result = MediatorLiveData<Resource<R>>()
        // The mediator follows the source LiveData and maps every state it emits, so the caller
        // sees loading and errors as well as the final data.
        result.addSource(this) { r ->
            result.value = when (r.status) {
                // A success with no data, or where the selector returns null, becomes a success
                // holding null. For example, a reply whose data element is missing gives
                // Resource.success(null).
                Resource.Status.SUCCESS -> Resource.success(r.data?.let(data)?.let { Gson().fromJson(it, type) })
                Resource.Status.LOADING -> Resource.loading()
                else -> Resource.error(r.error)
            }
        }
        return result
    }
}
