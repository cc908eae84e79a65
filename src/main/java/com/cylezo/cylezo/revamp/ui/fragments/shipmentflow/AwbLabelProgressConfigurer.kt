package com.cylezo.cylezo.revamp.ui.fragments.shipmentflow

import com.microsoft.clarity.xa.f
import com.cylezo.cylezo.R

/**
 * Sets the AWB assignment text on the progress dialog and passes -1 to o.
 */
private object AwbLabelProgressConfigurer : (f) -> Unit {
    override fun invoke(progress: f) {
        progress.g(R.string.assign_awb)
        progress.o(-1)
    }
}
