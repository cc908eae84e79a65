/*
 * Turns an already inflated orders layout view into its generated FragmentOrdersBinding by calling
 * bind on it.
 */
package com.cylezo.cylezo.revamp.ui.fragments.orderslisting

import android.view.View
import com.cylezo.cylezo.databinding.FragmentOrdersBinding

internal object OrdersFragmentBindingFunction : kotlin.jvm.functions.Function1<View, FragmentOrdersBinding> {
    override fun invoke(view: View): FragmentOrdersBinding = FragmentOrdersBinding.bind(view)
}
