/*
 * Supplies a fixed flag as a no-argument function; calling it always returns false.
 */
package com.cylezo.cylezo.revamp.ui.fragments

object AppBarDefaultEnabled : () -> Boolean {
    fun isEnabled(): Boolean = false

    override fun invoke(): Boolean {
        return isEnabled()
    }
}
