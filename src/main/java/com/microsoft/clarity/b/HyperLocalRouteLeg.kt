package com.microsoft.clarity.b

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/** One route leg of the hyperlocal order map: its two ends and their markers. */
class HyperLocalRouteLeg(
    private val start: LatLng,
    private val end: LatLng,
    private val startMarker: MarkerOptions,
    private val endMarker: MarkerOptions
) {
    /** Start of the leg. */
    fun c(): LatLng = start

    /** End of the leg. */
    fun a(): LatLng = end

    /** Marker of the start. */
    fun d(): MarkerOptions = startMarker

    /** Marker of the end. */
    fun b(): MarkerOptions = endMarker
}
