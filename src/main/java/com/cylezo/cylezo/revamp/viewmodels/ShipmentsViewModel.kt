/*
 * Backs a shipments screen with seven paged shipment lists, filter option lists and filter
 * selections. Each list is driven by one request LiveData. switchMap turns every query posted to
 * that LiveData into a fresh repository stream cached in viewModelScope. The filterBy*,
 * searchShipments and fetch*Shipments methods post new or current queries to reload a list.
 * Construction starts loads of channels, order statuses, couriers and stored courier logos on a
 * main-thread scope whose job onCleared cancels. Filter choices sit in plain sets that
 * clearFilters empties and that hasActiveFilters and isFilterApplied read.
 */
package com.cylezo.cylezo.revamp.viewmodels

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.paging.cachedIn
import androidx.paging.PagingData
import com.microsoft.clarity.orders.RtoOrdersQueryData as ShipmentSearchQuery
import com.microsoft.clarity.orders.OrdersQueryData as ShipmentsQuery
import com.microsoft.clarity.repository.FilterRepository
import okhttp3.ResponseBody
import com.cylezo.cylezo.api.request.PickupRequest
import com.cylezo.cylezo.api.response.GetAllCouriersResponse
import com.cylezo.cylezo.api.response.ShipmentFilterItem
import com.cylezo.cylezo.api.response.StatusResponse
import com.cylezo.cylezo.api.response.channel.Channel
import com.cylezo.cylezo.constants.Constants
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.api.networkCall
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.apiModels.response.WalkThroughPage
import com.cylezo.cylezo.revamp.datasource.SuspendService
import com.cylezo.cylezo.revamp.repository.ShipmentsRepository
import com.cylezo.cylezo.revamp.utility.ignoreException
import com.cylezo.cylezo.room.CylezoRoomDb
import com.cylezo.cylezo.room.courier.CourierTable
import com.cylezo.cylezo.service.CyleZoService
import kotlin.coroutines.CoroutineContext
import retrofit2.Response

