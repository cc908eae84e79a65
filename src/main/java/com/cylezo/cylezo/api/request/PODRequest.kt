package com.cylezo.cylezo.api.request

import com.google.gson.annotations.SerializedName

/** Body of the proof-of-delivery request for one shipment. */
class PODRequest {
    @SerializedName("awb")
    var awb: String? = null

    @SerializedName("shipment_id")
    var shipmentId: Long? = null
}
