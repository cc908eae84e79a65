/*
 * Adds two points from the route leg to the given bounds builder and animates the fragment's map
 * camera to fit those bounds, inset by the given padding.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds

internal fun HyperLocalOrderDetailFragment.animateMapToBounds(
    boundsBuilder: LatLngBounds.Builder,
    route: com.microsoft.clarity.b.HyperLocalRouteLeg,
    padding: Int
) {
    boundsBuilder.include(route.c())
    boundsBuilder.include(route.a())

    // Building cannot fail for lack of points, since two were just included.
    val cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding)
    // When getGoogleMapOf returns null, the animation is skipped.
    HyperLocalOrderDetailFragment.getGoogleMapOf(this)?.animateCamera(cameraUpdate)
}
