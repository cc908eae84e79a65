package com.microsoft.clarity.ko

/** The create-order answer of a return order, under the name some screens use for it. */
typealias b = com.microsoft.clarity.responses.CreateOrderResponse
