package com.cylezo.cylezo.revamp.viewmodels

import androidx.lifecycle.ViewModel
import com.microsoft.clarity.jo.n0
import com.microsoft.clarity.ro.g

/**
 * Forwards customer updates to the repository; the view model holds no state of its own.
 */
class EditCustomerViewModel(private val repository: g) : ViewModel() {
    //update customer
    fun updateCustomer(customerId: String, req: n0) =
        repository.a(customerId, req)
}
