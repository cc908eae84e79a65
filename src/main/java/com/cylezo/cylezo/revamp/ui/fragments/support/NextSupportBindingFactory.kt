/*
 * Binds an already inflated fragment view to its generated view binding; bind throws if the
 * expected views are missing from that view.
 */
package com.cylezo.cylezo.revamp.ui.fragments.support

import android.view.View
import com.cylezo.cylezo.databinding.FragmentNextSupportBinding

internal object NextSupportBindingFactory : (View) -> FragmentNextSupportBinding {
    override fun invoke(view: View): FragmentNextSupportBinding = FragmentNextSupportBinding.bind(view)
}
