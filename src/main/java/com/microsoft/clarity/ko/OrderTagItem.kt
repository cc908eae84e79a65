package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** One order tag of the seller. */
data class OrderTagItem(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null
)
