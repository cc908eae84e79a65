package com.microsoft.clarity.query

/** Query of the pickup-delayed shipment list (sort, dates, filters, search); the repository's own type. */
typealias OrderDetailQuery = com.microsoft.clarity.orders.OrdersQueryData
