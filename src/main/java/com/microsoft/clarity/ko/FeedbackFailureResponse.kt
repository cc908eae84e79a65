package com.microsoft.clarity.ko

import com.google.gson.annotations.SerializedName

/** Reply to a feedback that was not stored, with the server's [message]. */
data class FeedbackFailureResponse(
    @SerializedName("message") val message: String? = null,
)
