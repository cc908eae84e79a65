/*
 * Handles InAppRatingHelper.a the same way as the rate-us close handler: it shows the wallet
 * progress dialog, then refreshes orders.
 */
package com.cylezo.cylezo.revamp.ui.fragments.orderslisting

import com.microsoft.clarity.xp.InAppRatingHelper

class WalletRefreshListener internal constructor(private val fragment: OrdersFragment) : InAppRatingHelper.a {
    override fun a() {
        fragment.showCancelableProgressDialog("We are fetching your wallet amount.", false)
        fragment.refreshOrdersList()
    }
}
