package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** Reply to a channel status change. */
data class l0(
    @SerializedName("data") var data: a? = null
) {
    data class a(
        @SerializedName("success") var success: Boolean = false,
        @SerializedName("channel_limit") var channelLimit: Int? = null,
        @SerializedName("message") var message: String = ""
    )
}
