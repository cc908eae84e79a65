/*
 * Backs a delivery-delayed escalation screen with two independently filtered, paged order lists
 * and a list of courier logos. Each filter lives in a LiveData holding an OrdersQueryData; posting
 * a new one makes switchMap ask the shipments repository for a fresh paging stream, which is
 * cached in viewModelScope. Courier logos are read from the Room database on an IO scope when the
 * view model is created. Order actions are forwarded to a second repository. Both coroutine scopes
 * share one Job, which onCleared cancels.
 */
package com.cylezo.cylezo.revamp.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.microsoft.clarity.orders.OrdersQueryData
import com.microsoft.clarity.ro.OrderActionsRepository
import com.cylezo.cylezo.api.request.CancelOrderRequest
import com.cylezo.cylezo.api.request.GenerateInternationalInvoiceRequest
import com.cylezo.cylezo.api.request.GenerateInvoiceRequest
import com.cylezo.cylezo.api.request.GenerateLabelRequest
import com.cylezo.cylezo.api.request.GenerateManifestRequest
import com.cylezo.cylezo.api.response.ShipmentFilterItem
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.datasource.SuspendService
import com.cylezo.cylezo.revamp.repository.ShipmentsRepository
import com.cylezo.cylezo.room.CylezoRoomDb
import com.cylezo.cylezo.room.courier.CourierTable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DeliveryDelayedEscalationViewModel(
    private val db: CylezoRoomDb,
    private val api: SuspendService,
    application: Application,
    private val shipmentsRepository: ShipmentsRepository,
    private val repositoryFilter: OrderActionsRepository
) : AndroidViewModel(application) {

    /**
     * Parent of both scope and uiScope, so cancelling it stops a pending database read and its
     * main-thread hand-off together.
     */
    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.IO + job)
    private val selectedCourier = MutableLiveData<CourierTable>()
    @get:JvmName("courierListData") val courierList = MutableLiveData<List<CourierTable>>()
    private val filterItems = MutableLiveData<ArrayList<ShipmentFilterItem>>()

    private val filterOptions = MutableLiveData<ArrayList<ShipmentFilterItem>>()
    private val uiScope = CoroutineScope(Dispatchers.Main + job)


    /**
     * Runs at creation, after the fields declared above it, which loadCourierLogos relies on; the
     * order filters below are not yet set at this point.
     */
    init {
        loadCourierLogos()
    }

    fun cancelOrder(request: CancelOrderRequest) = repositoryFilter.f(request)

    fun cancelShipment(request: CancelOrderRequest) = repositoryFilter.g(request)

    fun generateInternationalInvoice(request: GenerateInternationalInvoiceRequest) =
        repositoryFilter.j(request)

    fun generateInvoice(request: GenerateInvoiceRequest) = repositoryFilter.i(
        request
    )

    fun generateLabel(request: GenerateLabelRequest) = repositoryFilter.k(request)

    fun generateManifest(request: GenerateManifestRequest) = repositoryFilter.n(request)

    fun loadCourierLogos() {
        // The Room query runs on the IO dispatcher, and the result is then posted from a
        // main-dispatcher coroutine.
        scope.launch {
            val courierTableList = db.dao().getAllCourierLogo()
            uiScope.launch {
                courierList.postValue(courierTableList)
            }
        }
    }

    fun getCourierList(): MutableLiveData<List<CourierTable>> = courierList

    override fun onCleared() {
        super.onCleared()
        // Ends coroutines in scope and uiScope; the paged lists use viewModelScope, which the
        // framework clears on its own.
        job.cancel()
    }

    // Delivery Delayed View Models

    private val primaryFilterResult: MutableLiveData<OrdersQueryData> = MutableLiveData(
        OrdersQueryData(
            "DESC",
            "id",
            "",
            "",
            "",
            "status",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )
    )


    /**
     * Starts with the same default query as the primary filter (sort by id, descending), but
     * filterSecondaryOrders later posts empty sort and sort-by values.
     */
    private val secondaryFilterResult: MutableLiveData<OrdersQueryData> = MutableLiveData(
        OrdersQueryData(
            "DESC",
            "id",
            "",
            "",
            "",
            "status",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )
    )


    fun filterPrimaryOrders(
        sort: String,
        sortBy: String,
        toDate: String,
        fromDate: String,
        filter: String,
        filterBy: String,
        courierId: String,
        channelId: String,
        search: String,
        paymentMethod: String
    ) {
        // Arguments go in by position, so toDate precedes fromDate as in the parameter list; the
        // last three fields are always empty here.
        val filterRequest = OrdersQueryData(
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
            "",
            "",
            ""
        )
        // postValue delivers on the main thread later; if two filters are posted before then, only
        // the last one reaches switchMap.
        primaryFilterResult.postValue(filterRequest)
    }

    /**
     * Must stay below primaryFilterResult, because initializers run in order and switchMap needs
     * its source already set. Each new filter replaces the previous paging stream, and cachedIn
     * keeps loaded pages for observers that collect again.
     */
    private val primaryOrders: LiveData<PagingData<OrderItem>> =
        primaryFilterResult.switchMap { filter ->
            shipmentsRepository.getDeliveryDelayedData(
                filter
            ).cachedIn(viewModelScope)
        }

    fun getPrimaryOrders(): LiveData<PagingData<OrderItem>> = primaryOrders


    fun filterSecondaryOrders(
        toDate: String,
        fromDate: String,
        search: String,
    ) {
        // Only the dates and the search text are set; sort, sortBy and every other field are empty
        // strings.
        val filterRequest = OrdersQueryData(
            "",
            "",
            toDate,
            fromDate,
            "",
            "",
            "",
            "",
            search,
            "",
            "",
            "",
            ""
        )
        secondaryFilterResult.postValue(filterRequest)
    }

    /**
     * Works like primaryOrders but draws from the repository's NDR-action-requested source;
     * getSecondaryOrders returns this same object.
     */
    @get:JvmName("secondaryOrdersData") val secondaryOrders: LiveData<PagingData<OrderItem>> =
        secondaryFilterResult.switchMap { filter ->
            shipmentsRepository.getNDRActionRequestedData(
                filter
            ).cachedIn(viewModelScope)
        }

    fun getSecondaryOrders(): LiveData<PagingData<OrderItem>> = secondaryOrders

}
