/*
 * Plain Gson request body whose nullable fields stay null until set, while the reassign flag
 * starts at 1.
 */
package com.cylezo.cylezo.api.request

import com.google.gson.annotations.SerializedName

/** Moves shipments (or a manifest) to another courier. */
class ReasssignRequest {
    @SerializedName("shipment_id")
    var shipmentId: List<Long>? = null

    @SerializedName("courier_id")
    var courierId: Int? = null

    @SerializedName("manifest_id")
    var manifestId: String? = null

    /**
     * Non-null with a default of 1, so this flag is sent even when the caller never touches it.
     */
    @SerializedName("is_reassign")
    var isReassign: Int = 1
}
