package com.cylezo.cylezo.revamp.ui.fragments

import com.microsoft.clarity.xa.f
import com.cylezo.cylezo.R

internal object RequestingPickupProgressConfigurer : (f) -> Unit {
    fun configureRequestingPickupProgress(showProgress: f) {
        showProgress.g(R.string.requesting_pickup)
        // Called after the message is set, with the same -1 as the other progress setups.
        showProgress.o(-1)
    }

    override fun invoke(showProgress: f) {
        configureRequestingPickupProgress(showProgress)
    }
}
