package com.cylezo.cylezo.revamp.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.jo.o
import com.microsoft.clarity.ko.e2
import com.microsoft.clarity.ro.j

class EwayViewModel(private val repository: j): ViewModel()
{
    /**
     * Holds the e-way entry the user picked so other observers can read it after selection.
     */
    val selectedItem = MutableLiveData<e2>()
    /**
     * Carries the outcome of an action as an untyped value, so observers must check its type
     * before use.
     */
    val actionResult = MutableLiveData<Any>()

    fun fetchEwayDetails(id: Long) = repository.a(id)

    /**
     * Builds a new e-way bill from the request; the result comes straight from the repository.
     */
    fun createEwayBill(req: o) = repository.b(req)

    fun setSelectedItem(item: e2) {
        selectedItem.postValue(item)
    }

    fun setActionResult(value: Any?) {
        actionResult.postValue(value)
    }
}
