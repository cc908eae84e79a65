/*
 * Returns the host activity's default ViewModel factory; requireActivity throws
 * IllegalStateException when the fragment is not attached.
 */
package com.cylezo.cylezo.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactory2(val fragment: Fragment) : Function0<ViewModelProvider.Factory> {

    override fun invoke()=fragment.requireActivity().defaultViewModelProviderFactory
}
