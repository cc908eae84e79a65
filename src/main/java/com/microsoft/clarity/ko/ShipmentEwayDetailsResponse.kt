package com.microsoft.clarity.ko

import com.cylezo.cylezo.revamp.models.EwayHistory
import com.google.gson.annotations.SerializedName

/** E-way bill details of a shipment (GET /WeightDiscrepancyCounts/app/shipments/{id}/eway-details) with its upload history. */
class ShipmentEwayDetailsResponse {
    @SerializedName("awb")
    var awb: String? = null

    @SerializedName("eway_bill_number")
    var eway_bill_number: String? = null

    @SerializedName("eway_bill_url")
    var eway_bill_url: String? = null

    @SerializedName("eway_bill_invoice")
    var eway_bill_invoice: String? = null

    @SerializedName("invoice_no")
    var invoice_no: String? = null

    @SerializedName("sr_invoice_url")
    var sr_invoice_url: String? = null

    @SerializedName("transporter_id")
    var transporter_id: String? = null

    @SerializedName("transporter_name")
    var transporter_name: String? = null

    @SerializedName("eway_history")
    var eway_history: ArrayList<EwayHistory>? = null

    @SerializedName("is_rto")
    var isRto: Boolean = false

    /** Whether this is the e-way bill of an RTO (return) shipment. */
    fun a(): Boolean = isRto
}
