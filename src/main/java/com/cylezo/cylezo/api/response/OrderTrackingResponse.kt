/*
 * Top-level tracking reply: a numeric track_status, an error text and the tracking data, each
 * nullable.
 */
package com.cylezo.cylezo.api.response

import com.google.gson.annotations.SerializedName

data class OrderTrackingResponse(
    @SerializedName("track_status")
    var trackStatus: Int?,
    @SerializedName("error")
    var error: String?,
    @SerializedName("tracking_data")
    var trackingData: TrackingData?
)
