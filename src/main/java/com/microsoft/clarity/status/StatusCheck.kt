package com.microsoft.clarity.status

/** Status rules of the hyperlocal order list. */
object StatusCheck {
    /**
     * True once the order was booked with a courier (any status other than New, Invoiced, Ready
     * to Ship): booking it again then starts a new order instead of reusing its id.
     */
    fun Int?.isBlockedStatus(): Boolean = com.microsoft.clarity.yn.HyperLocalOrderStatusHelper.g(this ?: 0)
}
