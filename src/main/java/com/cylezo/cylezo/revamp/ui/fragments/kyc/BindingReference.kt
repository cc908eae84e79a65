package com.cylezo.cylezo.revamp.ui.fragments.kyc

import android.view.View
import com.microsoft.clarity.tn.s6
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to the view binding's `bind` function, used to bind the fragment's view.
 */
internal class BindingReference : FunctionReferenceImpl(
    1,
    s6::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcom/cylezo/cylezo/databinding/FragmentKycUploadDocumentBinding;",
    0
), Function1<View, s6> {

    /**
     * Delegates to s6.a, which the reference's metadata names as the generated bind(View) for the
     * upload-document layout.
     */
    override fun invoke(p0: View): s6 {
        return s6.a(p0)
    }

    /**
     * One shared stateless instance, so callers can reuse it instead of allocating a reference per
     * fragment.
     */
    companion object {
        val instance = BindingReference()
    }
}
