/*
 * Gson model holding only the message text of the final escalation submission reply.
 */
package com.cylezo.cylezo.api.response.pickupEscalation

import com.google.gson.annotations.SerializedName

class SubmitEscalationFinalResponse {
    @SerializedName("message")
    var message: String = ""
}
