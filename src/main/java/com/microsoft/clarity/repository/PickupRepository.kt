package com.microsoft.clarity.repository

/**
 * The order-actions repository the pickup escalation view model is given (the component passes
 * its filter repository, ro.k).
 */
typealias PickupRepository = com.microsoft.clarity.ro.OrderActionsRepository
