/*
 * Holds a shipment's status and number as two plain strings.
 */
package com.cylezo.cylezo.api.response

data class OverviewShipmentResponse(
    var status: String,
    var number: String
)
