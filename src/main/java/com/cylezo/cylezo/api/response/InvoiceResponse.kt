/*
 * Extends BaseResponse with whether an invoice was created and its URL, both null when the JSON
 * omits them.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InvoiceResponse : BaseResponse() {
    @SerializedName(value = "is_invoice_created")
    @Expose
    var invoiceCreated: Boolean? = null

    @SerializedName(value = "invoice_url")
    @Expose
    var invoiceUrl: String?= null
}
