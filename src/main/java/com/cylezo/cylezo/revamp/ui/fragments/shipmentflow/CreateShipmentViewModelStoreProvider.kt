/*
 * Returns the host activity's ViewModelStore, so ViewModels created against it are shared with the
 * activity and its fragments.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CreateShipmentViewModelStoreProvider(
    private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val store = fragment.requireActivity().viewModelStore
        return store
    }
}
