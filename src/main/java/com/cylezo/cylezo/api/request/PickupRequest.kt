package com.cylezo.cylezo.api.request

import com.google.gson.annotations.SerializedName

/** Body of the pickup request: the shipments to pick up and how (retry, reassign, return). */
class PickupRequest {
    @SerializedName("shipment_id")
    var shipmentId: List<Long>? = null

    @SerializedName("company_id")
    var companyId: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("is_reassign")
    var isReassign: Int? = null

    @SerializedName("is_return")
    var isReturn: Int? = null

    @SerializedName("pickup_date")
    var pickupDate: List<String>? = null
}
