package com.microsoft.clarity.requests

import com.google.gson.annotations.SerializedName

/** Ship several orders with their chosen couriers. */
open class MultipleShipRequest(
    @SerializedName("order_ids") val orderIds: List<Long>? = null,
    @SerializedName("courier_id") val courierId: Int? = null
)
