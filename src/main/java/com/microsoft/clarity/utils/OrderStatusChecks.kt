package com.microsoft.clarity.utils

import com.microsoft.clarity.dq.AppUtilities

/**
 * Which order actions an order status allows (status codes as in OrderHelper.getStatusCodeForName),
 * reached as ScreenUtils.statusChecks.
 */
object OrderStatusChecks {
    /** Return statuses have no seller invoice. */
    fun isNotInvoiceable(statusCode: Int): Boolean = AppUtilities.u(statusCode)

    /** A return can be cancelled until its pickup is done: pending, initiated, queued, generated, rescheduled or failed pickup. */
    fun canCancelReturn(statusCode: Int): Boolean = statusCode in setOf(21, 22, 23, 24, 28, 31, 49)

    /** A shipment can be cancelled while it waits for its pickup. */
    fun canCancelShipment(statusCode: Int): Boolean = statusCode in setOf(3, 4, 12, 13, 14, 35, 70)
}

val ScreenUtils.Companion.statusChecks: OrderStatusChecks
    get() = OrderStatusChecks
