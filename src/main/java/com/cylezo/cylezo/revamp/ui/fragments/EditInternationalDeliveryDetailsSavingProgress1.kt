/*
 * Prepares ProgressParams for a button while international delivery details are saved, replacing
 * its text with the saving string and setting a progress color.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.github.razir.progressbutton.ProgressParams
import com.cylezo.cylezo.R
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

internal object EditInternationalDeliveryDetailsSavingProgress1 : Lambda<Unit>(1), Function1<ProgressParams, Unit> {

    /**
     * Works only on the passed params; the object keeps no state, so sharing the single instance
     * across calls is harmless.
     */
    override fun invoke(showProgress: ProgressParams): Unit {
        showProgress.buttonTextRes = R.string.saving
        showProgress.progressColor = -1
        return Unit
    }
}
