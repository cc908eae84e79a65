/*
 * Shows the same wallet-fetching progress dialog for either the order listing or the order detail
 * fragment. Each constructor sets exactly one host and leaves the other null.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.microsoft.clarity.xp.InAppRatingHelper

internal class WalletRefreshCallback : InAppRatingHelper.a {
    private val fragment: BaseOrderListingFragment?
    private val detailFragment: OrderDetailFragment?

    constructor(fragment: BaseOrderListingFragment) {
        this.fragment = fragment
        this.detailFragment = null
    }

    constructor(fragment: OrderDetailFragment) {
        this.fragment = null
        this.detailFragment = fragment
    }

    /**
     * The listing host takes precedence and refreshes its listing. A detail host instead fetches
     * its call history. With no host set, nothing happens.
     */
    override fun a() {
        val fragment = this.fragment
        if (fragment != null) {
        fragment.showCancelableProgressDialog("We are fetching your wallet amount.", false)
        fragment.refreshListing()
            return
        }
        val detail = detailFragment ?: return
        detail.showCancelableProgressDialog("We are fetching your wallet amount.", false)
        com.cylezo.cylezo.revamp.ui.fragments.OrderDetailFragment.onFetchCallHistory(detail)
    }
}
