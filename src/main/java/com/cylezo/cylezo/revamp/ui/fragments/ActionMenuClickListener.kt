package com.cylezo.cylezo.revamp.ui.fragments

import android.view.View
import com.microsoft.clarity.w.b

/**
 * Passes the indicator it was built with to updateActionMenu on each click; the clicked view is
 * ignored.
 */
internal class ActionMenuClickListener(private val fragment: BaseOrderListingFragment, private val indicator: b) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.updateActionMenu(indicator)
    }
}
