/*
 * Returns the host activity's ViewModelStore when invoked, and requireActivity throws if the
 * fragment is detached then.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
