/*
 * Backs customer screens with a paged customer list keyed by a search string, plus address and
 * detail lookups passed straight to the repository. searchCustomers posts a new string into
 * queryInput. customerResult's switchMap then asks the repository for a paged list for that string
 * and caches it in viewModelScope. The filter LiveData fields hold lists that callers set and
 * observe.
 */
package com.cylezo.cylezo.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.microsoft.clarity.dq.AppUtilities
import com.cylezo.cylezo.api.response.CustomerDetailResponse
import com.cylezo.cylezo.api.response.CustomerListData
import com.cylezo.cylezo.api.response.FilterAppliedData
import com.cylezo.cylezo.api.response.IndividualAddress
import com.cylezo.cylezo.api.response.ShipmentFilterItem
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.repository.AddressRepository

class CustomerViewModel(
    private val repository: AddressRepository,
    application: Application,
    private val utilities: AppUtilities
) : AndroidViewModel(application) {
    private val className = CustomerViewModel::class.java.simpleName

    var currentCustomerInfo: CustomerListData? = null

    val filterItems = MutableLiveData<ArrayList<ShipmentFilterItem>>()
    val advancedFilters = MutableLiveData<ArrayList<ShipmentFilterItem>>()
    val searchFilters = MutableLiveData<ArrayList<ShipmentFilterItem>>()
    val appliedFilters = MutableLiveData<FilterAppliedData>()

    /**
     * Starts at null, so the first observation loads the list with no search term.
     */
    val queryInput = MutableLiveData<String?>(defaultQuery)
    /**
     * Each new query replaces the previous paged stream; cachedIn keeps loaded pages across
     * re-observation.
     */
    val customerResult = queryInput.switchMap {
        repository.getCustomerList(it).cachedIn(viewModelScope)
    }

    /**
     * The view model keeps nothing here, so each call goes to the repository again.
     */
    fun getAddresses(id: String): MutableLiveData<Resource<ArrayList<IndividualAddress>>> =
        repository.getAddressesForCustomer(id)

    fun getCustomerDetail(customerId: String): MutableLiveData<Resource<CustomerDetailResponse>> =
        repository.getCustomerDetail(customerId)

    companion object {
        // Null, which matches the nullable query type.
        private val defaultQuery: String? = null
    }

    /**
     * postValue lets background threads call this. Several posts made before the main thread runs
     * collapse to the latest one.
     */
    fun searchCustomers(query: String?) {
        queryInput.postValue(query)
    }

}
