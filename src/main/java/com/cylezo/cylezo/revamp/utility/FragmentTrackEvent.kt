package com.cylezo.cylezo.revamp.utility

import androidx.fragment.app.Fragment

/** Tracks a plain click event (no properties) from a fragment, as Context.trackClickEvent does. */
fun Fragment.trackEvent(eventName: String) {
    context?.trackClickEvent(eventName)
}
