package com.microsoft.clarity.responses

import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.ko.OrderTagItem

/** The seller's order tags. */
open class OrderTagResponse(
    @SerializedName("data") val data: ArrayList<OrderTagItem>? = null
)
