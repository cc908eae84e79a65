/*
 * A function object that gives the host activity's view model store, so view models are scoped to
 * the activity.
 */
package com.cylezo.cylezo.revamp.ui.fragments.support

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Resolves the host activity's [ViewModelStore]. */
internal class ActivityStoreProvider2(private val fragment: Fragment) :
    kotlin.jvm.functions.Function0<ViewModelStore> {
    /**
     * Fails unless the fragment is attached to an activity.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
