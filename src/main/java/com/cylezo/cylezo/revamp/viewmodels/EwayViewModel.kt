package com.cylezo.cylezo.revamp.viewmodels

import androidx.lifecycle.ViewModel
import com.microsoft.clarity.j4.r
import com.microsoft.clarity.jo.o
import com.microsoft.clarity.ko.e2
import com.microsoft.clarity.ro.j

class EwayViewModel(private val repository: j): ViewModel()
{
    /**
     * Holds the e-way entry the user picked so other observers can read it after selection.
     */
    val selectedItem = r<e2>()
    /**
     * Carries the outcome of an action as an untyped value, so observers must check its type
     * before use.
     */
    val actionResult = r<Any>()

    fun fetchEwayDetails(id: Long) = repository.a(id)

    /**
     * Builds a new e-way bill from the request; the result comes straight from the repository.
     */
    fun createEwayBill(req: o) = repository.b(req)

    fun setSelectedItem(item: e2) {
        selectedItem.p(item)
    }

    fun setActionResult(value: Any?) {
        actionResult.p(value)
    }
}
