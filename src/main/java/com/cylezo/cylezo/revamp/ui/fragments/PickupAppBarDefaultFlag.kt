package com.cylezo.cylezo.revamp.ui.fragments

/**
 * Default value for the appBar flag.
 */
object PickupAppBarDefaultFlag : () -> Boolean {
    /**
     * App bar flag is off unless a caller supplies another value.
     */
    override fun invoke(): Boolean = false
}
