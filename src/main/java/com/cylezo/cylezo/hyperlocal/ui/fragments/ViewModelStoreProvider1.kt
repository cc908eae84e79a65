/*
 * Returns the host activity's ViewModelStore, which lets that activity's fragments share
 * ViewModels; throws if the fragment is detached.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider1(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
