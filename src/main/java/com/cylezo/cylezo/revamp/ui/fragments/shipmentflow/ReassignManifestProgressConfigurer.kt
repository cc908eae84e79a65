/*
 * Gives a progress button the assign_awb text resource and a progress colour of -1, the same
 * settings used for the courier reassign button.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentflow

import com.github.razir.progressbutton.ProgressParams
import com.cylezo.cylezo.R

private object ReassignManifestProgressConfigurer : (ProgressParams) -> Unit {
    override fun invoke(progress: ProgressParams) {
        progress.buttonTextRes = R.string.assign_awb
        progress.progressColor = -1
    }
}
