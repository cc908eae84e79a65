package com.microsoft.clarity.jo

import com.google.gson.annotations.SerializedName

/** Change of an order's type. */
class OrderTypeChangeRequest {
    @SerializedName("order_id")
    var orderId: String = ""

    @SerializedName("order_type")
    var orderType: Int = 0
}
