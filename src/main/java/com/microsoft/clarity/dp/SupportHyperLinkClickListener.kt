package com.microsoft.clarity.dp

import com.microsoft.clarity.mo.SupportCategoryAndNodeRedirection

/** Link clicks inside a server-described support form: open a link, a ticket, or another node. */
interface SupportHyperLinkClickListener {
    fun w(href: String)
    fun t(supportCategoryAndNodeRedirection: SupportCategoryAndNodeRedirection)
    fun z0(ticketId: String?)
}
