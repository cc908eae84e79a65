/*
 * Gson model of NDR escalations with a converter into the support-ticket types, tagged
 * "NDR_ESCALATION" on each history item and on the ticket. Nothing is cached: each call to
 * toTicketResponse rebuilds the result from data.
 */
package com.microsoft.clarity.escalation

import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.tickets.TicketCategory
import com.microsoft.clarity.tickets.TicketHistoryItem
import com.microsoft.clarity.tickets.TicketItem
import com.microsoft.clarity.tickets.TicketResponse
import com.cylezo.cylezo.api.response.Pagination

/**
 * The NDR escalation history of a shipment. data holds the escalations (usually one), each with its remarks in history;
 * toTicketResponse() shows them as one support ticket.
 */
class NdrDetailResponse(
    @SerializedName("data") val data: List<Entry>? = null
) {
    class Entry(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("awb") val awb: String? = null,
        @SerializedName("status") val status: String? = null,
        @SerializedName("created_at") val createdAt: String? = null,
        @SerializedName("history") val history: List<Remark>? = null
    )

    class Remark(
        @SerializedName("remark") val remark: String? = null,
        @SerializedName("action_by") val actionBy: String? = null,
        @SerializedName("status") val status: String? = null,
        @SerializedName("created_at") val createdAt: String? = null,
        @SerializedName("attachments") val attachments: List<String>? = null
    )

    /** One ticket holding every remark of every escalation, in the order sent. */
    fun toTicketResponse(): TicketResponse {
        val entries = data.orEmpty()
        /**
         * Remarks of all entries become history items in turn, and an entry with a null history
         * contributes nothing; three entries with 1, 0 and 2 remarks give 3 items. A null remark
         * status uses the entry's status, and null attachments become an empty list.
         */
        val history = entries.flatMap { entry ->
            entry.history.orEmpty().map { remark ->
                TicketHistoryItem(
                    remark.createdAt, null, "NDR_ESCALATION", entry.awb, remark.remark, null,
                    remark.attachments ?: emptyList(), null, null, remark.actionBy,
                    remark.status ?: entry.status, null
                )
            }
        }
        /**
         * Only the first entry fills the header fields. listOfNotNull yields an empty awb list
         * when that awb is null, and a null or empty data still gives a single ticket with id 0.
         */
        val first = entries.firstOrNull()
        return TicketResponse(
            listOf(
                TicketItem(
                    "", first?.id ?: 0L, first?.createdAt ?: "", "", "", "", "", "", "",
                    first?.status ?: "", "", "", "", TicketCategory("", ""), false,
                    first?.awb ?: "", "", "", "", "", "", "",
                    history, "", listOfNotNull(first?.awb), "NDR_ESCALATION", ""
                )
            ),
            Pagination()
        )
    }
}
