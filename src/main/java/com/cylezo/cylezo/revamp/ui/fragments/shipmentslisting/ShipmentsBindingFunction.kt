/*
 * Maps an already inflated root view to its FragmentShipmentsBinding; the one shared INSTANCE
 * holds no state, so every caller can reuse it freely.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentslisting

import android.view.View
import com.cylezo.cylezo.databinding.FragmentShipmentsBinding

internal class ShipmentsBindingFunction() : Function1<View, FragmentShipmentsBinding> {
    override fun invoke(p0: View): FragmentShipmentsBinding {
        return FragmentShipmentsBinding.bind(p0)
    }

    companion object {
        @JvmField
        val INSTANCE = ShipmentsBindingFunction()
    }
}
