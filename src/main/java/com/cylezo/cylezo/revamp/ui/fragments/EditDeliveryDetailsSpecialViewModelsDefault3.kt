package com.cylezo.cylezo.revamp.ui.fragments

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * A null producer and a producer that returns null are handled the same way.
 */
class EditDeliveryDetailsSpecialViewModelsDefault3(
    private val producer: Function0<com.microsoft.clarity.k4.a?>?,
    private val activity: ComponentActivity,
) : Lambda<com.microsoft.clarity.k4.a>(0), Function0<com.microsoft.clarity.k4.a> {

    // Uses the activity's default extras when there is no producer or it yields null
    override fun invoke(): com.microsoft.clarity.k4.a {
        // The producer's value, when present, takes priority over the activity defaults, which are
        // only a fallback.
        return producer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
