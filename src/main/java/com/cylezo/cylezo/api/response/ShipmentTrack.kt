/*
 * Plain holder for one shipment's tracking record with nullable fields for AWB code, courier,
 * dates, status and places, while courier agent details stay untyped as Any.
 */
package com.cylezo.cylezo.api.response

class ShipmentTrack(
    var id: Int?,
    var awb_code: String?,
    var courier_company_id: Int?,
    var shipment_id: String?,
    var order_id: Int?,
    var pickup_date: String?,
    var delivered_date: String?,
    var weight: String?,
    var packages: Int?,
    var current_status: String?,
    var delivered_to: String?,
    var destination: String?,
    var consignee_name: String?,
    var origin: String?,
    var courier_agent_details: Any
)
