package com.cylezo.cylezo.revamp.ui.fragments

import com.microsoft.clarity.xa.f
import com.cylezo.cylezo.R

internal object ShipNowProgressConfigurer : (f) -> Unit {
    fun configureProcessingProgress(showProgress: f) {
        // Uses the shared processing text, the same as the other ship-now configurers.
        showProgress.g(R.string.processing)
        showProgress.o(-1)
    }

    override fun invoke(showProgress: f) {
        configureProcessingProgress(showProgress)
    }
}
