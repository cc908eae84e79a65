package com.microsoft.clarity.requests

import com.google.gson.annotations.SerializedName

/** Ship-now for several orders. */
open class BulkShipNowRequest(
    @SerializedName("order_ids") val orderIds: List<Long>? = null
)
