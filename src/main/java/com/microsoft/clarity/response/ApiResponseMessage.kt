package com.microsoft.clarity.response

import com.google.gson.annotations.SerializedName

/** A reply that carries its own success flag and a message to show. */
data class ApiResponseMessage(
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("message") val message: String = "",
)
