package com.cylezo.cylezo.revamp.ui.fragments

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * A null producer and a producer that returns null both fall back to the activity's defaults.
 */
class EditInternationalDeliveryDetailsSpecialViewModelsDefault3(
    private val producer: Function0<androidx.lifecycle.viewmodel.CreationExtras?>?,
    private val activity: ComponentActivity,
) : Lambda<androidx.lifecycle.viewmodel.CreationExtras>(0), Function0<androidx.lifecycle.viewmodel.CreationExtras> {

    // Uses the activity's default extras when there is no producer or it yields null
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        // The producer is called on each invocation, and its non-null result always takes priority
        // over the activity defaults.
        return producer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
