package com.cylezo.cylezo.revamp.ui.fragments

import com.microsoft.clarity.xp.u

/**
 * Shows a progress dialog and then reloads the listing so the wallet amount is fetched again.
 */
internal class WalletRefreshCallback (private val fragment: BaseOrderListingFragment) : u.a {
    override fun a() {
        fragment.showCancelableProgressDialog("We are fetching your wallet amount.", false)
        fragment.refreshListing()
    }
}
