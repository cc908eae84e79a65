package com.microsoft.clarity.requests

import com.google.gson.annotations.SerializedName

/** Ship every order matching the listing's date range at once. */
class BulkAssignRequest : BulkShipNowRequest() {
    @SerializedName("device_id")
    var deviceId: String? = null

    @SerializedName("from")
    var from: String? = null

    @SerializedName("to")
    var to: String? = null

    @SerializedName("insurance_opt")
    var insuranceOpt: Boolean = false
}
