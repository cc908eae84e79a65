package com.microsoft.clarity.support

/** Answer of a shipment cancellation raised from support. */
typealias ShipmentCancelResponse = CancelOrderShipmentResponse
