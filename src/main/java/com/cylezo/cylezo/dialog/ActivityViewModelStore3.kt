/*
 * Yields the host activity's ViewModelStore, and throws IllegalStateException when the fragment is
 * not attached.
 */
package com.cylezo.cylezo.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStore3(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
