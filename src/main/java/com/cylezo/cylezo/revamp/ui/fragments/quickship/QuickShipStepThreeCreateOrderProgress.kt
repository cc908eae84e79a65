/*
 * Configures a progress button: it shows the Creating_order string as the button text and sets
 * progressColor to -1.
 */
package com.cylezo.cylezo.revamp.ui.fragments.quickship

import com.github.razir.progressbutton.ProgressParams
import com.cylezo.cylezo.R

internal object QuickShipStepThreeCreateOrderProgress : Function1<ProgressParams, Unit> {
    override fun invoke(showProgress: ProgressParams) {
        showProgress.buttonTextRes = R.string.Creating_order
        showProgress.progressColor = -1
    }
}
