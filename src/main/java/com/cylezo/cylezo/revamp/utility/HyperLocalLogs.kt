package com.cylezo.cylezo.revamp.utility

import android.content.Context

/** trackPincodeUnserviceable called on the context, like the other Context? loggers. */
fun Context?.trackPincodeUnserviceable(
    pickupPincode: String,
    deliveryPincode: String,
    screen: String,
    pickupLatLong: String,
    deliveryLatLong: String
) = trackPincodeUnserviceable(this, pickupPincode, deliveryPincode, screen, pickupLatLong, deliveryLatLong)
