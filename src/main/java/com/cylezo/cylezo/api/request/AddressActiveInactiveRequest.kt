/*
 * Sends a pickup location with a type string and an Int status as a Gson body; all three start as
 * null.
 */
package com.cylezo.cylezo.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddressActiveInactiveRequest {
    @SerializedName("pickup_location")
    @Expose
    var pickupLocation: String? = null
    @SerializedName("type")
    @Expose
    var type: String? = null
    @SerializedName("status")
    @Expose
    var status: Int? = null
}
