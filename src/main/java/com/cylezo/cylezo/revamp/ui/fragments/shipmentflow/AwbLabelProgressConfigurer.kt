/*
 * Sets a progress button's text to the assign_awb string and its progress colour to -1, the packed
 * ARGB int for opaque white.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentflow

import com.github.razir.progressbutton.ProgressParams
import com.cylezo.cylezo.R

private object AwbLabelProgressConfigurer : (ProgressParams) -> Unit {
    override fun invoke(progress: ProgressParams) {
        progress.buttonTextRes = R.string.assign_awb
        progress.progressColor = -1
    }
}
