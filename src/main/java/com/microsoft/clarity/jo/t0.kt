package com.microsoft.clarity.jo

/** The RTO-delay escalation remark, under the name some screens use for it. */
typealias t0 = com.microsoft.clarity.request.RtoDelayEscalationRequest
