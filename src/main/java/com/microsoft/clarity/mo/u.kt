package com.microsoft.clarity.mo

/** Support: reply to an RTO / re-attempt request from the support table; the repository's own type. */
typealias u = com.microsoft.clarity.support.RtoReattemptResponse
