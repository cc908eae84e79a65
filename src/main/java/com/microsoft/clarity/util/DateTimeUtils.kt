package com.microsoft.clarity.util

/** Date and time helpers of the sign-in flow. */
object DateTimeUtils {

    /** Now, in milliseconds since the epoch (stored as the token fetch time). */
    @JvmStatic
    fun currentTimestamp(): Long = System.currentTimeMillis()
}
