package com.cylezo.cylezo.revamp.ui.fragments

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * A null producer and a producer that returns null are handled the same way.
 */
class EditDeliveryDetailsSpecialViewModelsDefault3(
    private val producer: Function0<androidx.lifecycle.viewmodel.CreationExtras?>?,
    private val activity: ComponentActivity,
) : Lambda<androidx.lifecycle.viewmodel.CreationExtras>(0), Function0<androidx.lifecycle.viewmodel.CreationExtras> {

    // Uses the activity's default extras when there is no producer or it yields null
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        // The producer's value, when present, takes priority over the activity defaults, which are
        // only a fallback.
        return producer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
