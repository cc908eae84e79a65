/*
 * Gson wrapper for the list of CancelReason items under "data", which is null if that key is
 * absent.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EarlyCodReasonResponse : Serializable {
    @SerializedName("data")
    val data: ArrayList<CancelReason>? = null
}
