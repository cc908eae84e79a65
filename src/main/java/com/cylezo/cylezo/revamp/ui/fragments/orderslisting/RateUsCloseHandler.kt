/*
 * When the rate-us dialog closes, it shows a progress dialog with a wallet-fetching message,
 * passing false. It then reloads the orders list.
 */
package com.cylezo.cylezo.revamp.ui.fragments.orderslisting

import com.cylezo.cylezo.dialog.RateUsDialog

class RateUsCloseHandler internal constructor(private val fragment: OrdersFragment) : RateUsDialog.RateUsCloseListener {
    override fun onClose() {
        fragment.showCancelableProgressDialog("We are fetching your wallet amount.", false)
        fragment.refreshOrdersList()
    }
}
