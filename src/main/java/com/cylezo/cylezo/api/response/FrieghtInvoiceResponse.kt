/*
 * Gson maps the data and meta JSON keys onto these fields, and a key that is absent leaves its
 * field null.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class FrieghtInvoiceResponse: Serializable {
    @SerializedName("data")
    val data: ArrayList<InvoiceData>? = null

    @SerializedName("meta")
    val meta: MetaReponse? = null

}
