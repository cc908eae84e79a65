package com.cylezo.cylezo.revamp.ui.fragments.kyc

import android.view.View
import com.cylezo.cylezo.databinding.FragmentKycUploadDocumentBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to the view binding's `bind` function, used to bind the fragment's view.
 */
internal class BindingReference : FunctionReferenceImpl(
    1,
    FragmentKycUploadDocumentBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcom/cylezo/cylezo/databinding/FragmentKycUploadDocumentBinding;",
    0
), Function1<View, Any?> {

    /**
     * Delegates to FragmentKycUploadDocumentBinding.bind, the generated bind(View) for the
     * upload-document layout.
     */
    override fun invoke(p0: View): FragmentKycUploadDocumentBinding {
        return FragmentKycUploadDocumentBinding.bind(p0)
    }

    /**
     * One shared stateless instance, so callers can reuse it instead of allocating a reference per
     * fragment.
     */
    companion object {
        val instance = BindingReference()
    }
}
