package com.microsoft.clarity.ro

import com.cylezo.cylezo.revamp.api.NetworkCall
import com.cylezo.cylezo.service.CyleZoService
import com.google.gson.JsonElement

/** Invoice calls of InvoiceViewModel. */
class InvoiceRepository(private val api: CyleZoService) {

    /** One page of the freight invoices at [url] for a company. */
    fun a(url: String, companyId: String?, page: Int, perPage: Int) =
        NetworkCall<JsonElement>().execute(api.getFreightInvoices(url, companyId, page, perPage))

    /** One page of the client invoices. */
    fun b(page: Int, perPage: Int) = NetworkCall<JsonElement>().execute(api.getInvoices(page, perPage))
}
