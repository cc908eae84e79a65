/*
 * Models a paginated invoice list read by Gson: meta carries page counters and previous/next
 * links, and data carries the invoices. Each Invoice keeps its amounts as strings; totalAmount
 * sums three of them into a two-decimal string, and the companion's formatDate rewrites a
 * yyyy-MM-dd date as day, short month name and year.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.dq.AmountHelper
import com.cylezo.cylezo.revamp.utility.ignoreException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class InvoiceListResponse {
    @SerializedName("meta")
    @Expose
    var meta: Meta? = Meta()

    @SerializedName("data")
    @Expose
    lateinit var data: ArrayList<Invoice>

    class Meta {
        @SerializedName("pagination")
        @Expose
        var pagination: Pagination? = null
    }

    class Pagination {
        @SerializedName("total")
        @Expose
        var total: Int? = null

        @SerializedName("per_page")
        @Expose
        var per_page: String? = null

        @SerializedName("current_page")
        @Expose
        var current_page: Int? = null

        @SerializedName("last_page")
        @Expose
        var last_page: Int? = null

        @SerializedName("from")
        @Expose
        var from: Int? = null

        @SerializedName("to")
        @Expose
        var to: Int? = null

        @SerializedName("links")
        @Expose
        var links: Links? = null

    }

    class Links {
        @SerializedName("previous")
        @Expose
        var previous: String? = null

        @SerializedName("next")
        @Expose
        var next: String? = null

    }

    class Invoice {

        /**
         * Recomputed on every read from subtotal, tax and tax2; credit and total are not part of
         * the sum. Each amount is added only when AmountHelper.a returns false for it, and a null
         * counts as 0.0. Example: subtotal "100", tax "9" and tax2 "9.5" give 118.5, returned as
         * "118.50".
         */
        val totalAmount: String
            get() {
                var totalAmount = 0.0
                if (!AmountHelper.a(subtotal))
                    totalAmount += if (subtotal != null) subtotal!!.toDouble() else 0.0

                if (!AmountHelper.a(tax))
                    totalAmount += if (tax != null) tax!!.toDouble() else 0.0

                if (!AmountHelper.a(tax2))
                    totalAmount += if (tax2 != null) tax2!!.toDouble() else 0.0

                // String.format uses the default locale, so the decimal separator can be a comma.
                val totalAmountFinal = String.format("%.2f", totalAmount)

                return totalAmountFinal
            }

        @SerializedName("id")
        @Expose
        var id: String? = ""

        @SerializedName("userid")
        @Expose
        var userid: String? = ""

        @SerializedName("firstname")
        @Expose
        var firstname: String? = ""

        @SerializedName("lastname")
        @Expose
        var lastname: String? = ""

        @SerializedName("companyname")
        @Expose
        var companyname: String? = ""

        @SerializedName("invoicenum")
        @Expose
        var invoicenum: String? = ""

        @SerializedName("date")
        @Expose
        var date: String = ""

        @SerializedName("duedate")
        @Expose
        var duedate: String? = ""

        @SerializedName("subtotal")
        @Expose
        var subtotal: String? = ""

        @SerializedName("credit")
        @Expose
        var credit: String? = ""

        @SerializedName("tax")
        @Expose
        var tax: String? = ""

        @SerializedName("tax2")
        @Expose
        var tax2: String? = ""

        @SerializedName("total")
        @Expose
        var total: String? = ""

        @SerializedName("taxrate")
        @Expose
        var taxrate: String? = ""

        @SerializedName("taxrate2")
        @Expose
        var taxrate2: String? = ""

        @SerializedName("status")
        @Expose
        var status: String? = ""

        @SerializedName("paymentmethod")
        @Expose
        var paymentmethod: String? = ""

        @SerializedName("notes")
        @Expose
        var notes: String? = ""

        @SerializedName("currencycode")
        @Expose
        var currencycode: String? = ""

        @SerializedName("currencyprefix")
        @Expose
        var currencyprefix: String? = ""

        @SerializedName("currencysuffix")
        @Expose
        var currencysuffix: String? = ""

        var frightInvoice: Boolean = false

        companion object {
            /**
             * Returns null when the text cannot be parsed, after passing the ParseException to
             * ignoreException. Parsing is lenient by default and need not consume the whole input,
             * so text after a valid date prefix is ignored.
             */
            fun formatDate(inputDate: String?): String? {
                val date: Date?
                var formattedDate: String? = null
                // New formatters on each call mean no SimpleDateFormat instance is shared between
                // threads.
                val writer = SimpleDateFormat("yyyy-MM-dd")
                val mFormat = SimpleDateFormat("dd MMM yyyy")
                try {
                    date = writer.parse(inputDate)
                    formattedDate = mFormat.format(date)
                } catch (e: ParseException) {
                    e.ignoreException()
                }

                return formattedDate
            }
        }
    }
}
