/*
 * Clears a DriverAssignedFragment's loading state by hiding its progress card and its ripple
 * animation.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

import com.microsoft.clarity.extensions.hide
import com.cylezo.cylezo.revamp.utility.ViewUtils

fun hideProgressAndRipple(fragment: DriverAssignedFragment) {
    ViewUtils.hideView(fragment.bindingFrom.progressBarCard)
    fragment.bindingFrom.rippleAnimation.hide()
}
