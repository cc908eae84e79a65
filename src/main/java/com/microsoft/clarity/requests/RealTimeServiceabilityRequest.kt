package com.microsoft.clarity.requests

import com.google.gson.annotations.SerializedName

/** Real-time hyperlocal serviceability query. */
open class RealTimeServiceabilityRequest(
    @SerializedName("pickup_postcode") val pickupPincode: String? = null,
    @SerializedName("delivery_postcode") val deliveryPincode: String? = null
)
