package com.microsoft.clarity.mo

/** A support ticket category, under the name some screens use for it. */
typealias l = com.microsoft.clarity.tickets.TicketCategory
