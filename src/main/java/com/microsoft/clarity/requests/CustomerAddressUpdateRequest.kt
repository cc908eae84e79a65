package com.microsoft.clarity.requests

import com.google.gson.annotations.SerializedName

/** New delivery address of an order's customer. */
open class CustomerAddressUpdateRequest(
    @SerializedName("order_id") val orderId: Long? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("address_2") val address2: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("pincode") val pincode: String? = null
)
