package com.microsoft.clarity.support

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/** Answer of a server-driven support form step (its next node or result). */
data class DynamicResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: JsonElement? = null,
    @SerializedName("no_ticket_flag") val noTicketFlag: Boolean = false,
    @SerializedName("next") val next: Int? = null,
    @SerializedName("ticket_id") val ticketId: Long = 0,
    @SerializedName("sub_category_id") val subCategoryId: Int = 0,
    @SerializedName("validation_errors") val validationErrors: JsonElement? = null,
    @SerializedName("is_duplicate") private val isDuplicate: Boolean? = null,
    @SerializedName("is_ticket") private val isTicket: Boolean? = null
) {
    /** True when the ticket the step would create already exists. */
    fun a(): Boolean? = isDuplicate

    /** True when the step ended in a ticket (new or existing). */
    fun b(): Boolean? = isTicket
}
