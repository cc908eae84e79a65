/*
 * Each call returns the host activity's ViewModelStore, letting view models live at activity
 * scope; requireActivity throws if the fragment is unattached.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentslisting

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ShipmentsActivityStore2(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.fragment.requireActivity().viewModelStore
    }
}
