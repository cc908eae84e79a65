package com.microsoft.clarity.oo

import com.google.gson.annotations.SerializedName

/**
 * The RTO-delay escalation state of a shipment: b() escalation allowed, e() re-escalation
 * allowed, c() history present (each 1 or 0), d() the escalation status, a() the expected RTO delivery date.
 */
class RtoEscalationStatusResponse(
    @SerializedName("rto_escalate") private val rtoEscalate: Int? = null,
    @SerializedName("rto_re_escalate") private val rtoReEscalate: Int? = null,
    @SerializedName("rto_escalate_history") private val rtoEscalateHistory: Int? = null,
    @SerializedName("rto_escalate_status") private val rtoEscalateStatus: String? = null,
    @SerializedName("rto_edd") private val rtoEdd: String? = null
) {
    fun a(): String? = rtoEdd
    fun b(): Int? = rtoEscalate
    fun c(): Int? = rtoEscalateHistory
    fun d(): String? = rtoEscalateStatus
    fun e(): Int? = rtoReEscalate
}
