/*
 * Returns the host activity's ViewModelStore, so view models requested through it are scoped to
 * the activity rather than to the fragment.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class OrderDetailStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
