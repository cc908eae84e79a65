/*
 * Date part of a tracking event; Gson matches JSON keys to these property names as written.
 */
package com.cylezo.cylezo.api.response

class OrderTrackingDate (
    var date: String?,
    var timezone: String?,
    var timezone_type:Int
)
