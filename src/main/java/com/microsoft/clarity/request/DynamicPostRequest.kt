package com.microsoft.clarity.request

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/** A server-driven support form submission. */
data class DynamicPostRequest(
    @SerializedName("data") val data: JsonElement? = null
)
