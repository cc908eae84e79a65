package com.microsoft.clarity.tickets

import com.google.gson.annotations.SerializedName

/** Category of a support ticket: its id and its display name. */
data class TicketCategory(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?
)