class ShipmentsViewModel (
    private val repository: ShipmentsRepository,
    application: Application,
    private val repositoryFilter: FilterRepository,
    private val db: CylezoRoomDb,
   val api: SuspendService,
    private val rocketService: CyleZoService
) : androidx.lifecycle.AndroidViewModel(application) {

    /**
     * Set only by searchShipments, and true when its search text has a non-whitespace character;
     * resetFiltersIfActive reads it.
     */
    var hasSearch = false
        private set

    // -------------------- FILTER LIVE DATA / IDS --------------------
    val selectedCourierIds = HashSet<Int>()
    /**
     * The eight id sets from selectedCourierIds to selectedSortIds are what hasActiveFilters
     * checks; clearFilters empties them and selectedTags.
     */
    val selectedChannelIds = HashSet<Int>()
    val selectedFilterIds = HashSet<Int>()
    val selectedPaymentIds = HashSet<Int>()
    val selectedTagIds = HashSet<Int>()
    val selectedSearchIds = HashSet<Int>()
    val selectedStatusIds = HashSet<Int>()   // stored as Int
    val selectedSortIds = HashSet<Int>()
    val selectedTags = ArrayList<String>()
    /**
     * Both start holding null rather than no value, so a new observer first receives null;
     * showFilterSheet and triggerRefresh post true, and nothing here resets them.
     */
    val filterSheetVisible = MutableLiveData<Boolean>(null)
    val refreshTrigger = MutableLiveData<Boolean>(null)
    /**
     * showEmptyState returns this same object; startLoading posts true and hideLoading posts
     * false.
     */
    val loadingState = MutableLiveData(false)

    val filterApplied = MutableLiveData(false)
    var searchText: String = ""


    /**
     * Parent of every coroutine launched on scope, so cancelling it in onCleared stops the pending
     * fetches.
     */
    private val job = Job()
    /**
     * getDispatcherContext reads job, and Kotlin initializes properties in declaration order, so
     * job must stay declared above this line.
     */
    private val scope = CoroutineScope(getDispatcherContext())
    /**
     * Passed to each scope.launch in the fetch methods, so exceptions thrown in those coroutines
     * are printed by ExceptionHandler.
     */
    private val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler.Key)
    /**
     * Not a child of job, so onCleared does not cancel it; fetchAllCourierLogos uses it only to
     * post the logo list.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)

    private val courierTable = MutableLiveData<CourierTable>()
    val courierTables = MutableLiveData<List<CourierTable>>()

    // --------------------------------------------------
    private val paymentFilters = MutableLiveData<ArrayList<ShipmentFilterItem>>()
    /**
     * These four option lists, from paymentFilters on, hold no value until their populate method
     * runs, and the get*Filters methods expose them read-only.
     */
    private val yesNoFilters = MutableLiveData<ArrayList<ShipmentFilterItem>>()
    private val priorityFilters = MutableLiveData<ArrayList<ShipmentFilterItem>>()
    private val dateFilters = MutableLiveData<ArrayList<ShipmentFilterItem>>()

    // --------------------------------------------------

    private val defaultStatusIds = "51,4,12,34,13,14,35,70"
    /**
     * Like defaultStatusIds, these are comma-separated id strings passed to queries as text and
     * never parsed here; each is the default filter of some request below.
     */
    private val defaultCourierIds = "7,16"
    private val defaultChannelIds = "6,20,19,37,43"
    private val defaultTagIds = "36"
     /**
      * Default filter of buildOrderRequest, allOrdersRequest and searchShipments; the request
      * initializers below read it during construction, so it must stay declared above them.
      */
     val allStatusIds = "55,51,3,4,12,34,13,14,35,6,20,19,7,5,8,9,15,46,16,17,22,28,32,24,25,26,27,31,33,36,37,39,40,53,42,43,44,45,46,52,70"

    // -------------------- REQUEST FLOW INPUTS --------------------
    private val allOrdersRequest = MutableLiveData(
        buildOrderRequest(
            filter = allStatusIds
        )
    )

    /**
     * Every request field starts non-null, so each switchMap has a query on first observation.
     * allOrdersRequest drives allShipments via searchShipments and fetchAllShipments; this one,
     * starting at filter 3, drives shipmentsTagged via filterByOrderType and
     * fetchReadyToShipShipments.
     */
    private val orderTypeRequest = MutableLiveData(
        buildOrderRequest(
            filter = "3"
        )
    )

    /**
     * Drives shipmentsByChannel; filterByDateRange replaces it and fetchPickupScheduledShipments
     * re-posts it.
     */
    private val dateRangeRequest = MutableLiveData(
        buildOrderRequest(
            filter = defaultStatusIds
        )
    )

    /**
     * Drives shipmentsByStatus, starting with defaultChannelIds as its filter; filterByStatus
     * replaces it and fetchInTransitShipments re-posts it.
     */
    private val statusRequest = MutableLiveData(
        buildOrderRequest(
            filter = defaultChannelIds
        )
    )

    /**
     * Drives shipmentsByPayment; filterByTag replaces it and fetchNdrShipments re-posts it.
     */
    private val tagRequest = MutableLiveData(
        buildOrderRequest(
            filter = defaultTagIds
        )
    )

    /**
     * Drives shipmentsByDate through getRTOShipmentsData; filterByShipmentSearch replaces it and
     * fetchRtoShipments re-posts it.
     */
    private val shipmentSearchRequest = MutableLiveData(
        buildShipmentSearchRequest()
    )

    /**
     * Drives shipmentsBySearch; filterByCourier replaces it and fetchDeliveredShipments re-posts
     * it.
     */
    private val courierRequest = MutableLiveData(
        buildOrderRequest(
            filter = defaultCourierIds
        )
    )

    // -------------------- LIVE DATA STREAMS --------------------

    val allShipments: LiveData<PagingData<OrderItem>> =
        allOrdersRequest.switchMap { req ->
            repository.getShipmentsData(req, 1).cachedIn(viewModelScope)
        }

    /**
     * switchMap reruns its lambda for every value posted to the request, equal or not, so each
     * post calls the repository again and forwards the new stream instead of the old one;
     * cachedIn(viewModelScope) keeps loaded pages until the ViewModel is cleared.
     */
    val shipmentsTagged: LiveData<PagingData<OrderItem>> =
        orderTypeRequest.switchMap { req ->
            repository.getShipmentsData(req, 1).cachedIn(viewModelScope)
        }

    val shipmentsByChannel: LiveData<PagingData<OrderItem>> =
        dateRangeRequest.switchMap { req ->
            repository.getShipmentsData(req, 1).cachedIn(viewModelScope)
        }

    val shipmentsByStatus: LiveData<PagingData<OrderItem>> =
        statusRequest.switchMap { req ->
            repository.getShipmentsData(req, 1).cachedIn(viewModelScope)
        }

    val shipmentsByPayment: LiveData<PagingData<OrderItem>> =
        tagRequest.switchMap { req ->
            repository.getShipmentsData(req, 1).cachedIn(viewModelScope)
        }

    val shipmentsByDate: LiveData<PagingData<OrderItem>> =
        shipmentSearchRequest.switchMap { req ->
            repository.getRTOShipmentsData(req).cachedIn(viewModelScope)
        }

    val shipmentsBySearch: LiveData<PagingData<OrderItem>> =
        courierRequest.switchMap { req ->
            repository.getShipmentsData(req, 1).cachedIn(viewModelScope)
        }

    private val sessionExpired = MutableLiveData<Boolean>()
    /**
     * channel, orderStatus and couriers are set by the fetch methods below; a non-SUCCESS result
     * leaves the previous value.
     */
    val channel = MutableLiveData<Channel>()
    val orderStatus = MutableLiveData<StatusResponse>()
    val couriers = MutableLiveData<List<GetAllCouriersResponse.Courier>>()

    /**
     * The four loads are launched here, and their bodies are dispatched to scope's main
     * dispatcher; properties declared after this block are initialized only after it runs.
     */
    init {
        fetchAllChannels()
        fetchAllOrderStatus()
        fetchAllCouriers()
        fetchAllCourierLogos()
    }

    /**
     * Each call returns a new mediator and adds the repository's walkthrough source to it from a
     * viewModelScope coroutine; like any MediatorLiveData, it forwards pages only while observed.
     * fetchWalkThroughGifs reuses walkThroughGifs instead.
     */
    fun getWalkthroughGifs(): MediatorLiveData<List<WalkThroughPage>> {
        val walkThroughPages = MediatorLiveData<List<WalkThroughPage>>()

        viewModelScope.launch {
                val source = repository.getOrderShipmentWalkthroughGifs()

                walkThroughPages.addSource(source, Observer<List<WalkThroughPage>> { pages ->
                    postWalkthroughGifs(walkThroughPages, pages)
                })
            }
        return walkThroughPages
    }
    /**
     * setValue needs the main thread, which is where MediatorLiveData delivers source callbacks,
     * so this direct set is valid.
     */
    private fun postWalkthroughGifs(
        walkThroughPages: MediatorLiveData<List<WalkThroughPage>>,
        walkThroughPageList: List<WalkThroughPage>?
    ) {
        Log.d("OrdersViewModel", "Mediator")

        walkThroughPages.setValue(walkThroughPageList)
    }

    // -------------------- BUILDERS --------------------

    private fun buildOrderRequest(
        sort: String = Constants.DEFAULT_SORTING,
        sortBy: String = Constants.DEFAULT_SORT_BY,
        toDate: String = "",
        fromDate: String = "",
        filter: String = allStatusIds,
        filterBy: String = "status",
        courierId: String = "",
        channelId: String = "",
        search: String = "",
        paymentMethod: String = "",
        tags: String = "",
        viewOnlySecuredShipment: String = "",
        extraFilter: String = "",
    ) = ShipmentsQuery(
        sort, sortBy, toDate, fromDate,
        filter, filterBy, courierId, channelId,
        search, paymentMethod, tags,
        viewOnlySecuredShipment, extraFilter
    )

    /**
     * Fills ShipmentSearchQuery by parameter name, with filter going to status and
     * viewOnlySecuredShipment to securedShipments; called with no arguments, as for
     * shipmentSearchRequest's first value, every field it sets is an empty string.
     */
    private fun buildShipmentSearchRequest(
        courierId: String = "",
        filterBy: String = "status",
        filter: String = "",
        paymentMethod: String = "",
        search: String = "",
        searchCustomerInfo: String = "",
        awb: String = "",
        toDate: String = "",
        fromDate: String = "",
        viewOnlySecuredShipment: String = ""
    ) = ShipmentSearchQuery(
        search = search, searchCustomerInfo = searchCustomerInfo, awb = awb, status = filter,
        toDate = toDate, fromDate = fromDate, securedShipments = viewOnlySecuredShipment
    )

    // FILTER CALLS
    fun filterByStatus(
        sort: String = Constants.DEFAULT_SORTING,
        sortBy: String = Constants.DEFAULT_SORT_BY,
        toDate: String = "",
        fromDate: String = "",
        filter: String = defaultChannelIds,
        filterBy: String = "status",
        courierId: String = "",
        channelId: String = "",
        search: String = "",
        paymentMethod: String = "",
        tags: String = ""
    ) {
        // Arguments reach buildOrderRequest by position, so their order must match its parameter
        // list; with none, statusRequest returns to defaultChannelIds. postValue allows any
        // thread, but when several posts come before the main thread runs, observers see only the
        // last.
        statusRequest.postValue(
            buildOrderRequest(
                sort, sortBy, toDate, fromDate,
                filter, filterBy, courierId, channelId,
                search, paymentMethod, tags
            )
        )
    }

    /**
     * Passes ten arguments, so tags, viewOnlySecuredShipment and extraFilter take
     * buildOrderRequest's empty defaults; with none, tagRequest returns to defaultTagIds.
     */
    fun filterByTag(
        sort: String = Constants.DEFAULT_SORTING,
        sortBy: String = Constants.DEFAULT_SORT_BY,
        toDate: String = "",
        fromDate: String = "",
        filter: String = defaultTagIds,
        filterBy: String = "status",
        courierId: String = "",
        channelId: String = "",
        search: String = "",
        paymentMethod: String = ""
    ) {
        tagRequest.postValue(
            buildOrderRequest(
                sort, sortBy, toDate, fromDate,
                filter, filterBy, courierId, channelId,
                search, paymentMethod
            )
        )
    }

    /**
     * Posts to dateRangeRequest; giving only fromDate and toDate keeps the defaultStatusIds filter
     * and changes just the dates.
     */
    fun filterByDateRange(
        sort: String = Constants.DEFAULT_SORTING,
        sortBy: String = Constants.DEFAULT_SORT_BY,
        toDate: String = "",
        fromDate: String = "",
        filter: String = defaultStatusIds,
        filterBy: String = "status",
        courierId: String = "",
        channelId: String = "",
        search: String = "",
        paymentMethod: String = "",
        tags: String = ""
    ) {
        dateRangeRequest.postValue(
            buildOrderRequest(
                sort, sortBy, toDate, fromDate,
                filter, filterBy, courierId, channelId,
                search, paymentMethod, tags
            )
        )
    }

    /**
     * Forwards its parameters by position to buildShipmentSearchRequest, whose parameter order it
     * repeats.
     */
    fun filterByShipmentSearch(
        courierId: String = "",
        filterBy: String = "status",
        filter: String = "",
        paymentMethod: String = "",
        search: String = "",
        searchCustomerInfo: String = "",
        awb: String = "",
        toDate: String = "",
        fromDate: String = "",
        viewOnlySecuredShipment: String = ""
    ) {
        shipmentSearchRequest.postValue(
            buildShipmentSearchRequest(
                courierId, filterBy, filter, paymentMethod,
                search, searchCustomerInfo, awb,
                toDate, fromDate, viewOnlySecuredShipment
            )
        )
    }

    /**
     * The default filter 3 equals orderTypeRequest's first value, so a call with no arguments
     * restores that query.
     */
    fun filterByOrderType(
        sort: String = Constants.DEFAULT_SORTING,
        sortBy: String = Constants.DEFAULT_SORT_BY,
        toDate: String = "",
        fromDate: String = "",
        filter: String = "3",
        filterBy: String = "status",
        courierId: String = "",
        channelId: String = "",
        search: String = "",
        paymentMethod: String = "",
        tags: String = ""
    ) {
        orderTypeRequest.postValue(
            buildOrderRequest(
                sort, sortBy, toDate, fromDate,
                filter, filterBy, courierId, channelId,
                search, paymentMethod, tags
            )
        )
    }

    fun searchShipments(
        sort: String = Constants.DEFAULT_SORTING,
        sortBy: String = Constants.DEFAULT_SORT_BY,
        toDate: String = "",
        fromDate: String = "",
        filter: String = allStatusIds,
        filterBy: String = "status",
        courierId: String = "",
        channelId: String = "",
        search: String = "",
        paymentMethod: String = "",
        tags: String = "",
        viewOnlySecuredShipment: String = "",
    ) {
        // isBlank treats whitespace-only text as empty: a search of two spaces leaves hasSearch
        // false, and search = A12 sets it true. It is set before the post, ahead of observers
        // seeing the request.
        hasSearch = !search.isBlank()
        allOrdersRequest.postValue(
            buildOrderRequest(
                sort, sortBy, toDate, fromDate,
                filter, filterBy, courierId, channelId,
                search, paymentMethod, tags, viewOnlySecuredShipment
            )
        )
    }

    fun filterByCourier(
        sort: String = Constants.DEFAULT_SORTING,
        sortBy: String = Constants.DEFAULT_SORT_BY,
        toDate: String = "",
        fromDate: String = "",
        filter: String = defaultCourierIds,
        filterBy: String = "status",
        courierId: String = "",
        channelId: String = "",
        search: String = "",
        paymentMethod: String = "",
        tags: String = ""
    ) {
        courierRequest.postValue(
            buildOrderRequest(
                sort, sortBy, toDate, fromDate,
                filter, filterBy, courierId, channelId,
                search, paymentMethod, tags
            )
        )
    }

    private fun getDispatcherContext(): CoroutineContext {
        // scope uses the job plus the Dispatchers.Main dispatcher, and the fetches below set LiveData values
        // directly on it.
        return job + Dispatchers.Main
    }

    /**
     * LiveData notifies observers even when the value equals the old one, so each call delivers
     * true again.
     */
    fun triggerRefresh() {
        refreshTrigger.postValue(true)
    }

    // -------------------- SHIPMENTS SCREEN STATE --------------------
    // Filter choices made on the shipments screen's filter sheet, as ids of ShipmentFilterItem.
    val selectedStatusList = HashSet<Int>()
    /**
     * These eight sets, from selectedStatusList to selectedRtoStatus, are what isFilterApplied
     * checks along with toFromDateList; hasActiveFilters ignores them.
     */
    val selectedPaymentMethod = HashSet<Int>()
    val selectedDateList = HashSet<Int>()
    val selectedChannelList = HashSet<Int>()
    val selectedCourierList = HashSet<Int>()
    val selectedOrderTagList = HashSet<Int>()
    val selectedViewOnlySelectedShipments = HashSet<Int>()
    val selectedRtoStatus = HashSet<Int>()

    /** Custom from/to dates picked on the filter sheet. */
    val toFromDateList = ArrayList<String>()

    /** Text of the global search box, kept while the screen is recreated. */
    var globalSearchText: String = ""

    val refreshShipments = MutableLiveData(false)
    val updateFilterCount = MutableLiveData(false)
    val showEmptyState get() = loadingState
    val showSelectAll = MutableLiveData(false)

    /** Order statuses, channels and couriers offered as filter options. */
    val statusList: LiveData<StatusResponse> get() = orderStatus
    val channelList: LiveData<Channel> get() = channel
    val courierList: LiveData<List<GetAllCouriersResponse.Courier>> get() = couriers

    /**
     * Each call launches another request on scope; if calls overlap, whichever finishes last sets
     * the value.
     */
    fun fetchStatuses() = fetchAllOrderStatus()
    fun fetchChannels() = fetchAllChannels()
    fun fetchCouriers() = fetchAllCouriers()

    /** True while any filter choice is set. */
    fun isFilterApplied(): Boolean =
        selectedStatusList.isNotEmpty() || selectedPaymentMethod.isNotEmpty() ||
            selectedDateList.isNotEmpty() || selectedChannelList.isNotEmpty() ||
            selectedCourierList.isNotEmpty() || toFromDateList.isNotEmpty() ||
            selectedOrderTagList.isNotEmpty() || selectedViewOnlySelectedShipments.isNotEmpty() ||
            selectedRtoStatus.isNotEmpty()

    // Each tab's list is paged from one request; posting the current request again reloads it.
    fun fetchAllShipments() = allOrdersRequest.postValue(allOrdersRequest.value)
    /**
     * value is never null here, because every request field gets a first value at construction and
     * only built queries are posted.
     */
    fun fetchReadyToShipShipments() = orderTypeRequest.postValue(orderTypeRequest.value)
    fun fetchPickupScheduledShipments() = dateRangeRequest.postValue(dateRangeRequest.value)
    fun fetchInTransitShipments() = statusRequest.postValue(statusRequest.value)
    fun fetchNdrShipments() = tagRequest.postValue(tagRequest.value)
    fun fetchRtoShipments() = shipmentSearchRequest.postValue(shipmentSearchRequest.value)
    fun fetchDeliveredShipments() = courierRequest.postValue(courierRequest.value)

    /** Walkthrough pages of the shipments banner; filled by [fetchWalkThroughGifs]. */
    val walkThroughGifs = MediatorLiveData<List<WalkThroughPage>>()

    /** Whether the shipment demo banner has pages to show. */
    val shouldShowShipmentDemo = MutableLiveData(false)

    /**
     * Holds the source now added to walkThroughGifs so the next fetch removes it first. Otherwise
     * an old source keeps overwriting pages, and re-adding the same LiveData with a new lambda
     * makes addSource throw.
     */
    private var walkThroughSource: LiveData<List<WalkThroughPage>>? = null

    /** Loads the banner's walkthrough pages (from the local store, downloading them once). */
    fun fetchWalkThroughGifs() {
        viewModelScope.launch {
            val source = repository.getOrderShipmentWalkthroughGifs()
            walkThroughSource?.let { walkThroughGifs.removeSource(it) }
            walkThroughSource = source
            walkThroughGifs.addSource(source) { pages ->
                walkThroughGifs.value = pages
                // Null or an empty list gives false, and a list of two pages gives true; setting
                // directly is valid because source callbacks run on the main thread.
                shouldShowShipmentDemo.value = !pages.isNullOrEmpty()
            }
        }
    }

    /**
     * Empties every selection collection of both groups, plus selectedTags and toFromDateList. It
     * leaves hasSearch, the search text fields and the requests alone, so the lists keep their
     * query until one is posted.
     */
    fun clearFilters() {
        selectedTagIds.clear()
        selectedSearchIds.clear()
        selectedCourierIds.clear()
        selectedStatusIds.clear()
        selectedPaymentIds.clear()
        selectedTags.clear()
        selectedSortIds.clear()
        selectedChannelIds.clear()
        selectedFilterIds.clear()
        selectedStatusList.clear()
        selectedPaymentMethod.clear()
        selectedDateList.clear()
        selectedChannelList.clear()
        selectedCourierList.clear()
        toFromDateList.clear()
        selectedOrderTagList.clear()
        selectedViewOnlySelectedShipments.clear()
        selectedRtoStatus.clear()
    }

    fun startLoading() {
        loadingState.postValue(true)
    }

    /**
     * Only a SUCCESS resource with non-null data replaces channel; if data holds another type, the
     * cast throws and the exception goes to exceptionHandler.
     */
    fun fetchAllChannels() {
        scope.launch(exceptionHandler) {
            val resource = networkCall { api.getAllChannels() }
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val response = resource.data as Channel?
                    if (response != null) {
                        channel.setValue(response)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Reads the stored logo rows on scope, then posts them from ioScope; postValue hands the list
     * to the main thread for courierTables observers.
     */
    fun fetchAllCourierLogos() {
        scope.launch(exceptionHandler) {
            val list = db.dao().getAllCourierLogo()

            // Publish the cached logos from the second scope
            ioScope.launch {
                courierTables.postValue(list)
            }
        }
    }


    /**
     * True once any of the eight first-group id sets is non-empty; for example, selectedSortIds =
     * {2} alone returns true. selectedTags and the second group are not read.
     */
    fun hasActiveFilters(): Boolean {
        return !selectedStatusIds.isEmpty() ||
                !selectedTagIds.isEmpty() ||
                !selectedSearchIds.isEmpty() ||
                !selectedCourierIds.isEmpty() ||
                !selectedPaymentIds.isEmpty()||
                !selectedSortIds.isEmpty()||
                !selectedChannelIds.isEmpty()||
                !selectedFilterIds.isEmpty()
    }

    /**
     * Here data is a raw Retrofit Response, and the couriers are parsed from its body in this
     * method.
     */
    fun fetchAllCouriers() {
        scope.launch(exceptionHandler) {
            val resource = networkCall { api.getAllCouriers() }
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val response = resource.data as Response<ResponseBody>?
                    if (response != null) {
                        try {

                            // body().string() consumes the body; a null body gives Gson a null
                            // string and fromJson returns null, so couriers becomes null.
                            // CourierListType carries the List<Courier> type that Gson needs,
                            // because generics are erased at runtime.
                            val courierList =
                                Gson().fromJson<List<GetAllCouriersResponse.Courier>?>(
                                    response.body()?.string(),
                                    CourierListType().type
                                )

                            couriers.setValue(courierList)
                        } catch (e: java.lang.Exception) {
                            // Malformed JSON makes fromJson throw; the exception goes to
                            // ignoreException and couriers keeps its previous value.
                            ignoreException(e)
                        }
                    }
                }

                else -> {}
            }
        }
    }


    /**
     * Same pattern as fetchAllChannels: only a SUCCESS with a non-null StatusResponse replaces
     * orderStatus.
     */
    fun fetchAllOrderStatus() {
        scope.launch(exceptionHandler) {
            val resource = networkCall { api.getAllStatus() }
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val response = resource.data as StatusResponse?
                    if (response != null) {
                        orderStatus.setValue(response)
                    }
                }

                else -> {}
            }
        }
    }

    fun getDateFilters(): LiveData<ArrayList<ShipmentFilterItem>> = dateFilters

    fun getPaymentFilters(): LiveData<ArrayList<ShipmentFilterItem>> = paymentFilters

    fun getPriorityFilters(): LiveData<ArrayList<ShipmentFilterItem>> = priorityFilters

    fun getYesNoFilters(): LiveData<ArrayList<ShipmentFilterItem>> = yesNoFilters

    /**
     * Builds a fresh list per call: All is -1, the named ranges are 1 to 6 and Custom is 7;
     * setValue means this must run on the main thread.
     */
    fun populateDateFilters() {
        val dateList1 = ArrayList<ShipmentFilterItem>()
        dateList1.add(ShipmentFilterItem("All", -1))
        dateList1.add(ShipmentFilterItem("Today", 1))
        dateList1.add(ShipmentFilterItem("Yesterday", 2))
        dateList1.add(ShipmentFilterItem("Last 7 Days", 3))
        dateList1.add(ShipmentFilterItem("Last 30 Days", 4))
        dateList1.add(ShipmentFilterItem("This Month", 5))
        dateList1.add(ShipmentFilterItem("Last Month", 6))
        dateList1.add(ShipmentFilterItem("Custom", 7))

        dateFilters.setValue(dateList1)
    }

    /**
     * All is -1, Cash on Delivery is 1 and Prepaid is 2.
     */
    fun populatePaymentFilters() {
        val paymentList = ArrayList<ShipmentFilterItem>()

        paymentList.add(ShipmentFilterItem("All", -1))
        paymentList.add(ShipmentFilterItem("Cash on Delivery", 1))
        paymentList.add(ShipmentFilterItem("Prepaid", 2))

        paymentFilters.setValue(paymentList)
    }

    /**
     * capitalize upper-cases the first letter, giving High with id 1 and Low with id 3; no entry
     * uses id 2.
     */
    fun populatePriorityFilters() {
        val paymentList = ArrayList<ShipmentFilterItem>()

        paymentList.add(ShipmentFilterItem("All", -1))
        paymentList.add(ShipmentFilterItem("high".capitalize(), 1))
        paymentList.add(ShipmentFilterItem("low".capitalize(), 3))

        priorityFilters.setValue(paymentList)
    }


    /**
     * There is no All entry here: Yes is 1 and No is 0.
     */
    fun populateYesNoFilters() {
        val yesNoList = ArrayList<ShipmentFilterItem>()

        yesNoList.add(ShipmentFilterItem("Yes", 1))
        yesNoList.add(ShipmentFilterItem("No", 0))

        yesNoFilters.setValue(yesNoList)
    }


    fun showFilterSheet() {
        filterSheetVisible.postValue(true)
    }

    fun hideLoading() {
        loadingState.postValue(false)
    }

    /**
     * Builds the pickup call from rocketService and hands it to a new NetworkCall; each submission
     * returns its own LiveData, so observers must attach to the returned object.
     */
    fun submitPickup(pickupPrequest: PickupRequest): MutableLiveData<Resource<ResponseBody>> {
        return NetworkCall<ResponseBody>(null).execute(rocketService.pickupRequest(pickupPrequest))
    }

    /**
     * Passes the application context, not an Activity's, and returns the repository's LiveData
     * unchanged.
     */
    fun observeConnectivity() : LiveData<Boolean> {
        return repository.observeShipmentGifsLoaded(getApplication<Application>().applicationContext)
    }

    /**
     * Only the first selection group and hasSearch are checked. If either is set, everything is
     * cleared and searchShipments() reloads allShipments with allStatusIds and an empty search,
     * which resets hasSearch. Values held only in second-group sets trigger nothing.
     */
    fun resetFiltersIfActive() {
        if (hasActiveFilters() || hasSearch) {
            clearFilters()
            searchShipments()
        }
    }

    fun setFilterApplied(isApplied: Boolean) {
        filterApplied.postValue(isApplied)
    }

    /**
     * Cancelling job stops coroutines still running on scope; the framework cancels
     * viewModelScope, and ioScope is left running.
     */
    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }



}
