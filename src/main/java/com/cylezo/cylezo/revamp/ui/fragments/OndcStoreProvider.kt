/*
 * Supplies the host activity's ViewModelStore, so view models created through it are shared with
 * the activity and outlive the fragment.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class OndcStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
