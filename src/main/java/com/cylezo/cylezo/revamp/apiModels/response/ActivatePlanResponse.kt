/*
 * Gson response body with one optional message, which stays null when the key is missing.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ActivatePlanResponse: Serializable {
    @SerializedName("message")
    val message: String? = null
}
