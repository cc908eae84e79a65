/*
 * Gives the host activity's ViewModelStore, so view models kept there follow the activity's
 * lifetime.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Fails if the fragment is detached.
        return this.fragment.requireActivity().viewModelStore
    }
}
