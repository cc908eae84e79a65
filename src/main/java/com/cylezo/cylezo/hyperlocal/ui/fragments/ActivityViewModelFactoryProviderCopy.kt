/*
 * Returns the host activity's default ViewModelProvider.Factory each time it is invoked, for
 * activity-scoped view models.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProviderCopy(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException when called while the fragment is detached.
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
