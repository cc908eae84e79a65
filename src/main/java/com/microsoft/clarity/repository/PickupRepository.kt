package com.microsoft.clarity.repository

/**
 * The order-actions repository the pickup escalation view model is given (the component passes
 * the same instance as FilterRepository).
 */
typealias PickupRepository = com.microsoft.clarity.repository.FilterRepository
