/*
 * Wraps the DelayedData object found under the response's "data" key, or null if that key is
 * missing.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DelayedOrderResponse: Serializable {
    @SerializedName("data")
    val data: DelayedData? = null
}
