/*
 * Gson request body for an escalation; the Kotlin field id is written under manifest_id as a
 * number, with status, reason and remarks.
 */
package com.cylezo.cylezo.api.request.pickupEscalation

import com.google.gson.annotations.SerializedName

class SubmitEscalationRequest {

    @SerializedName("manifest_id")
    var id: Long = 0

    @SerializedName("status")
    var status: Int = 0

    @SerializedName("reason")
    var reason: String = ""

    @SerializedName("remarks")
    var remarks: String = ""
}
