/*
 * Supplies the host activity's default ViewModel factory when invoked.
 */
package com.cylezo.cylezo.revamp.ui.fragments.support

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider4(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws if this is called while the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
