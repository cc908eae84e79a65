package com.microsoft.clarity.oo

/** The delivery-delayed escalation list query: the same thirteen filters as the orders list query. */
typealias t = com.microsoft.clarity.orders.OrdersQueryData
