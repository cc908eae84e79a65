/*
 * Implements InAppRatingHelper.a with an a() that does nothing.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

import com.microsoft.clarity.xp.InAppRatingHelper

class DismissCallback internal constructor() : InAppRatingHelper.a {
    override fun a() {
        // Do nothing
    }
}
