package com.microsoft.clarity.jo

/** Support: update of a support ticket (remarks); the support repository's own type. */
typealias s0 = com.microsoft.clarity.request.UpdateTicketRequest
