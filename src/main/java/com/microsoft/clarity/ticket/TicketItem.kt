package com.microsoft.clarity.ticket

/** Same model as com.microsoft.clarity.tickets.TicketItem. */
typealias TicketItem = com.microsoft.clarity.tickets.TicketItem
