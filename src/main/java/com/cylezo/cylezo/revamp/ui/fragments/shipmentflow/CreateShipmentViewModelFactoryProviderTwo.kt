/*
 * Returns the default ViewModelProvider.Factory of the host activity each time it is invoked, and
 * throws through requireActivity when the fragment is detached.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CreateShipmentViewModelFactoryProviderTwo(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val factory = fragment.requireActivity().defaultViewModelProviderFactory
        return factory
    }
}
