/*
 * Supplies the host activity's ViewModelStore, so ViewModels kept there are shared with the
 * activity rather than scoped to the fragment.
 */
package com.cylezo.cylezo.revamp.ui.fragments.support

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider1(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
