/*
 * Provides, as a no-argument callback, the activity's default ViewModelProvider.Factory, read at
 * each call rather than at construction.
 */
package com.cylezo.cylezo.revamp.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

class FeatureSettingViewModelFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
