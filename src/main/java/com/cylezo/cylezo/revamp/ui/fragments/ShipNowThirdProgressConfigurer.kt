/*
 * Mutates the supplied ProgressParams to show the processing string with progress colour -1. Its
 * settings are identical to the other two ShipNow configurers, and invoke delegates to the named
 * method.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.github.razir.progressbutton.ProgressParams
import com.cylezo.cylezo.R

internal object ShipNowThirdProgressConfigurer : (ProgressParams) -> Unit {
    fun configureProcessingProgress(showProgress: ProgressParams) {
        showProgress.buttonTextRes = R.string.processing
        showProgress.progressColor = -1
    }

    override fun invoke(showProgress: ProgressParams) {
        configureProcessingProgress(showProgress)
    }
}
