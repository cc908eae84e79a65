package com.microsoft.clarity.yn

import android.graphics.Color
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions

/** Map drawing helpers of the hyperlocal order detail. */
object HyperLocalMapHelper {
    /** A straight route line between [from] and [to]. */
    @JvmStatic
    fun k(from: LatLng, to: LatLng): PolylineOptions =
        PolylineOptions().add(from, to).width(8f).color(Color.parseColor("#FF1A237E"))
}
