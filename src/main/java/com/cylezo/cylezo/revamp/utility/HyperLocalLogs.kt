package com.cylezo.cylezo.revamp.utility

import android.content.Context
import android.os.Bundle

/** trackPincodeUnserviceable called on the context, like the other Context? loggers. */
fun Context?.trackPincodeUnserviceable(
    pickupPincode: String,
    deliveryPincode: String,
    screen: String,
    pickupLatLong: String,
    deliveryLatLong: String
) = trackPincodeUnserviceable(this, pickupPincode, deliveryPincode, screen, pickupLatLong, deliveryLatLong)

/** logBundleEvent with the attributes given as a map: each value goes into the bundle as text. */
@JvmName("logMapEventOn")
fun Context?.logBundleEvent(attributes: HashMap<String, Any>, eventName: String, shouldLog: Boolean = false) =
    logBundleEvent(this, Bundle().apply { attributes.forEach { (key, value) -> putString(key, value.toString()) } }, eventName, shouldLog)
