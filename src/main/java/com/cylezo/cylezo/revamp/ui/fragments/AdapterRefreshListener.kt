/*
 * Refresh callback that redraws only position 2, the third item, of the HomeFragment's
 * quick-actions adapter, and does nothing while that adapter is null.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.microsoft.clarity.views.RefreshableView.RefreshCallback

class AdapterRefreshListener(private val fragment: HomeFragment) : RefreshCallback {
    override fun onRefresh() {
        fragment.quickActionsAdapter?.notifyItemChanged(2)
    }
}
