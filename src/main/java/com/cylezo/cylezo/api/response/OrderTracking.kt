/*
 * Gson model for one shipment tracking event, with a nested OrderTrackingDate plus status,
 * activity, location and delivery time text; every parameter defaults to null.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.annotations.SerializedName

class OrderTracking (
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("ship_track_id")
    var shipTrackId: Int? = null,
    @SerializedName("date")
    var date: OrderTrackingDate? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("activity")
    var activity: String? = null,
    @SerializedName("location")
    var location: String? = null,
    @SerializedName("delivery_time")
    var deliveryTime:String? = null
)
