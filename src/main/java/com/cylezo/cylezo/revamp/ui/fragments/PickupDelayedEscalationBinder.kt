package com.cylezo.cylezo.revamp.ui.fragments

import android.view.View
import com.microsoft.clarity.tn.ActivityHomeRedirectionsBinding

/**
 * Binds an inflated view to ActivityHomeRedirectionsBinding; the view must contain that layout.
 */
internal object PickupDelayedEscalationBinder : (View) -> ActivityHomeRedirectionsBinding {
    override fun invoke(view: View): ActivityHomeRedirectionsBinding {
        return ActivityHomeRedirectionsBinding.bind(view)
    }
}
