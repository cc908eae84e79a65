/*
 * Sets a progress button's text to the Creating_order string and its progressColor to -1, matching
 * the create-order progress setup.
 */
package com.cylezo.cylezo.revamp.ui.fragments.quickship

import com.github.razir.progressbutton.ProgressParams
import com.cylezo.cylezo.R

internal object QuickShipStepThreeInitClickProgress : Function1<ProgressParams, Unit> {
    override fun invoke(showProgress: ProgressParams) {
        showProgress.buttonTextRes = R.string.Creating_order
        showProgress.progressColor = -1
    }
}
