/*
 * Binds an already inflated root view to FragmentOrderDetailBinding by delegating to
 * FragmentOrderDetailBinding.a; this object inflates nothing itself.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.view.View
import com.microsoft.clarity.tn.FragmentOrderDetailBinding

internal object OrderDetailBindingInflater : (View) -> FragmentOrderDetailBinding {
    override fun invoke(view: View): FragmentOrderDetailBinding {
        return FragmentOrderDetailBinding.a(view)
    }
}
