package com.microsoft.clarity.query

/** The orders list query (sort, dates, filters, search ...). */
typealias OrderQuery = com.microsoft.clarity.orders.OrdersQueryData
