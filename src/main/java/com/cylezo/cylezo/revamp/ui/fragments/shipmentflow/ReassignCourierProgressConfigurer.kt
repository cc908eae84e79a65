package com.cylezo.cylezo.revamp.ui.fragments.shipmentflow

import com.microsoft.clarity.xa.f
import com.cylezo.cylezo.R

/**
 * Same dialog setup as the AWB label case: AWB assignment text and -1 passed to o.
 */
private object ReassignCourierProgressConfigurer : (f) -> Unit {
    override fun invoke(progress: f) {
        progress.g(R.string.assign_awb)
        progress.o(-1)
    }
}
