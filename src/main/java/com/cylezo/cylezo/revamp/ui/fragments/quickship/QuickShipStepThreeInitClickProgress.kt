package com.cylezo.cylezo.revamp.ui.fragments.quickship

import com.microsoft.clarity.xa.f
import com.cylezo.cylezo.R

/**
 * Same progress setup as order creation, used from the initial click.
 */
internal object QuickShipStepThreeInitClickProgress : Function1<f, Unit> {
    override fun invoke(showProgress: f) {
        showProgress.g(R.string.Creating_order)
        showProgress.o(-1)
    }
}
