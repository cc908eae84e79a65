/*
 * Fills the given ProgressParams with the processing string and a progress colour of -1. The
 * ShipNowSecond and ShipNowThird configurers apply exactly the same two settings.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.github.razir.progressbutton.ProgressParams
import com.cylezo.cylezo.R

internal object ShipNowProgressConfigurer : (ProgressParams) -> Unit {
    fun configureProcessingProgress(showProgress: ProgressParams) {
        showProgress.buttonTextRes = R.string.processing
        showProgress.progressColor = -1
    }

    override fun invoke(showProgress: ProgressParams) {
        configureProcessingProgress(showProgress)
    }
}
