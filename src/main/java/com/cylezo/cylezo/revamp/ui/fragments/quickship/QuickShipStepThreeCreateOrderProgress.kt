package com.cylezo.cylezo.revamp.ui.fragments.quickship

import com.microsoft.clarity.xa.f
import com.cylezo.cylezo.R

/**
 * Shows the order-creation message; -1 is passed as given.
 */
internal object QuickShipStepThreeCreateOrderProgress : Function1<f, Unit> {
    override fun invoke(showProgress: f) {
        showProgress.g(R.string.Creating_order)
        showProgress.o(-1)
    }
}
