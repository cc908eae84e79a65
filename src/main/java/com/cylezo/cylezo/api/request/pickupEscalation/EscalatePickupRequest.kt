/*
 * Gson request body for a pickup escalation; the Kotlin field id is written under the JSON key
 * manifest_id, and pickupId is the only nullable field.
 */
package com.cylezo.cylezo.api.request.pickupEscalation

import com.google.gson.annotations.SerializedName

class EscalatePickupRequest {

    @SerializedName("status")
    var status: Int = 0

    @SerializedName("manifest_id")
    var id: String = ""

    @SerializedName("pickup_id")
    var pickupId: String? = ""

    @SerializedName("reason")
    var reason: String = ""

    @SerializedName("remarks")
    var remarks: String = ""

}
