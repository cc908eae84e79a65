package com.cylezo.cylezo.revamp.ui.fragments

class WalletRefreshCallback(private val fragment: com.cylezo.cylezo.revamp.ui.fragments.OrderDetailFragment) : com.microsoft.clarity.xp.u.a {
    override fun a() {
        // Shows the progress dialog before the fetch starts, so it is visible while waiting.
        fragment.showCancelableProgressDialog("We are fetching your wallet amount.", false)
        com.cylezo.cylezo.revamp.ui.fragments.OrderDetailFragment.onFetchCallHistory(fragment)
    }
}
