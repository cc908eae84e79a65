/*
 * A cancellation reason whose name Gson fills from "name"; other code can only read it.
 */
package com.cylezo.cylezo.revamp.apiModels.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CancelReason : Serializable {
    @SerializedName("name")
    var name: String? = null
        private set
}
