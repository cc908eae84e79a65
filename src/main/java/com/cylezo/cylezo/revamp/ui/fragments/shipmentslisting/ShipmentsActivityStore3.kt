/*
 * Gives the host activity's ViewModelStore, read on every call, so stored view models are
 * activity-scoped; requireActivity throws when not attached.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentslisting

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ShipmentsActivityStore3(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.fragment.requireActivity().viewModelStore
    }
}
