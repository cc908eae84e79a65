package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** One sales channel of the seller (channel listing). */
data class ChannelItem(
    @SerializedName("id") var id: Long = 0L,
    @SerializedName("name") var name: String = "",
    @SerializedName("base_channel_code") var baseChannelCode: String = "",
    @SerializedName("status_code") var status: Int = 0,
    @SerializedName("store_url") var storeUrl: String? = null,
    @SerializedName("auth_failed") var authFailed: Boolean = false
)
