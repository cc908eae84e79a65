/*
 * Lazily supplies the host activity's default ViewModel factory; requireActivity throws
 * IllegalStateException if the fragment is not attached at call time.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CreateShipmentViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val factory = fragment.requireActivity().defaultViewModelProviderFactory
        return factory
    }
}
