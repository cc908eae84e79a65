/*
 * Function object that binds an existing View to FragmentHyperlocalHomeBinding through the
 * generated bind call.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

import android.view.View
import com.cylezo.cylezo.databinding.FragmentHyperlocalHomeBinding

internal object HyperLocalHomeBinding : (View) -> FragmentHyperlocalHomeBinding {
    override fun invoke(p1: View) = FragmentHyperlocalHomeBinding.bind(p1)
}
