package com.microsoft.clarity.yn

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/** Status rules and route data of the hyperlocal order detail. */
object HyperLocalOrderStatusHelper {

    /** No live route or map: the order is not booked yet or already finished. */
    @JvmStatic
    fun b(statusCode: Int): Boolean =
        statusCode in HyperLocalStatus.NOT_BOOKED || statusCode in HyperLocalStatus.FINISHED

    /** The book button shows for orders not booked yet and for finished ones (book again). */
    @JvmStatic
    fun e(statusCode: Int): Boolean =
        statusCode in HyperLocalStatus.NOT_BOOKED || statusCode in HyperLocalStatus.FINISHED

    /** The booking can still be cancelled: booked, not picked up yet. */
    @JvmStatic
    fun f(statusCode: Int): Boolean = statusCode in HyperLocalStatus.AWAITING_PICKUP

    /** Booking again starts a new order (the old order id is not reused) once it was booked. */
    @JvmStatic
    fun g(statusCode: Int): Boolean = statusCode !in HyperLocalStatus.NOT_BOOKED

    /** "Book" (first booking) rather than "Book Again". */
    @JvmStatic
    fun h(statusCode: Int): Boolean = statusCode in HyperLocalStatus.NOT_BOOKED

    /**
     * The route to draw: from the rider (or the pickup while no rider is known) to the pickup
     * before the parcel is picked up, and to the delivery address after.
     */
    @JvmStatic
    fun c(
        destinationLat: Any?,
        destinationLong: Any?,
        riderLat: Any?,
        riderLong: Any?,
        pickupLat: Any?,
        pickupLong: Any?,
        statusCode: Int?,
        context: Context?
    ): com.microsoft.clarity.b.HyperLocalRouteLeg {
        val destination = point(destinationLat, destinationLong)
        val pickup = point(pickupLat, pickupLong)
        val rider = point(riderLat, riderLong)
        val pickedUp = (statusCode ?: 0) in HyperLocalStatus.PICKED_UP
        val start = rider ?: pickup ?: destination ?: LatLng(0.0, 0.0)
        val end = (if (pickedUp) destination else pickup) ?: destination ?: start
        return com.microsoft.clarity.b.HyperLocalRouteLeg(
            start,
            end,
            MarkerOptions().position(start).title(if (rider != null) "Rider" else "Pickup"),
            MarkerOptions().position(end).title(if (pickedUp) "Delivery" else "Pickup")
        )
    }

    private fun point(lat: Any?, long: Any?): LatLng? {
        val latitude = lat?.toString()?.toDoubleOrNull() ?: return null
        val longitude = long?.toString()?.toDoubleOrNull() ?: return null
        if (latitude == 0.0 && longitude == 0.0) return null
        return LatLng(latitude, longitude)
    }
}
