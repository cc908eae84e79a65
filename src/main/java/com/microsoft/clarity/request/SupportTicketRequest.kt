package com.microsoft.clarity.request

import com.google.gson.annotations.SerializedName

/** A reply (remark and attachments) added to a support ticket. */
data class SupportTicketRequest(
    @SerializedName("ticket_id") val ticketId: String? = null,
    @SerializedName("remark") val remark: String? = null,
    @SerializedName("attachments") val attachments: List<String>? = null
)
