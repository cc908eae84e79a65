package com.microsoft.clarity.support

import com.google.gson.annotations.SerializedName

/** Feedback on a support ticket. */
data class FeedbackRequest(
    @SerializedName("ticket_id") val ticketId: String? = null,
    @SerializedName("rating") val rating: Int? = null,
    @SerializedName("feedback") val feedback: String? = null
)
