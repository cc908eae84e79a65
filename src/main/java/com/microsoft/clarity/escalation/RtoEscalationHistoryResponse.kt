/*
 * Turns RTO-delay escalation data, read through the inherited a(), into one support ticket tagged
 * "RTO_DELAY_ESCALATION".
 */
package com.microsoft.clarity.escalation

import com.microsoft.clarity.oo.RtoEscalationHistoryBaseResponse
import com.microsoft.clarity.tickets.TicketCategory
import com.microsoft.clarity.tickets.TicketHistoryItem
import com.microsoft.clarity.tickets.TicketItem
import com.microsoft.clarity.tickets.TicketResponse
import com.cylezo.cylezo.api.response.Pagination

/** The RTO-delay escalation history of a shipment, readable as a support ticket. */
class RtoEscalationHistoryResponse : RtoEscalationHistoryBaseResponse() {

    /** One ticket holding every remark of the escalation, oldest first. */
    fun toTicketResponse(): TicketResponse {
        // A null a() or null data gives no entries, which yields a ticket with an empty history
        // and id 0.
        val entries = a()?.data.orEmpty()
        // Unlike the other escalation converters here, these items carry no awb and no
        // attachments, and the status is always the entry's, never the remark's.
        val history = entries.flatMap { entry ->
            entry.history.orEmpty().map { remark ->
                TicketHistoryItem(
                    remark.createdAt, null, "RTO_DELAY_ESCALATION", null, remark.remark, null,
                    emptyList(), null, null, remark.actionBy, entry.status, null
                )
            }
        }
        // Only id and status come from the first entry; created time and awb stay empty.
        val first = entries.firstOrNull()
        return TicketResponse(
            listOf(
                TicketItem(
                    "", first?.id ?: 0L, "", "", "", "", "", "", "", first?.status ?: "", "", "", "",
                    TicketCategory("", ""), false, "", "", "", "", "", "", "",
                    history, "", emptyList(), "RTO_DELAY_ESCALATION", ""
                )
            ),
            Pagination()
        )
    }
}
