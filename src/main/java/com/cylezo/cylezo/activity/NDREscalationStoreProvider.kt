/*
 * Returns the activity's ViewModelStore on invoke, so view models are scoped to that activity.
 */
package com.cylezo.cylezo.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class NDREscalationStoreProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
