/*
 * Supplies the host activity's default ViewModel factory, and throws IllegalStateException if the
 * fragment has no activity yet.
 */
package com.cylezo.cylezo.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactory4(val fragment : Fragment):Function0<ViewModelProvider.Factory>{
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
