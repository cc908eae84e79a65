/*
 * Sets up the progress state of a button during saving, switching its label to the saving string
 * and assigning the progress color.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.github.razir.progressbutton.ProgressParams
import com.cylezo.cylezo.R
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

internal object EditDeliveryDetailsSavingProgress2 : Lambda<Unit>(1), Function1<ProgressParams, Unit> {

    /**
     * Only mutates the incoming ProgressParams; the object holds no fields, so repeated calls
     * behave identically.
     */
    override fun invoke(showProgress: ProgressParams): Unit {
        showProgress.buttonTextRes = R.string.saving
        showProgress.progressColor = -1
        return Unit
    }
}
