package com.microsoft.clarity.request

import com.google.gson.annotations.SerializedName

/** Home dashboard filter: the date range of the dashboard figures. */
data class HomeFilterRequest(
    @SerializedName("from")
    val from: String = "",
    @SerializedName("to")
    val to: String = "",
)

/** Home update: one home setting key and its new value. */
data class HomeUpdateRequest(
    @SerializedName("key")
    val key: String = "",
    @SerializedName("value")
    val value: String = "",
)
