package com.microsoft.clarity.request

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/** Values filled in a server-driven support form. */
data class DynamicPostBody(
    @SerializedName("data") val data: JsonElement? = null
)
