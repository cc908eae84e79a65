package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** One return reason a seller can pick when creating a return. */
class ReturnReasonItem(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("reason") var reason: String = ""
) {
    override fun toString(): String = reason
}
