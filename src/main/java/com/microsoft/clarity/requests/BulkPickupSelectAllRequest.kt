package com.microsoft.clarity.requests

import com.google.gson.annotations.SerializedName

/** Pickup request for every shipment matching the list filter. */
open class BulkPickupSelectAllRequest(
    @SerializedName("select_all") val selectAll: Int? = null,
    @SerializedName("filter") val filter: String? = null
)
