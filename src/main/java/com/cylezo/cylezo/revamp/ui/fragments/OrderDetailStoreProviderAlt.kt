/*
 * Behaves exactly like OrderDetailStoreProvider: each call reads the attached activity's
 * ViewModelStore and throws if the fragment has no activity.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class OrderDetailStoreProviderAlt(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
