package com.cylezo.cylezo.revamp.ui.fragments.kyc

import android.view.View
import com.cylezo.cylezo.databinding.FragmentKycUploadDocumentBinding

/**
 * Binds an existing inflated root view to the generated FragmentKycUploadDocumentBinding, so a
 * fragment can reach its views through it.
 */
private object KycUploadDocumentBindingFactory : (View) -> FragmentKycUploadDocumentBinding {
    override fun invoke(p1: View) = FragmentKycUploadDocumentBinding.bind(p1)
}
