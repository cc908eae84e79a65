package com.cylezo.cylezo.revamp.ui.fragments.kyc

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Returns the host activity's view-model store, so view models outlive this fragment and are
 * shared with the activity; requireActivity throws when the fragment is detached.
 */
internal class KycUploadDocumentViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
