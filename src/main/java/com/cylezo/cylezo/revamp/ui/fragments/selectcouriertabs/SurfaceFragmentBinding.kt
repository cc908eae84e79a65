package com.cylezo.cylezo.revamp.ui.fragments.selectcouriertabs

import android.view.View
import com.cylezo.cylezo.databinding.CourierFragmentBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function object handed to the binding delegate; it binds the fragment's root view to CourierFragmentBinding.
 */
internal object SurfaceFragmentBinding : FunctionReferenceImpl(1, CourierFragmentBinding::class.java, "bind", "bind(Landroid/view/View;)Lcom/cylezo/cylezo/databinding/CourierFragmentBinding;", 0),
    (View) -> CourierFragmentBinding {
    override fun invoke(p1: View): CourierFragmentBinding = CourierFragmentBinding.bind(p1)

}
