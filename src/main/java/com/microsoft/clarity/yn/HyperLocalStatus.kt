package com.microsoft.clarity.yn

/**
 * Hyperlocal order status groups (codes as in OrderHelper.getStatusCodeForName): orders not yet
 * booked with a courier, and finished orders.
 */
internal object HyperLocalStatus {
    /** New, Invoiced, Ready to Ship: no courier booked yet. */
    val NOT_BOOKED = setOf(1, 2, 3)

    /** Canceled, Delivered, Returned, RTO Delivered, Lost. */
    val FINISHED = setOf(5, 7, 9, 16, 33)

    /** Pickup Scheduled (searching for a rider), Pickup Queue, Pickup Rescheduled, Out For Pickup, Pickup Booked, Rider Assigned (91, the orders' Rider Assigned tab). */
    val AWAITING_PICKUP = setOf(4, 12, 13, 34, 70, 91)

    /** Shipped, Out for Delivery, In Transit, Picked Up: the rider carries the parcel. */
    val PICKED_UP = setOf(6, 19, 20, 51)
}
