/*
 * Gson model of an SMS-sending reply: a success flag and message text.
 */
package com.cylezo.cylezo.api.response.ndrescalation

import com.google.gson.annotations.SerializedName

class SEndSmsResponse {
    @SerializedName("status")
    var status: Boolean = false

    @SerializedName("message")
    var message: String = ""
}
