/*
 * Binds an already-inflated view to the order detail fragment's generated view binding, usable as
 * a function value.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

import android.view.View
import com.cylezo.cylezo.databinding.FragmentHyperLocalOrderDetailBinding

internal object HyperLocalOrderDetailBinder : (View) -> FragmentHyperLocalOrderDetailBinding {
    override fun invoke(p0: View): FragmentHyperLocalOrderDetailBinding = FragmentHyperLocalOrderDetailBinding.bind(p0)
}
