package com.microsoft.clarity.request

/** A support ticket reply, under the name the support repository uses. */
typealias UpdateTicketRequest = com.microsoft.clarity.request.SupportTicketRequest
