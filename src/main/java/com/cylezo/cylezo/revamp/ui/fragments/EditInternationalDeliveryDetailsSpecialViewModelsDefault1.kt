/*
 * Supplies a ViewModelProvider.Factory on demand, returning the held activity's default factory at
 * the moment the function is invoked.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class EditInternationalDeliveryDetailsSpecialViewModelsDefault1(
    private val activity: ComponentActivity,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // The activity property is read on every invocation, so no factory is captured when this
        // object is constructed.
        return activity.defaultViewModelProviderFactory
    }
}
