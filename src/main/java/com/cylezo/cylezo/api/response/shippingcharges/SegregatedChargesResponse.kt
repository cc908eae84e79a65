/*
 * Adds to ApiStatusResponse the "data" list of ChargeType entries and a Meta block, both starting
 * as null.
 */
package com.cylezo.cylezo.api.response.shippingcharges

import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.ko.ApiStatusResponse
import com.cylezo.cylezo.revamp.apiModels.response.Meta

class SegregatedChargesResponse() : ApiStatusResponse() {
    @SerializedName("data")
    var shippingChargesList: ArrayList<ChargeType>? = null

    @SerializedName("meta")
    var meta: Meta? = null

}
