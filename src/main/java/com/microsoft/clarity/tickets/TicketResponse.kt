package com.microsoft.clarity.tickets

import com.google.gson.annotations.SerializedName
import com.cylezo.cylezo.api.response.Pagination

/** A page of support tickets (ticket details, or an escalation history shaped as tickets). */
data class TicketResponse(
    @SerializedName("data") val data: List<TicketItem>?,
    @SerializedName("pagination") val pagination: Pagination?
)
