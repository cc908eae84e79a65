/*
 * One NDR history entry as Gson reads it from JSON; annotations bind fields to snake_case keys,
 * and missing keys keep the empty-string or 0 defaults.
 */
package com.cylezo.cylezo.api.response.ndrescalation

import com.google.gson.annotations.SerializedName
import java.util.Date

class NDRHistory {
    @SerializedName("date")
    var date: String = ""

    @SerializedName("action")
    var action: String = ""

    @SerializedName("remarks")
    var remarks: String = ""

    @SerializedName("icon_action")
    var iconAction: String = ""

    @SerializedName("action_by")
    var actionBy: String = ""

    @SerializedName("ndr_cycle")
    var ndrCycle: Int = 0

    @SerializedName("source")
    var source: String = ""

    @SerializedName("courier")
    var courier: String = ""

    @SerializedName("icon_source")
    var iconSource: String = ""

    @SerializedName("call_center_call_recording")
    var callCenterCallRecording: String = ""

    @SerializedName("proof_recording")
    var proofRecording: String? = null

    @SerializedName("proof_image")
    var proofImage: String? = null

    /**
     * Unannotated, so Gson binds it only to a key spelled dateTime; otherwise it stays null.
     */
    var dateTime: Date? = null

}
