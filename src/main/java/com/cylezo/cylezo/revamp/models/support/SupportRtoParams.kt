/*
 * Holds the values nested under the params key of SupportRtoData.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName

/**
 * isWeb is typed Int, not Boolean, so its JSON value is read as a number. Every field defaults to
 * null.
 */
data class SupportRtoParams(
    @SerializedName("shipment_id")
    var shipmentId: Int? = null,
    @SerializedName("is_web")
    var isWeb: Int? = null,
    @SerializedName("comments")
    var comments: String? = null
)
