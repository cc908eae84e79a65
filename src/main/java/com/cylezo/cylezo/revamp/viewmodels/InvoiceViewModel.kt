/*
 * Forwards invoice requests to the repository unchanged: fetchInvoice passes url, type, idsType
 * and id to a, and fetchInvoiceList passes type and idsType to b.
 */
package com.cylezo.cylezo.revamp.viewmodels

import androidx.lifecycle.ViewModel
import com.microsoft.clarity.ro.InvoiceRepository

class InvoiceViewModel(private val repository: InvoiceRepository): ViewModel()
{
    fun fetchInvoice(url: String, type: String?, idsType: Int, id: Int) =
        repository.a(url, type, idsType, id)

    fun fetchInvoiceList(type: Int, idsType: Int) = repository.b(type, idsType)
}
