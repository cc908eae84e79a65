package com.microsoft.clarity.request

/** The RTO-delay escalation remark, under the name the support repository uses. */
typealias RtoDelayTicketRequest = com.microsoft.clarity.request.RtoDelayEscalationRequest
