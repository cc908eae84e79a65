/*
 * Waits 600 ms, then, if the orders fragment is still showing, moves its pager to page 0 and
 * refreshes the orders ViewModel. It resets the first AllTabFragment's listing, if one is
 * attached, and always ends by calling handleScheduleResult.
 */
package com.cylezo.cylezo.revamp.ui.fragments.orderslisting

import android.os.CountDownTimer
import com.microsoft.clarity.xp.ViewHelper

class PagerSyncTimer internal constructor(
    private val fragment: OrdersFragment,
    private val text: String?
) : CountDownTimer(600, 100) {
    override fun onFinish() {
        // Skips all work if the fragment was hidden or detached, or lost its view, during the
        // delay.
        if (!fragment.isVisible || !fragment.isAdded || fragment.view == null) return
        // Go back to the first page and reload its listing
        ViewHelper.G(fragment.binding.pager, 0, true)
        fragment.ordersViewModel.refresh()
        val page0 = fragment.childFragmentManager.fragments
            .filterIsInstance<com.microsoft.clarity.np.AllTabFragment>()
            .firstOrNull()
        if (page0 != null && page0.isAdded) {
            // A null text becomes an empty string here.
            fragment.exitActionMode(text.orEmpty())
            page0.Z3(fragment.listingParams, true, true)
        }
        // This runs even when no first-tab fragment is found.
        fragment.handleScheduleResult()
    }

    override fun onTick(millisUntilFinished: Long) = Unit
}
