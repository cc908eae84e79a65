package com.microsoft.clarity.ndr

/** The NDR repository of the orders screens: the one the DI component gives (go.a). */
typealias NdrRepository = com.microsoft.clarity.go.NdrEscalationRepository
