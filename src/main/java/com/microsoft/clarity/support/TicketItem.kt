package com.microsoft.clarity.support

/** Same model as com.microsoft.clarity.tickets.TicketItem. */
typealias TicketItem = com.microsoft.clarity.tickets.TicketItem
