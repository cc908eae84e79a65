package com.microsoft.clarity.oo

import com.google.gson.annotations.SerializedName

/**
 * The RTO-delay escalation history of a shipment: b() the escalation rows, newest last as sent by
 * the server; a() the ticket view of the same escalation (its entries and their remarks).
 */
open class RtoEscalationHistoryBaseResponse(
    @SerializedName("data") private val data: ArrayList<EscalationHistoryItem>? = null,
    @SerializedName("escalation") private val escalation: Escalation? = null
) {
    fun a(): Escalation? = escalation

    fun b(): ArrayList<EscalationHistoryItem>? = data

    class Escalation(
        @SerializedName("data") val data: List<Entry>? = null
    )

    class Entry(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("status") val status: String? = null,
        @SerializedName("history") val history: List<Remark>? = null
    )

    class Remark(
        @SerializedName("remark") val remark: String? = null,
        @SerializedName("action_by") val actionBy: String? = null,
        @SerializedName("created_at") val createdAt: String? = null
    )
}
