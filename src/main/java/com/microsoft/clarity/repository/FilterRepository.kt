package com.microsoft.clarity.repository

/** The order and shipment actions repository the list view models are given (the component provides ro.k). */
typealias FilterRepository = com.microsoft.clarity.ro.OrderActionsRepository
