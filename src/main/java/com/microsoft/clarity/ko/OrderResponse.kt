package com.microsoft.clarity.ko

/** The create-order answer, under the name the order repository uses. */
typealias OrderResponse = com.microsoft.clarity.responses.CreateOrderResponse
