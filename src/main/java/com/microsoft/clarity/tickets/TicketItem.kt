package com.microsoft.clarity.tickets

import com.google.gson.annotations.SerializedName

/**
 * A support ticket or escalation as listed in the support screens. history holds its entries;
 * journeys is left untyped because the server sends either an object or a list there.
 * callSupportLoading and position are screen state only and are never sent or parsed.
 */
data class TicketItem(
    @SerializedName("freshdesk_id") val freshdeskId: String?,
    @SerializedName("id") val ticketId: Long,
    @SerializedName("created_at") val ticketDate: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("sub_category") val subCategory: String?,
    @SerializedName("subject") val subject: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("priority") val priority: String?,
    @SerializedName("source") val source: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("sla_time") val slaTime: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("time_left") val timeLeft: String?,
    @SerializedName("ticket_category") val ticketCategory: TicketCategory?,
    @SerializedName("is_escalated") val isEscalated: Boolean,
    @SerializedName("awb") val awb: String?,
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("channel_order_id") val channelOrderId: String?,
    @SerializedName("agent_name") val agentName: String?,
    @SerializedName("agent_email") val agentEmail: String?,
    @SerializedName("lookup_type") val lookupType: String?,
    @SerializedName("data_type") val dataType: String?,
    @SerializedName("history") val history: List<TicketHistoryItem>?,
    @SerializedName("lookup_id") val lookupId: String?,
    @SerializedName("awb_codes") val awbCodes: List<String>?,
    @SerializedName("ticket_type") val ticketType: String?,
    @SerializedName("journeys") val journeys: Any?
) {
    @Transient
    var callSupportLoading: Boolean = false

    @Transient
    var position: Int = 0
}
