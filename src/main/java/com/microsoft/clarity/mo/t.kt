package com.microsoft.clarity.mo

/** Support: reply to a cancel or retry action from the support table; the repository's own type. */
typealias t = com.microsoft.clarity.support.CancelOrderShipmentResponse
