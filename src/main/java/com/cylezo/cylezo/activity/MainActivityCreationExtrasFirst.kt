/*
 * Lazily supplies CreationExtras for view model creation, calling the given producer when one
 * exists and otherwise falling back to the activity's defaults.
 */
package com.cylezo.cylezo.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class MainActivityCreationExtrasFirst(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
