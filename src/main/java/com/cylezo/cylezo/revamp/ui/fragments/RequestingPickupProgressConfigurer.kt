/*
 * Configures a progress button's ProgressParams in place, setting its text to the
 * requesting_pickup string and its progress colour to -1. invoke simply forwards to the named
 * method, so the object can be passed as a function.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.github.razir.progressbutton.ProgressParams
import com.cylezo.cylezo.R

internal object RequestingPickupProgressConfigurer : (ProgressParams) -> Unit {
    fun configureRequestingPickupProgress(showProgress: ProgressParams) {
        showProgress.buttonTextRes = R.string.requesting_pickup
        showProgress.progressColor = -1
    }

    override fun invoke(showProgress: ProgressParams) {
        configureRequestingPickupProgress(showProgress)
    }
}
