/*
 * Gson fills one invoice from the matching snake_case keys and leaves each field null when its key
 * is missing. amount_with_st arrives as text and status as an integer, and Serializable lets the
 * list in FrieghtInvoiceResponse be serialized.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class InvoiceData : Serializable {
    @SerializedName("id") val id: String? = null

    @SerializedName("invoice_no") val invoice_no: String? = null

    @SerializedName("invoice_date") val invoice_date: String? = null

    @SerializedName("invoice_due_date") val invoice_due_date: String? = null

    @SerializedName("amount_with_st") val amount_with_st: String? = null

    @SerializedName("status") val status: Int? = null

    @SerializedName("invoice_paid_date") val invoice_paid_date: String? = null

}
