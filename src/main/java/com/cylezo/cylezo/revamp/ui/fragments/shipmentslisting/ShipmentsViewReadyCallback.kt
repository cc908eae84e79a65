/*
 * Once loading completes, and only while the fragment is still visible, attached and holding a
 * view and binding, enables the action view, hides the loading view and shows the content.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentslisting

import com.microsoft.clarity.utils.LoadTracker

class ShipmentsViewReadyCallback internal constructor(private val fragment: ShipmentsFragment) : LoadTracker.Listener {

    override fun onLoadComplete() {
        if (!this.fragment.isVisible() || !this.fragment.isAdded() || this.fragment.getView() == null || ShipmentsFragment.getBindingOf(this.fragment) == null) {
            return
        }
        ShipmentsFragment.getBindingOf(this.fragment).actionView.setClickable(true)
        // 8 is View.GONE and 0 is View.VISIBLE.
        ShipmentsFragment.getBindingOf(this.fragment).loadingView.setVisibility(8)
        ShipmentsFragment.getBindingOf(this.fragment).contentView.setVisibility(0)
    }
}
