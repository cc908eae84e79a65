/*
 * Close listener for RateUsDialog. When the dialog closes, it shows a progress dialog on the given
 * OrderDetailFragment with a wallet message, then calls the fragment's static onFetchCallHistory
 * for that same fragment.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.cylezo.cylezo.dialog.RateUsDialog

class RateUsWalletRefreshListener(private val fragment: com.cylezo.cylezo.revamp.ui.fragments.OrderDetailFragment) : RateUsDialog.RateUsCloseListener {
    override fun onClose() {
        fragment.showCancelableProgressDialog("We are fetching your wallet amount.", false)
        com.cylezo.cylezo.revamp.ui.fragments.OrderDetailFragment.onFetchCallHistory(fragment)
    }
}
