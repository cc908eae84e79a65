package com.microsoft.clarity.jo

import com.google.gson.annotations.SerializedName

/** Order tags request (POST /v1/app/orders/add-update-tags): the order and its comma-separated tags. */
class OrderTagsRequest {
    @SerializedName("order_id")
    var orderId: Long = 0

    @SerializedName("order_tag")
    var orderTag: String = ""
}
