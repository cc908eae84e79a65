package com.microsoft.clarity.tickets

import com.google.gson.annotations.SerializedName

/**
 * One entry of a support ticket's or an escalation's history (a remark, a status change or an
 * attachment). dataType is set by the history pager to the type of the ticket it belongs to.
 */
data class TicketHistoryItem(
    @SerializedName("date") val date: String?,
    @SerializedName("time") val time: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("awb") val awb: String?,
    @SerializedName("remarks") val remarks: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("attachments") val attachments: List<String>?,
    @SerializedName("file_name") val fileName: String?,
    @SerializedName("file_url") val fileUrl: String?,
    @SerializedName("action_by") val actionBy: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("data_type") var dataType: String?
) {
    /** The names the ticket list reads: the entry's remark and who made it. */
    val remark get() = remarks
    val user get() = actionBy
}
