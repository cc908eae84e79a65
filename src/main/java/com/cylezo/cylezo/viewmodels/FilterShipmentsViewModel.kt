/*
 * Holds LiveData lists for shipment filter choices and a progress flag, for callers to fill and
 * observe. It also keeps a private coroutine scope on Dispatchers.Default, tied to its own Job,
 * and a handler that prints caught exceptions. appliedFilters is private, so outside code can
 * neither read nor set it.
 */
package com.cylezo.cylezo.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cylezo.cylezo.api.response.ProgressStatus
import com.cylezo.cylezo.api.response.ShipmentFilterItem
import com.cylezo.cylezo.service.CyleZoService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.AbstractCoroutineContextElement

class FilterShipmentsViewModel(private val api: CyleZoService) : ViewModel() {
    private val className = "FilterShipmentsViewModel"

    /**
     * A separate Job, so cancelling it would stop everything in ioScope without touching
     * viewModelScope.
     */
    private val ioJob = Job()
    private val ioScope = CoroutineScope(ioJob + Dispatchers.Default)
    private val exceptionHandler: CoroutineExceptionHandler = ExceptionLogger()

    /**
     * Registered under CoroutineExceptionHandler.Key. When placed in a coroutine context, it
     * receives uncaught exceptions from launched coroutines and prints them to standard output.
     */
    class ExceptionLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            println("Caught $exception")
        }
    }

    val courierFilters = MutableLiveData<ArrayList<ShipmentFilterItem>>()
    val orderFilters = MutableLiveData<ArrayList<ShipmentFilterItem>>()
    val statusFilters = MutableLiveData<ArrayList<ShipmentFilterItem>>()
    val progressStatus = MutableLiveData<ProgressStatus>()
    val filterItems = MutableLiveData<ArrayList<ShipmentFilterItem>>()
    private val appliedFilters = MutableLiveData<ArrayList<ShipmentFilterItem>>()
}
