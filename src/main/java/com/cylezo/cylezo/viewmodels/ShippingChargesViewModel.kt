/*
 * Backs a shipping charges screen. A query value drives a paged list of charge entries. Coroutines
 * on an IO scope load courier logos from the local database and a passbook category from the
 * network, and publish both through LiveData. The category load starts at construction, while
 * filter options are built in memory. Both coroutine scopes are cancelled when the ViewModel is
 * cleared.
 */
package com.cylezo.cylezo.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.microsoft.clarity.dq.AppUtilities
import com.microsoft.clarity.oo.ShippingChargesQueryData
import com.microsoft.clarity.un.ShippingChargesPagingSource
import com.cylezo.cylezo.api.response.PassbookCategoryResponse
import com.cylezo.cylezo.api.response.PassbookFilterAppliedData
import com.cylezo.cylezo.api.response.ProgressStatus
import com.cylezo.cylezo.api.response.ShipmentFilterItem
import com.cylezo.cylezo.api.response.shippingcharges.ChargeType
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.api.networkCall
import com.cylezo.cylezo.revamp.datasource.SuspendService
import com.cylezo.cylezo.room.CylezoRoomDb
import com.cylezo.cylezo.room.courier.CourierTable
import com.cylezo.cylezo.service.CyleZoService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ShippingChargesViewModel(private val api: CyleZoService,
                               private val utilities: AppUtilities,
                               private val db : CylezoRoomDb,
                               private val service: SuspendService): ViewModel() {

    private var progressStatus = MutableLiveData<ProgressStatus>()
    private var filterItems = MutableLiveData<ArrayList<ShipmentFilterItem>>()
    private var recentFilterItems = MutableLiveData<ArrayList<ShipmentFilterItem>>()
    private var passbookFilter = MutableLiveData<PassbookFilterAppliedData>()
    private var courierLogos = MutableLiveData<List<CourierTable>>()
    /**
     * Parent of every coroutine started through scope; as a SupervisorJob, one failed child does
     * not cancel the others. It must be declared before scope, because the context getter reads it
     * while scope is built.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(context)
    /**
     * Not tied to job, so onCleared cancels it separately; it is used only to set courierLogos on
     * the main thread.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main)
    /**
     * Passed to the category launch so an uncaught failure there is printed.
     */
    private val exceptionHandler: CoroutineExceptionHandler = CoroutineErrorLogger(CoroutineExceptionHandler)

    fun loadCourierLogos(){
        // Reads the logos off the main thread, then hops to mainScope because value may only be
        // set on the main thread.
        scope.launch {
            val allLogo = db.dao().getAllCourierLogo()
            mainScope.launch {
                courierLogos.value = allLogo
            }
        }
    }

    fun getCourierLogos(): MutableLiveData<List<CourierTable>> = courierLogos
    fun getFilterItems(): MutableLiveData<ArrayList<ShipmentFilterItem>> = filterItems
    fun getPassbookFilter(): MutableLiveData<PassbookFilterAppliedData> = passbookFilter

    private val query = MutableLiveData(ShippingChargesQueryData())

    /**
     * Each new query value builds a fresh Pager whose source carries that query, loading pages of
     * five without placeholders. switchMap drops the previous stream, and cachedIn keeps loaded
     * pages across observer changes within viewModelScope.
     */
    val chargesLiveData: LiveData<PagingData<ChargeType>> = query.switchMap { x ->
        Pager(config = PagingConfig(pageSize = 5, enablePlaceholders = false), pagingSourceFactory = { ShippingChargesPagingSource(service, x) })
            .liveData
    }.cachedIn(viewModelScope)

    private var passbookCategory = MutableLiveData<PassbookCategoryResponse>()

    /**
     * Runs after the fields above it, so passbookCategory, scope and exceptionHandler already
     * exist when the load starts.
     */
    init {
        loadProductCategory()
    }



    fun getPassbookCategory(): MutableLiveData<PassbookCategoryResponse> = passbookCategory

    fun loadProductCategory() {
        scope.launch(exceptionHandler) {
            val response = networkCall { service.getPassbookCategory() }
            // Only a success with non-null data is published; any other result leaves the last
            // value in place. postValue is used because this runs on the IO dispatcher.
            when(response.status){
                Resource.Status.SUCCESS-> response.data?.let {
                    passbookCategory.postValue(it)
                }
                else -> {}
            }
        }
    }


    fun getProgress(): MutableLiveData<ProgressStatus> = progressStatus
    fun getService(): SuspendService = service


    /**
     * Sets value directly, so this must be called on the main thread; toDate comes before fromDate
     * here and in the query.
     */
    fun updateQuery(search: String, category: String, toDate: String, fromDate: String) {
        query.value = ShippingChargesQueryData(search, category, toDate, fromDate)
    }

    /**
     * Rebuilds the fixed option list on each call: All has id -1, and the rest run 1 to 7 in
     * display order.
     */
    fun populateFilters() {
        val items = ArrayList<ShipmentFilterItem>()
        items.add(ShipmentFilterItem("All", -1))
        items.add(ShipmentFilterItem("Today", 1))
        items.add(ShipmentFilterItem("Yesterday", 2))
        items.add(ShipmentFilterItem("Last 7 Days", 3))
        items.add(ShipmentFilterItem("Last 30 Days", 4))
        items.add(ShipmentFilterItem("This Month", 5))
        items.add(ShipmentFilterItem("Last Month", 6))
        items.add(ShipmentFilterItem("Custom", 7))
        filterItems.postValue(items)
    }

    /**
     * Cancelling job stops any pending logo or category load.
     */
    override fun onCleared() {
        job.cancel()
        mainScope.cancel()
        super.onCleared()
    }

    private val context: CoroutineContext
        get() = job + Dispatchers.IO
    /**
     * Registers under the standard handler key, which is how launch finds it in the context.
     */
    class CoroutineErrorLogger(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(
        key
    ), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            println("Caught $exception")
        }
    }
}
