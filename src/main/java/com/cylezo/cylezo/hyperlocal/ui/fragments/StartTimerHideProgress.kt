/*
 * Hides a DriverAssignedFragment's progress card and ripple animation; it touches views, so call
 * it on the main thread.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

import com.microsoft.clarity.extensions.hide
import com.cylezo.cylezo.revamp.utility.ViewUtils

fun startTimerHideProgress(fragment: DriverAssignedFragment) {
    ViewUtils.hideView(fragment.bindingFrom.progressBarCard)
    fragment.bindingFrom.rippleAnimation.hide()
}
