package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** An order status of the app and the channel status it is mapped to. */
data class ChannelStatusMappingItem(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("mapped_status") var mappedStatus: String? = null
)
