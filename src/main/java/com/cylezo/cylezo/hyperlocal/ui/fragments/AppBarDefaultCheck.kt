/*
 * Acts as a Boolean-returning function that always yields false.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

internal object AppBarDefaultCheck : () -> Boolean {
    fun isDefault(): Boolean = false

    override fun invoke(): Boolean = isDefault()
}
