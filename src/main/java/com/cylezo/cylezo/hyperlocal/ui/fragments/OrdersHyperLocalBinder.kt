/*
 * Binds an already-inflated view to the orders fragment's generated view binding, usable as a
 * function value.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

import android.view.View
import com.cylezo.cylezo.databinding.FragmentOrdersHyperLocalBinding

internal object OrdersHyperLocalBinder : (View) -> FragmentOrdersHyperLocalBinding {
    override fun invoke(p0: View): FragmentOrdersHyperLocalBinding = FragmentOrdersHyperLocalBinding.bind(p0)
}
