package com.microsoft.clarity.query

/* The orders view model's names for the paging query models of the shipments repository. */
typealias OrderQuery = com.microsoft.clarity.orders.OrdersQueryData
typealias ShipmentFilter = com.microsoft.clarity.orders.NewHyperLocalQueryData
