/*
 * Serves shipment data to the UI: each list getter wraps a dedicated paging source in a Pager and
 * exposes it as paged LiveData, while single-shipment actions (tracking, escalations, COD
 * remittance) hand a service call to NetworkCall and return its LiveData resource. Every list
 * getter shares the same pagingConfig and passes the same suspendService to its source.
 * Walkthrough pages follow their own path: the database is checked on the IO dispatcher, a missing
 * set is fetched through cyleZoService and stored via the DAO tagged "order" or "shipment", and
 * callers receive the DAO's "shipment" query. A separate preference listener reports when the
 * shipment GIFs have been flagged as loaded.
 */
package com.cylezo.cylezo.revamp.repository

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.liveData
import com.google.gson.JsonElement
import com.microsoft.clarity.models.CodRemittanceResponse
import com.microsoft.clarity.orders.DeliveryDelayedPagingSource
import com.microsoft.clarity.orders.HyperLocalPagingSource
import com.microsoft.clarity.orders.NdrActionRequestedPagingSource
import com.microsoft.clarity.orders.NewHyperLocalPagingSource
import com.microsoft.clarity.orders.NewHyperLocalQueryData
import com.microsoft.clarity.orders.NewOrdersPagingSource
import com.microsoft.clarity.orders.OrdersQueryData
import com.microsoft.clarity.orders.PickupDelayedPagingSource
import com.microsoft.clarity.orders.ReturnOrdersPagingSource
import com.microsoft.clarity.orders.RtoOrdersQueryData
import com.microsoft.clarity.orders.RtoShipmentsPagingSource
import com.microsoft.clarity.orders.ShipmentsPagingSource
import com.microsoft.clarity.preferences.PreferencesUtils
import okhttp3.ResponseBody
import com.cylezo.cylezo.api.request.delivery_escalation.RaiseEscalationRequest
import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderShipmentGifsResponse
import com.cylezo.cylezo.revamp.apiModels.response.WalkThroughPage
import com.cylezo.cylezo.revamp.datasource.SuspendService
import com.cylezo.cylezo.room.walkthrough.OrderShipmentWalkthroughDao
import com.cylezo.cylezo.service.CyleZoService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Paging sources use suspendService, one-shot LiveData calls use cyleZoService, and walkthroughDao
 * backs the locally stored walkthrough pages.
 */
