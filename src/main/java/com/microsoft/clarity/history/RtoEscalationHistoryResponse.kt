package com.microsoft.clarity.history

/** The RTO-delay escalation history, under the name the support repository uses. */
typealias RtoEscalationHistoryResponse = com.microsoft.clarity.escalation.RtoEscalationHistoryResponse
