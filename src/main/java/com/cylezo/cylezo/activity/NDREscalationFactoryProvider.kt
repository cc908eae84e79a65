/*
 * Returns the activity's default ViewModelProvider.Factory on each invoke, reading it from the
 * activity rather than storing it.
 */
package com.cylezo.cylezo.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class NDREscalationFactoryProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
