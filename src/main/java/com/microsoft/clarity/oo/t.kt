package com.microsoft.clarity.oo

/** Query of the delivery-delayed shipment lists (sort, dates, filters, search); the repository's own type. */
typealias t = com.microsoft.clarity.orders.OrdersQueryData
