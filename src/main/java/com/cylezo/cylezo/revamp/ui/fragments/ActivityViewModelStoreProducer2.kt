/*
 * Returns the activity's ViewModelStore, letting a fragment reach ViewModels scoped to its
 * activity.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActivityViewModelStoreProducer2(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    /**
     * Only valid once the fragment is attached; otherwise requireActivity throws.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
