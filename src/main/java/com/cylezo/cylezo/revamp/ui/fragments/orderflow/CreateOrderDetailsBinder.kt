/*
 * Wraps an already inflated view in a CreateOrderOrderDetailsBinding; the view must be the root of
 * the matching layout so bind finds its children.
 */
package com.cylezo.cylezo.revamp.ui.fragments.orderflow

import android.view.View
import com.cylezo.cylezo.databinding.CreateOrderOrderDetailsBinding
import kotlin.jvm.functions.Function1

internal object CreateOrderDetailsBinder : Function1<View, CreateOrderOrderDetailsBinding> {
    override fun invoke(view: View): CreateOrderOrderDetailsBinding = CreateOrderOrderDetailsBinding.bind(view)
}
