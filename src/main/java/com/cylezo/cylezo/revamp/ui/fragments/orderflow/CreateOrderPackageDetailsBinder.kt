/*
 * Wraps an already inflated view in a CreateOrderPackageDetailsBinding; the view must be the root
 * of the matching layout so bind finds its children.
 */
package com.cylezo.cylezo.revamp.ui.fragments.orderflow

import android.view.View
import com.cylezo.cylezo.databinding.CreateOrderPackageDetailsBinding
import kotlin.jvm.functions.Function1

internal object CreateOrderPackageDetailsBinder : Function1<View, CreateOrderPackageDetailsBinding> {
    override fun invoke(view: View): CreateOrderPackageDetailsBinding = CreateOrderPackageDetailsBinding.bind(view)
}
