/*
 * Wraps an already inflated view in ActivityHomeRedirectionsBinding through its generated bind
 * method, for use as a plain (View) -> binding function.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.view.View
import com.cylezo.cylezo.databinding.ActivityHomeRedirectionsBinding

internal object PickupDelayedEscalationBinder : (View) -> ActivityHomeRedirectionsBinding {
    override fun invoke(view: View): ActivityHomeRedirectionsBinding {
        return ActivityHomeRedirectionsBinding.bind(view)
    }
}
