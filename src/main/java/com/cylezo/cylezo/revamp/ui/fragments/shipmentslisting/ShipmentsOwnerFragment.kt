/*
 * Returns the same captured fragment on every call, for use wherever a producer of the owning
 * fragment is expected.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentslisting

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ShipmentsOwnerFragment(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
