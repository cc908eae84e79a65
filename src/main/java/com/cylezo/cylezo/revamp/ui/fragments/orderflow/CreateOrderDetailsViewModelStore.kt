/*
 * Returns the host activity's ViewModelStore, so view models held there outlive this fragment and
 * are shared with the activity. The fragment must be attached.
 */
package com.cylezo.cylezo.revamp.ui.fragments.orderflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CreateOrderDetailsViewModelStore(private val fragment: Fragment) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
