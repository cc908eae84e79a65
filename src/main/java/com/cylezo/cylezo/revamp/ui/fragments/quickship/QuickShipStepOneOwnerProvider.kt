/*
 * Returns the fragment itself wherever an owner-producing function is expected.
 */
package com.cylezo.cylezo.revamp.ui.fragments.quickship

import androidx.fragment.app.Fragment

class QuickShipStepOneOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
