package com.microsoft.clarity.xp

import android.content.Context
import com.cylezo.cylezo.R

/**
 * Small form and status helpers: address text clean-up (g), the buyer email field of the order
 * forms (e hint, f optional), and the support ticket status codes as sent (a) and shown (b).
 */
object FormTextHelper {

    /** Address text as sent: control characters dropped, runs of spaces made one, ends trimmed. */
    @JvmStatic
    fun g(text: String): String =
        text.replace(Regex("\\p{Cntrl}"), " ").replace(Regex("\\s+"), " ").trim()

    /** Whether the buyer email may stay empty: only on return orders. */
    @JvmStatic
    fun f(isReturn: Boolean): Boolean = isReturn

    /** The hint of the buyer email field: marked optional on return orders. */
    @JvmStatic
    fun e(context: Context?, isReturn: Boolean): String =
        if (isReturn) context?.getString(R.string.hint_txt_email_id_optional) ?: "Email ID (optional)"
        else context?.getString(R.string.hint_txt_email_id) ?: "Email ID"

    /** A support ticket status code as the ticket list filter sends it. */
    @JvmStatic
    fun a(status: Int): String = status.toString()

    /** The label of a support ticket status code (see TicketStatusGroups: 2 new, 3 pending, 4 resolved, 5 closed). */
    @JvmStatic
    fun b(status: Int): String = when (status) {
        2 -> "Open"
        3 -> "Pending"
        4 -> "Resolved"
        5 -> "Closed"
        else -> "Status $status"
    }
}
