package com.cylezo.cylezo.api.response.ndrescalation

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * One call-history entry. date and included have no JSON name; date is set from created_at by
 * the parser.
 */
class CallStatus {
    var date: Date? = null
    var included: Boolean = false

    @SerializedName("start_time")
    var startTime: String? = ""

    @SerializedName("status")
    var status: String? = ""

    @SerializedName("status_id")
    var statusId: Int? = 0

    @SerializedName("ndr_attempt")
    var attempt: Int? = 0

    @SerializedName("call_recording")
    var callRecording: String? = ""

    @SerializedName("call_duration")
    var callDuration: Long? = 0

    @SerializedName("buyer_phone")
    var buyerPhone: String? = ""

    @SerializedName("created_at")
    var created: String = ""

}
