package com.microsoft.clarity.jo

import com.google.gson.annotations.SerializedName

/** Channel settings sent with an update: the order statuses to fetch. */
data class ChannelUpdateSettings(
    @SerializedName("order_status") var orderStatus: List<String>
)
