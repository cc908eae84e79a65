package com.microsoft.clarity.support

import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.tickets.TicketItem

/**
 * A page of the seller's support tickets. pagination is kept as Gson's untyped map (the pager
 * reads links.next from it); error carries the server's error text, if any.
 */
data class TicketListResponse(
    @SerializedName("data") val data: List<TicketItem>?,
    @SerializedName("pagination") val pagination: Any?,
    @SerializedName("error") val error: String?
)
