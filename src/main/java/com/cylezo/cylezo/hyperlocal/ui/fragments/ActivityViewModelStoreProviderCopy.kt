/*
 * Hands out the activity's ViewModelStore, scoping view models to the activity rather than the
 * fragment.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProviderCopy(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws when no activity is attached.
        return this.fragment.requireActivity().viewModelStore
    }
}
