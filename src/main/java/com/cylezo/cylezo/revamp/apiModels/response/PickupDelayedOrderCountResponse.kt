package com.cylezo.cylezo.revamp.apiModels.response

import com.google.gson.annotations.SerializedName

/** Number of orders whose pickup is delayed. */
class PickupDelayedOrderCountResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("data") val data: Data? = null
) {
    class Data(
        @SerializedName("count") val count: Int = 0
    )
}
