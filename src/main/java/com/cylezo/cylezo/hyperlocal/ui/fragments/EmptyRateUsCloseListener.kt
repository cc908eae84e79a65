/*
 * Implements RateUsDialog.RateUsCloseListener so that closing the rate-us dialog triggers no
 * action.
 */
package com.cylezo.cylezo.hyperlocal.ui.fragments

import com.cylezo.cylezo.dialog.RateUsDialog

class EmptyRateUsCloseListener internal constructor() : RateUsDialog.RateUsCloseListener {
    override fun onClose() {
        // Do nothing
    }
}
