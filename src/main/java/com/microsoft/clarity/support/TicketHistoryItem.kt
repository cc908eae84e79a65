package com.microsoft.clarity.support

/** Same model as com.microsoft.clarity.tickets.TicketHistoryItem. */
typealias TicketHistoryItem = com.microsoft.clarity.tickets.TicketHistoryItem
