/*
 * Returns the host activity's default ViewModel factory on each call; requireActivity throws
 * IllegalStateException if the fragment is not yet attached to an activity.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class HyperLocalSelectCourierActivityFactory1(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
