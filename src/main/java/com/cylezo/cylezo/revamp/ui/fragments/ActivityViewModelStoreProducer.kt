package com.cylezo.cylezo.revamp.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.microsoft.clarity.tt.a

class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : a<ViewModelStore> {
    /**
     * Returns the host activity's store, so ViewModels outlive this fragment; throws if the
     * fragment is not attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
