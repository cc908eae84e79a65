package com.microsoft.clarity.bo

/**
 * Booking-cancellation constants: the server lists the "Other" reason, the one that asks for a
 * typed comment, under this id.
 */
object BookingCancellationConstants {
    private const val OTHER_REASON_ID = 0

    @JvmStatic
    fun a(): Int = OTHER_REASON_ID
}
