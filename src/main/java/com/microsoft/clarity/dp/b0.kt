package com.microsoft.clarity.dp

import com.microsoft.clarity.mo.o

/** Link clicks inside a server-described support form: open a link, a ticket, or another node. */
interface b0 {
    fun w(href: String)
    fun t(supportCategoryAndNodeRedirection: o)
    fun z0(ticketId: String?)
}
