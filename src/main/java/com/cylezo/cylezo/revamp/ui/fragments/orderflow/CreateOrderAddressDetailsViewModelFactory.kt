/*
 * Returns the host activity's default ViewModel factory. requireActivity throws
 * IllegalStateException when the fragment is detached, so invoke this only while the fragment is
 * attached.
 */
package com.cylezo.cylezo.revamp.ui.fragments.orderflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CreateOrderAddressDetailsViewModelFactory(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
