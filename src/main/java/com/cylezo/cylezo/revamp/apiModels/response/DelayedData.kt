/*
 * Gson model carrying one count, which stays null when the response omits its key.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DelayedData : Serializable {
    @SerializedName("total_escalate_btn_count")
    val total_escalate_btn_count: Int? = null
}
