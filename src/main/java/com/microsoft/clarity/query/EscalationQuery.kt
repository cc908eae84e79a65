package com.microsoft.clarity.query

/** Query of the pickup escalation list (dates, sort, filter, manifest, courier); the repository's own type. */
typealias EscalationQuery = com.microsoft.clarity.oo.ManifestQueryData
