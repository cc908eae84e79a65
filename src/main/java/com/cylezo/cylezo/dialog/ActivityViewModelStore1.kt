/*
 * Returns the host activity's ViewModelStore, so view models come from activity scope; throws when
 * the fragment is detached.
 */
package com.cylezo.cylezo.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStore1(val fragment : Fragment): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
