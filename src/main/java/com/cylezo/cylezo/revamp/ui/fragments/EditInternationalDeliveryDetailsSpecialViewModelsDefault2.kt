/*
 * Returns the held activity's ViewModelStore on each call, looking it up at invocation time
 * instead of storing it when constructed.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class EditInternationalDeliveryDetailsSpecialViewModelsDefault2(
    private val activity: ComponentActivity,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
