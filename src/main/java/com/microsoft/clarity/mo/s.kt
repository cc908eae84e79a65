package com.microsoft.clarity.mo

/** Support: reply to an NDR escalation from the support table; the repository's own type. */
typealias s = com.microsoft.clarity.support.NdrEscalationResponse
