package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** One error reported for a channel (store) integration. */
class ChannelErrorItem {
    @SerializedName("error")
    var error: String = ""
}
