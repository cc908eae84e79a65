/*
 * Lazily supplies the host activity's ViewModelStore, so a fragment's view models are shared at
 * activity scope.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreSource(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
