package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** Reply to a feedback that was not stored, with the server's [message]. */
data class e1(
    @SerializedName("message") val message: String? = null,
)
