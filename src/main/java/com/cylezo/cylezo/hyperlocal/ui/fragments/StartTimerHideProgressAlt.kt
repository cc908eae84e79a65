/*
 * Ends the loading display; startTimerCheck calls this on the main dispatcher once a rider is
 * known.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

import com.microsoft.clarity.extensions.hide
import com.cylezo.cylezo.revamp.utility.ViewUtils

fun startTimerHideProgressAlt(fragment: DriverAssignedFragment) {
    ViewUtils.hideView(fragment.bindingFrom.progressBarCard)
    fragment.bindingFrom.rippleAnimation.hide()
}
