/*
 * Waits 600 ms, ignoring its 100 ms ticks, then, if the fragment still shows a view, moves the
 * pager to the first page, starts the view model's search, applies the query to the first added
 * ShipmentsTabFragment among child fragments, and reports the search as opened.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentslisting

import android.os.CountDownTimer
import com.microsoft.clarity.shipments.ShipmentsTabFragment
import com.microsoft.clarity.utils.setCurrentPage

/**
 * After 600 ms, scrolls the pager to the first tab, stores the search query
 * and applies it to the added tab fragment.
 */
class ShipmentsPagerRetryTimer internal constructor(
    private val fragment: ShipmentsFragment,
    private val query: String?
) : CountDownTimer(600L, 100L) {

    public override fun onTick(millisUntilFinished: Long) {}

    public override fun onFinish() {
        // The timer can fire after the fragment is hidden, detached or has lost its view; the
        // whole step is then skipped, including onSearchOpened.
        if (!this.fragment.isVisible || !this.fragment.isAdded() || this.fragment.getView() == null) {
            return
        }
        ShipmentsFragment.getBindingOf(this.fragment).pager.setCurrentPage(0, true)
        ShipmentsFragment.getShipmentsViewModelOf(this.fragment).onSearchStarted()
        val list = this.fragment.getChildFragmentManager().getFragments()
        var shipmentsTabFragment: Any? = null
        val i = list.iterator()
        while (true) {
            if (!i.hasNext()) {
                break
            }
            val next = i.next()
            // Only the first matching child is used; later tab fragments are ignored.
            if (next is ShipmentsTabFragment) {
                shipmentsTabFragment = next
                break
            }
        }
        var tabFragment = shipmentsTabFragment as ShipmentsTabFragment?
        if (tabFragment != null && tabFragment.isAdded()) {
            // A null query is stored and searched as empty text.
            ShipmentsFragment.setSearchQuery(this.fragment, this.query.orEmpty())
            tabFragment.searchShipments(ShipmentsFragment.getSearchQuery(this.fragment), true, true)
        }
        // Runs even when no added tab fragment was found, so no query was stored.
        ShipmentsFragment.onSearchOpened(this.fragment)
    }
}
