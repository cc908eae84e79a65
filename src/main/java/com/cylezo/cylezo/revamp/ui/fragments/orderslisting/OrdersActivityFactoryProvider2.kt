/*
 * Supplies the host activity's default ViewModel factory, looked up again on every call.
 */
package com.cylezo.cylezo.revamp.ui.fragments.orderslisting

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class OrdersActivityFactoryProvider2(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    /**
     * This throws IllegalStateException when invoked before attach or after detach.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
