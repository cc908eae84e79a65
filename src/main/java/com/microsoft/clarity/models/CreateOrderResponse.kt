package com.microsoft.clarity.models

/** Result of creating an order: the create-order answer the services return, under the name package details reads it by. */
typealias CreateOrderResponse = com.microsoft.clarity.responses.CreateOrderResponse
