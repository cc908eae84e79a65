package com.cylezo.cylezo.revamp.ui.fragments.shipmentslisting

import android.os.CountDownTimer
import com.microsoft.clarity.shipments.ShipmentsTabFragment
import com.microsoft.clarity.utils.setCurrentPage

/**
 * After 600 ms, scrolls the pager to the first tab, stores the search query
 * and applies it to the added tab fragment.
 */
class ShipmentsPagerTimer internal constructor(
    private val fragment: ShipmentsFragment,
    private val query: String?
) : CountDownTimer(600L, 100L) {

    public override fun onTick(millisUntilFinished: Long) {}

    public override fun onFinish() {
        // The timer can fire after the user leaves or the view is destroyed; touching the binding
        // then would crash, so it stops here.
        if (!this.fragment.isVisible || !this.fragment.isAdded() || this.fragment.getView() == null) {
            return
        }
        ShipmentsFragment.getBindingOf(this.fragment).pager.setCurrentPage(0, true)
        ShipmentsFragment.getShipmentsViewModelOf(this.fragment).onSearchStarted()
        // Only the first tab fragment found is searched; the search step is skipped if none exists
        // or it is not added.
        val list = this.fragment.getChildFragmentManager().getFragments()
        var shipmentsTabFragment: Any? = null
        val i = list.iterator()
        while (true) {
            if (!i.hasNext()) {
                break
            }
            val next = i.next()
            if (next is ShipmentsTabFragment) {
                shipmentsTabFragment = next
                break
            }
        }
        var tabFragment = shipmentsTabFragment as ShipmentsTabFragment?
        if (tabFragment != null && tabFragment.isAdded()) {
            // A null query becomes an empty text, and that text is what gets
            // searched.
            ShipmentsFragment.setSearchQuery(this.fragment, this.query ?: "")
            tabFragment.searchShipments(ShipmentsFragment.getSearchQuery(this.fragment), true, true)
        }
        // Runs even when no tab fragment was found, so the search-opened state is set either way.
        ShipmentsFragment.onSearchOpened(this.fragment)
    }
}
