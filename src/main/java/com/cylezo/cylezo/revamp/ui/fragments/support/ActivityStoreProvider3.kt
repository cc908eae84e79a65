/*
 * Returns the host activity's ViewModelStore; requireActivity throws if the fragment is not
 * attached when this is invoked.
 */
package com.cylezo.cylezo.revamp.ui.fragments.support

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider3(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
