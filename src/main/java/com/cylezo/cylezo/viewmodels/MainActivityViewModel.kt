/*
 * Loads every courier logo row from the Room database when the view model is created and publishes
 * the rows through courierList. The read runs in mainScope on Dispatchers.Default, then a
 * coroutine on ioScope posts the list. onCleared cancels mainJob, which stops a read still in
 * progress.
 */
package com.cylezo.cylezo.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cylezo.cylezo.api.response.CourierSettingFilterAppliedData
import com.cylezo.cylezo.room.CylezoRoomDb
import com.cylezo.cylezo.room.courier.CourierTable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainActivityViewModel(
    private val db: CylezoRoomDb
) : ViewModel() {

    private val mainJob = Job()
    private val mainScope = CoroutineScope(mainJob + Dispatchers.Default)
    /**
     * Has its own implicit Job, not tied to mainJob, so onCleared does not cancel it.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)

    private val selectedCourier = MutableLiveData<CourierTable>()

    val courierList = MutableLiveData<List<CourierTable>>()

    val filterAppliedData = MutableLiveData<CourierSettingFilterAppliedData>()

    init {
        loadCourierLogos()
    }

    override fun onCleared() {
        super.onCleared()
        mainJob.cancel()
    }

    /**
     * Public, so it can be called again to reload; each call posts the full list afresh.
     */
    fun loadCourierLogos() {
        mainScope.launch {
            val courieLogo = db.dao().getAllCourierLogo()
            ioScope.launch {
                courierList.postValue(courieLogo)
            }
        }
    }
}
