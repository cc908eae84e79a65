package com.cylezo.cylezo.hyperlocal.ui.fragments

import com.microsoft.clarity.xp.u

/**
 * Callback that deliberately ignores the event; used where a listener is required.
 */
class DismissCallback internal constructor() : u.a {
    override fun a() {
        // Do nothing
    }
}
