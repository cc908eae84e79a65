/*
 * Turns search text into a stream of customer results; each new filter cancels the previous
 * repository flow and switches to the one for the latest text.
 */
package com.cylezo.cylezo.revamp.viewmodels

import androidx.lifecycle.ViewModel
import com.microsoft.clarity.qo.CustomerRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

class SearchCustomerViewModel(private val customerRepository: CustomerRepository) : ViewModel() {
    /**
     * Starts empty, so customers first queries with "". StateFlow ignores an assignment equal to
     * its current value, so setting the same text again starts no new query.
     */
    private val searchFilter = MutableStateFlow("")

    @OptIn(ExperimentalCoroutinesApi::class)
    val customers = searchFilter.flatMapLatest { filter ->
        customerRepository.getCustomer(filter)
    }

    fun setFilter(filter: String) {
        searchFilter.value = filter
    }
}
