/*
 * Carries shipment tracking: two status codes, a track link, and two lists renamed from the
 * shipment_track keys; any may be null.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.annotations.SerializedName

class TrackingData (
    var track_status: Int?,
    var shipment_status: Int?,
    @SerializedName("shipment_track") var shipmentTrack: ArrayList<ShipmentTrack>?,
    @SerializedName("shipment_track_activities")var orderTrackingList: ArrayList<OrderTracking>?,
    var track_url: String?)
