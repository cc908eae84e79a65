package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** Reply to a saved feedback: [status] tells whether it was stored. */
data class FeedbackSaveResponse(
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("message") val message: String? = null,
)
