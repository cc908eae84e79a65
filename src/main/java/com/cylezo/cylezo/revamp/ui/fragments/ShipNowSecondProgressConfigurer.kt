package com.cylezo.cylezo.revamp.ui.fragments

import com.microsoft.clarity.xa.f
import com.cylezo.cylezo.R

internal object ShipNowSecondProgressConfigurer : (f) -> Unit {
    fun configureProcessingProgress(showProgress: f) {
        // Same text and -1 value as the first ship-now configurer.
        showProgress.g(R.string.processing)
        showProgress.o(-1)
    }

    override fun invoke(showProgress: f) {
        configureProcessingProgress(showProgress)
    }
}
