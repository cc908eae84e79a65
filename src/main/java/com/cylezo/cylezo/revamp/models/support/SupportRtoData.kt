/*
 * Models RTO support data for a shipment, mapped to JSON keys through Gson. The nested
 * SupportRtoParams holds the request parameters.
 */
package com.cylezo.cylezo.revamp.models.support

import com.google.gson.annotations.SerializedName
import com.cylezo.cylezo.api.response.ShippingAddress

/**
 * shipmentId is an Int here, not the Long used in SupportNdrReAttemptData. shippingAddress and
 * params default to empty objects, and the rest default to null.
 */
data class SupportRtoData(
    @SerializedName("rto_url")
    var rtoUrl: String? = null,
    @SerializedName("shipping_address")
    var shippingAddress: ShippingAddress? = ShippingAddress(),
    @SerializedName("ndr_map_code")
    var ndrMapCode: String? = null,
    @SerializedName("last_ndr_date")
    var lastNdrDate: String? = null,
    @SerializedName("shipment_id")
    var shipmentId: Int? = null,
    @SerializedName("reattempt_url")
    var reattemptUrl: String? = null,
    @SerializedName("params")
    var params: SupportRtoParams? = SupportRtoParams(),
    @SerializedName("name")
    var name: String? = null
)
