package com.microsoft.clarity.response

import com.google.gson.annotations.SerializedName
import com.cylezo.cylezo.api.response.Meta
import com.cylezo.cylezo.api.response.ShippingAddress

/** A page of the company's pickup (or RTO) addresses with its paging meta. */
class PickupAddressResponse(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("meta") val meta: Meta? = null
) {
    class Data(
        @SerializedName("shipping_address") val shippingAddress: List<ShippingAddress>? = null
    )
}
