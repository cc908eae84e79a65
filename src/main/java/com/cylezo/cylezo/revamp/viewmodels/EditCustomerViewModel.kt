/*
 * Forwards a customer id and its update request to the repository's a method and returns that
 * result unchanged; nothing is stored here.
 */
package com.cylezo.cylezo.revamp.viewmodels

import androidx.lifecycle.ViewModel
import com.microsoft.clarity.jo.CustomerDetailsUpdateRequest
import com.microsoft.clarity.ro.EditCustomerRepository

class EditCustomerViewModel(private val repository: EditCustomerRepository) : ViewModel() {
    //update customer
    fun updateCustomer(customerId: String, req: CustomerDetailsUpdateRequest) =
        repository.a(customerId, req)
}
