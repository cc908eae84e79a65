/*
 * Gson model for an escalation submission reply, carrying a numeric status, message text, a phone
 * number and a data string.
 */
package com.cylezo.cylezo.api.response.pickupEscalation

import com.google.gson.annotations.SerializedName

class SubmitEscalationResponse {
    @SerializedName("status")
    var status: Int = 0

    @SerializedName("message")
    var message: String = ""

    @SerializedName("phone_no")
    var phoneNo: String = ""

    @SerializedName("data")
    var data: String = ""
}
