package com.microsoft.clarity.mo

/** A support ticket / escalation history entry, under the name some screens use for it. */
typealias j = com.microsoft.clarity.tickets.TicketHistoryItem
