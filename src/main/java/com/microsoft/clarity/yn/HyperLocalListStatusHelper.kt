package com.microsoft.clarity.yn

/** Order-list row rule of the hyperlocal orders. */
object HyperLocalListStatusHelper {
    /** True when the row offers "book again" (not booked yet or finished) instead of tracking. */
    @JvmStatic
    fun a(statusCode: Int?): Boolean {
        val code = statusCode ?: 0
        return code in HyperLocalStatus.NOT_BOOKED || code in HyperLocalStatus.FINISHED
    }

    /** True when the row offers "Book Again": the order is finished. */
    @JvmStatic
    fun b(statusCode: Int): Boolean = statusCode in HyperLocalStatus.FINISHED

    /** True when the row offers "Book": no courier is booked yet. */
    @JvmStatic
    fun c(statusCode: Int): Boolean = statusCode in HyperLocalStatus.NOT_BOOKED
}
