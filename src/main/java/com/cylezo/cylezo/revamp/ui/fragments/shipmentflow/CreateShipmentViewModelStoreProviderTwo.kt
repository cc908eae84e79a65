/*
 * Hands out the activity's ViewModelStore on each call; requireActivity throws
 * IllegalStateException if the fragment has no host activity then.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CreateShipmentViewModelStoreProviderTwo(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val store = fragment.requireActivity().viewModelStore
        return store
    }
}
