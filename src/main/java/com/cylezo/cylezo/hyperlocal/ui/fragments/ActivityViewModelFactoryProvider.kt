/*
 * Supplies, on each invoke, the host activity's default ViewModel factory for creating
 * activity-scoped view models.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached.
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
