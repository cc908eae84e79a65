/*
 * Supplies the host activity's ViewModelStore, so ViewModels kept there are scoped to the
 * activity.
 */
package com.cylezo.cylezo.revamp.ui.fragments.orderslisting

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class OrdersActivityStoreProvider1(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    /**
     * This throws IllegalStateException if the fragment is detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
