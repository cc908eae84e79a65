package com.cylezo.cylezo.revamp.ui.fragments

import android.view.View
import com.cylezo.cylezo.databinding.FragmentShipmentTabBinding

/**
 * Reference to [FragmentShipmentTabBinding.bind], used to create the fragment's view binding.
 */
internal object BaseOrderListingFragmentBinding2 : (View) -> FragmentShipmentTabBinding {
    /**
     * Receives the fragment's root view and returns the binding created by
     * FragmentShipmentTabBinding.bind, so the fragment never inflates the layout twice.
     */
    override fun invoke(p0: View): FragmentShipmentTabBinding {
        return FragmentShipmentTabBinding.bind(p0)
    }
}
