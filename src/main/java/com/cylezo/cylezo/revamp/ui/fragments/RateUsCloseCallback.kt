/*
 * When the rate-us dialog closes, shows the wallet-fetching progress dialog and then refreshes the
 * fragment's listing.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.cylezo.cylezo.dialog.RateUsDialog

internal class RateUsCloseCallback (private val fragment: BaseOrderListingFragment): RateUsDialog.RateUsCloseListener {
    override fun onClose() {
        fragment.showCancelableProgressDialog("We are fetching your wallet amount.", false)
        fragment.refreshListing()
    }
}
