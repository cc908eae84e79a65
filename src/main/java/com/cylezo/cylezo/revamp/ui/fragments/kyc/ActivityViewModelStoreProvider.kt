/*
 * Looks up the hosting activity's ViewModelStore on each call; requireActivity throws if the
 * fragment is not attached to an activity.
 */
package com.cylezo.cylezo.revamp.ui.fragments.kyc

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the hosting activity's [ViewModelStore] for activityViewModels.
 */
class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
