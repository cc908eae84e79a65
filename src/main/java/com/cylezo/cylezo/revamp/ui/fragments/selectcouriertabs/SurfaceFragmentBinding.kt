package com.cylezo.cylezo.revamp.ui.fragments.selectcouriertabs

import android.view.View
import com.microsoft.clarity.tn.g2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function object handed to the binding delegate; it binds the fragment's root view to g2.
 */
internal object SurfaceFragmentBinding : FunctionReferenceImpl(1, g2::class.java, "bind", "bind(Landroid/view/View;)Lcom/cylezo/cylezo/databinding/CourierFragmentBinding;", 0),
    (View) -> g2 {
    override fun invoke(p1: View): g2 = g2.a(p1)

}
