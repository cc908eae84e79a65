package com.microsoft.clarity.mo

/** Support: a server-described support form (node) or the reply to submitting one; the repository's own type. */
typealias i = com.microsoft.clarity.support.DynamicResponse
