/*
 * Submit target holding url, type and value, plus node_id and request_type mapped through
 * SerializedName.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

data class SubmitValue(
    var url: String,
    var type: String,
    var value: String,
    @SerializedName("node_id")
    var nodeId: Int,
    @SerializedName("request_type")
    var requestType: String,
)
