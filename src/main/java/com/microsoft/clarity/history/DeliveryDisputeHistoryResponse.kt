package com.microsoft.clarity.history

/** The delivery-dispute escalation history, under the name the support repository uses. */
typealias DeliveryDisputeHistoryResponse = com.microsoft.clarity.escalation.DeliveryDisputeHistoryResponse
