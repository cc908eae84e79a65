package com.microsoft.clarity.support

/** The ticket-details answer has the same shape as a ticket page. */
typealias TicketDetailsResponse = com.microsoft.clarity.tickets.TicketResponse