class ShipmentsRepository (
    private val suspendService: SuspendService,
    private val cyleZoService: CyleZoService,
    private val walkthroughDao: OrderShipmentWalkthroughDao
){
    /**
     * Each call builds a new Pager, so every caller gets its own independent stream; the factory
     * lambda creates a fresh source whenever paging invalidates, reusing the same query data and
     * ndrFilter (which may be null) unchanged.
     */
    fun getShipmentsData(ordersQueryData: OrdersQueryData, ndrFilter: Int?): LiveData<androidx.paging.PagingData<com.cylezo.cylezo.revamp.apiModels.response.OrderItem>> {
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = { ShipmentsPagingSource(ordersQueryData, suspendService, ndrFilter) }
        ).liveData
    }

    /**
     * The service call is built here and run by NetworkCall; the returned LiveData carries its
     * loading, success or error states as Resource values.
     */
    fun initTrackingSync(shipmentId: String): MutableLiveData<Resource<JsonElement>> {
        val networkCall = NetworkCall<JsonElement>(null)
        val apiCall = cyleZoService.initTrackingSync(shipmentId)
        return networkCall.execute(apiCall)
    }

    fun getHyperLocalData(ordersQueryData: OrdersQueryData): LiveData<androidx.paging.PagingData<com.cylezo.cylezo.revamp.apiModels.response.OrderItem>> {
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = { HyperLocalPagingSource(ordersQueryData,suspendService) }
        ).liveData
    }

    fun getNewHyperLocalData(ordersQueryData: NewHyperLocalQueryData): LiveData<androidx.paging.PagingData<com.cylezo.cylezo.revamp.apiModels.response.OrderItem>> {
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = { NewHyperLocalPagingSource(ordersQueryData,suspendService) }
        ).liveData
    }

    fun getPickupDelayedData(ordersQueryData: OrdersQueryData): LiveData<androidx.paging.PagingData<com.cylezo.cylezo.revamp.apiModels.response.OrderItem>> {
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = { PickupDelayedPagingSource(ordersQueryData,suspendService) }
        ).liveData
    }

    fun getDeliveryDelayedData(ordersQueryData: OrdersQueryData): LiveData<androidx.paging.PagingData<com.cylezo.cylezo.revamp.apiModels.response.OrderItem>> {
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = { DeliveryDelayedPagingSource(ordersQueryData,suspendService) }
        ).liveData
    }

    fun getRTOShipmentsData(rtoOrdersQueryData: RtoOrdersQueryData): LiveData<androidx.paging.PagingData<com.cylezo.cylezo.revamp.apiModels.response.OrderItem>> {
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = { RtoShipmentsPagingSource(rtoOrdersQueryData,suspendService) }
        ).liveData
    }

    fun getReturnOrdersData(ordersQueryData: OrdersQueryData): LiveData<androidx.paging.PagingData<com.cylezo.cylezo.revamp.apiModels.response.OrderItem>> {
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = { ReturnOrdersPagingSource(ordersQueryData,suspendService) }
        ).liveData
    }

    fun getNDRActionRequestedData(ordersQueryData: OrdersQueryData): LiveData<androidx.paging.PagingData<com.cylezo.cylezo.revamp.apiModels.response.OrderItem>> {
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = { NdrActionRequestedPagingSource(ordersQueryData,suspendService) }
        ).liveData
    }

    fun getNewOrdersData(ordersQueryData: OrdersQueryData): LiveData<androidx.paging.PagingData<com.cylezo.cylezo.revamp.apiModels.response.OrderItem>> {
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = { NewOrdersPagingSource(ordersQueryData,suspendService) }
        ).liveData
    }

    /**
     * Returns Dispatchers.IO on each access; fetchAndInsertWalkthroughGifs builds its insert scope
     * from it.
     */
    val ioContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Exposes the constructor DAO so the private helpers, which receive the repository as a
     * parameter, reach it through that instance.
     */
    val walkThroughDao
        get() = walkthroughDao

    // Looks up on the IO dispatcher whether shipment walkthrough pages are already stored
    private suspend fun checkWalkthroughInDb(repository: ShipmentsRepository) = withContext(Dispatchers.IO) {
        // withContext does not return until its child async has finished, so the Deferred handed
        // back is already complete and the caller's await yields the stored flag at once.
        async {
            repository.walkThroughDao.isPagesExist(
                "shipment"
            )
        }
    }

    /**
     * The observer is attached with observeForever, so no lifecycle owner is involved. Only
     * SUCCESS does anything: on ERROR nothing is written, the database stays empty, and the next
     * getOrderShipmentWalkthroughGifs call fetches again.
     */
    private fun fetchAndInsertWalkthroughGifs(repository: ShipmentsRepository) {
        NetworkCall<OrderShipmentGifsResponse>(null).execute(
            repository.cyleZoService.orderShipmentGifs
        ).observeForever { response ->
            when (response.status) {
                Resource.Status.ERROR->{ }
                Resource.Status.LOADING->{}
                Resource.Status.SUCCESS->{
                    // Either group may be null when the response or its data is missing; a null
                    // group is skipped by the let blocks below.
                    val orderWalkthroughPages = response.data?.data?.orderCreation
                    val shipmentWalkthroughPages = response.data?.data?.shipmentCreation
                    // A new scope on the IO dispatcher is created for each successful response, so
                    // the DAO inserts run off the observer's thread.
                    CoroutineScope(repository.ioContext).launch {
                        // map is used only for its side effect of setting type on each page.
                        // Tagging must happen before insertion, because isPagesExist and
                        // getAllWalkPages select pages by that tag.
                        orderWalkthroughPages?.map { it.type = "order" }
                        shipmentWalkthroughPages?.map { it.type = "shipment" }

                        orderWalkthroughPages?.let {
                            repository.walkThroughDao.insertWalkThroughPages(
                                it
                            )
                        }
                        shipmentWalkthroughPages?.let {
                            repository.walkThroughDao.insertWalkThroughPages(
                                it
                            )
                        }
                    }
                }
                else->{}
            }
        }
    }

    /**
     * Kept in a field so the lambda can unregister itself; each call to observeShipmentGifsLoaded
     * overwrites it with a new listener.
     */
    private lateinit var sharedPreferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener

    /**
     * A single LiveData shared by every caller of observeShipmentGifsLoaded.
     */
    private val gifsLoaded: MutableLiveData<Boolean> = MutableLiveData()

    //Returns true if gifs are loaded else false
    fun observeShipmentGifsLoaded(applicationContext: Context): LiveData<Boolean> {
        val preferences = PreferencesUtils.getPreferences(applicationContext)
        // Publishes the current flag right away, defaulting to false when the key has never been
        // written.
        gifsLoaded.postValue(preferences.getBoolean("shipment_gifs_loaded", false))
        Log.d("ShipmentRepo", "getShipmentGifsLoaded")
        sharedPreferenceChangeListener =
            SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
                Log.d("ShipmentRepo", "getShipmentGifsLoaded1")
                // Changes to any other key are ignored and leave the listener registered.
                if("shipment_gifs_loaded"==key){
                    Log.d("ShipmentRepo", "getShipmentGifsLoaded2")
                    val isDataLoaded = sharedPreferences.getBoolean("shipment_gifs_loaded", false)

                    // Posts only when the flag is true and "shipment_walkthrough_show" is 0, which
                    // is also the default when that key is missing. For example, flag true with
                    // show set to 1 posts nothing and keeps listening. After posting, the listener
                    // removes itself, so later flag changes are not reported.
                    if (isDataLoaded && sharedPreferences.getInt(
                            "shipment_walkthrough_show",
                            0
                        ) == 0
                    ) {
                        gifsLoaded.postValue(isDataLoaded)
                        sharedPreferences.unregisterOnSharedPreferenceChangeListener(
                            sharedPreferenceChangeListener
                        )
                    }
                }
            }
        preferences.registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener)
        return gifsLoaded
    }

    /**
     * If isPagesExist reports false, the fetch is started but not awaited, and the DAO's
     * "shipment" query is returned immediately. The pages inserted later come only from that
     * background fetch.
     */
    suspend fun getOrderShipmentWalkthroughGifs(): LiveData<List<WalkThroughPage>> {
        val isDataLoaded = checkWalkthroughInDb(this).await()
        Log.d("ShpmentResposiroy", "Exist: "+isDataLoaded)
        if(isDataLoaded.not())
            fetchAndInsertWalkthroughGifs(this)
        return walkthroughDao.getAllWalkPages("shipment")
    }

    /**
     * Follows the same pattern as the other one-shot calls: the request is built from the AWB or
     * channel order id and the LiveData from NetworkCall.execute is returned directly.
     */
    fun trackOrderEscalation(awbOrChannelOrderId: String): MutableLiveData<Resource<ResponseBody>> {
        val networkCall          = NetworkCall<ResponseBody>(null)
        val apiCall              = cyleZoService.trackOrderEscalation(awbOrChannelOrderId)
        return networkCall.execute(apiCall)
    }

    /**
     * The request object is passed to the service as given.
     */
    fun raiseEscalation(request: RaiseEscalationRequest): MutableLiveData<Resource<ResponseBody>> {
        val networkCall          = NetworkCall<ResponseBody>(null)
        val apiCall              = cyleZoService.raiseEscalation(request)
        return networkCall.execute(apiCall)
    }

    fun getOrderTracking(shipmentId:String): MutableLiveData<Resource<ResponseBody>>{
        val networkCall = NetworkCall<ResponseBody>(null)
        val apiCall = cyleZoService.getOrderTracking(shipmentId)
        return networkCall.execute(apiCall)
    }

    /**
     * The RTO variants take a shipment id rather than an AWB or channel order id.
     */
    fun trackRtoEscalation(shipmentId: String): MutableLiveData<Resource<ResponseBody>> {
        val networkCall = NetworkCall<ResponseBody>(null)
        val apiCall     = cyleZoService.trackRtoEscalation(shipmentId)
        return networkCall.execute(apiCall)
    }

    fun raiseRtoEscalation(request: RaiseEscalationRequest): MutableLiveData<Resource<ResponseBody>> {
        val networkCall = NetworkCall<ResponseBody>(null)
        val apiCall = cyleZoService.raiseRtoEscalation(request)
        return networkCall.execute(apiCall)
    }

    fun getCodRemittance(awb: String): MutableLiveData<Resource<CodRemittanceResponse>> {
        // Unlike the other calls, NetworkCall is built with its default constructor argument
        // instead of an explicit null.
        val networkCall = NetworkCall<CodRemittanceResponse>()
        val apiCall     = cyleZoService.getCodRemittance(awb)
        return networkCall.execute(apiCall)
    }

    fun getRtoEscalationDetail(shipmentId: String): MutableLiveData<Resource<ResponseBody>> {
        val networkCall = NetworkCall<ResponseBody>(null)
        val apiCall = cyleZoService.rtoEscalationDetail(shipmentId)
        return networkCall.execute(apiCall)
    }



    /**
     * A new PagingConfig is built on each access. pageSize and initialLoadSize are both 15, so the
     * first load is the same size as later pages. A prefetchDistance of 1 requests the next page
     * only when the list is within one item of the loaded end. With placeholders disabled, the
     * list holds only the items that have actually been loaded.
     */
    private val pagingConfig
        get() =
            PagingConfig(
                pageSize = 15,
                prefetchDistance = 1,
                enablePlaceholders = false,
                initialLoadSize = 15,
            )
}
