package com.microsoft.clarity.oo

import com.google.gson.annotations.SerializedName

/**
 * One message of an escalation history chat: who wrote it ([c]: bot or seller), when ([d]), the
 * shipment status then ([e]), an escalation level ([f]), the text ([g]), and the row style the
 * screen picks for it ([j]: bot bubble, bot follow-up, seller bubble, escalate or re-escalate button).
 */
data class EscalationHistoryItem(
    @SerializedName("action_by") private val actionBy: String? = null,
    @SerializedName("created_at") private val createdAt: String? = null,
    @SerializedName("status") private val status: String? = null,
    @SerializedName("remarks") private val message: String? = null,
    @SerializedName("escalation_level") private val level: Int? = null,
    @Transient private var colorRes: Int = 0,
) {
    fun c(): String? = actionBy
    fun d(): String? = createdAt
    fun e(): String? = status
    fun f(): Int? = level
    fun g(): String? = message
    fun h(): Int = colorRes

    fun j(color: Int) {
        colorRes = color
    }
}
