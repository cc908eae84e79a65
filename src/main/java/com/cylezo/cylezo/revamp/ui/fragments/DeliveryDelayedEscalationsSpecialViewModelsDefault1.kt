/*
 * Holds one Fragment and hands back that same instance each time this no-argument function is
 * invoked.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class DeliveryDelayedEscalationsSpecialViewModelsDefault1(
    private val fragment: Fragment,
) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
