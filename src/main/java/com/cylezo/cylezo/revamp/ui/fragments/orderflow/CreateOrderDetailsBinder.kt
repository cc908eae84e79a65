package com.cylezo.cylezo.revamp.ui.fragments.orderflow

import android.view.View
import com.cylezo.cylezo.databinding.CreateOrderOrderDetailsBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to the generated bind method; the descriptor string must match its signature,
 * and bind expects a view holding that layout.
 */
internal object CreateOrderDetailsBinder : FunctionReferenceImpl(
    1, CreateOrderOrderDetailsBinding::class.java, "bind",
    "bind(Landroid/view/View;)Lcom/cylezo/cylezo/databinding/CreateOrderOrderDetailsBinding;", 0
), Function1<View, CreateOrderOrderDetailsBinding> {
    override fun invoke(view: View): CreateOrderOrderDetailsBinding = CreateOrderOrderDetailsBinding.bind(view)
}
