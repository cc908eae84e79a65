package com.cylezo.cylezo.revamp.ui.fragments.kyc

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the host activity's default view-model factory, so view models are created at activity
 * scope; requireActivity throws when the fragment is not attached.
 */
internal class KycUploadDocumentViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
