package com.microsoft.clarity.requests

import com.google.gson.annotations.SerializedName

/** Pickup request for several shipments. */
open class BulkPickupRequest(
    @SerializedName("shipment_id") val shipmentIds: List<Long>? = null
)
