package com.microsoft.clarity.jo

import com.google.gson.annotations.SerializedName

/** Assign-AWB request (POST /v1/app/courier/assign/awb): a shipment and the courier to assign it to. */
class AssignAwbRequest {
    @SerializedName("shipment_id")
    var shipmentId: Long = 0

    @SerializedName("courier_id")
    var courierId: Long = 0

    @SerializedName("awb")
    var awb: String? = null

    @SerializedName("is_insurance_opt")
    var insuranceOpt: Boolean? = null
}
