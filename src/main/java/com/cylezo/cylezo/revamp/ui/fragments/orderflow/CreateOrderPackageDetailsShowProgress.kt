/*
 * Fills in the ProgressParams it receives, in place, for a progress button's loading state. The
 * label becomes the Creating_order string and the progress colour int becomes -1.
 */
package com.cylezo.cylezo.revamp.ui.fragments.orderflow

import kotlin.jvm.functions.Function1
import com.github.razir.progressbutton.ProgressParams
import com.cylezo.cylezo.R
import kotlin.jvm.internal.Lambda

internal object CreateOrderPackageDetailsShowProgress : Lambda<Unit>(1), Function1<ProgressParams, Unit> {
    override fun invoke(showProgress: ProgressParams): Unit {
        showProgress.buttonTextRes = R.string.Creating_order
        showProgress.progressColor = -1
        return Unit
    }
}
