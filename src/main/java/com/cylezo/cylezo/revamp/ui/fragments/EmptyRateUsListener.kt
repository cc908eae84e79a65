/*
 * No-op RateUsCloseListener, so closing the rate-us dialog runs no extra action through it.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.cylezo.cylezo.dialog.RateUsDialog

class EmptyRateUsListener : RateUsDialog.RateUsCloseListener {
    override fun onClose() = Unit
}
