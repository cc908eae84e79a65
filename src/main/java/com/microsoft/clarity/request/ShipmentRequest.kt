package com.microsoft.clarity.request

/** Body of a shipment fetch sent through the filter repository (no fields are set by the app). */
class ShipmentRequest
