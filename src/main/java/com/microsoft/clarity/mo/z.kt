package com.microsoft.clarity.mo

/** The support ticket model, under the name some screens use for it. */
typealias z = com.microsoft.clarity.tickets.TicketItem
