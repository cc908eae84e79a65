package com.cylezo.cylezo.service

import com.google.gson.annotations.SerializedName

/** New delivery address lines of an order. */
open class AddressOnlyUpdateRequest(
    @SerializedName("order_id") val orderId: Long? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("address_2") val address2: String? = null
)
