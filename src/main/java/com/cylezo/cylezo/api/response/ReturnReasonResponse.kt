/*
 * Parses a nullable data list of return reasons as ReasonModel items.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.annotations.SerializedName

class ReturnReasonResponse {
    @SerializedName("data")
    val data: ArrayList<ReasonModel>? = null
}
