/*
 * Sends a customer's updated details through the API service. Each call gets its own NetworkCall,
 * and the result of execute is returned as it is.
 */
package com.microsoft.clarity.ro

import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.service.CyleZoService
import com.microsoft.clarity.jo.CustomerDetailsUpdateRequest
import retrofit2.Call

/** Customer calls of EditCustomerViewModel. */
class EditCustomerRepository(private val api: CyleZoService) {

    /**
     * Each request builds a new NetworkCall, so calls share no state.
     */
    private fun <T> fetch(call: Call<T>) = NetworkCall<T>().execute(call)

    /** Updates a customer's name and e-mail. */
    fun a(customerId: String, req: CustomerDetailsUpdateRequest) = fetch(api.updateCustomer(customerId, req))
}
