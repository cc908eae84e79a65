package com.microsoft.clarity.requests

import com.google.gson.annotations.SerializedName

/** Initiates returns for several shipments. */
open class ReturnInitiateRequest(
    @SerializedName("shipment_id") val shipmentIds: List<Long>? = null,
    @SerializedName("is_return") val isReturn: Int? = null
)
