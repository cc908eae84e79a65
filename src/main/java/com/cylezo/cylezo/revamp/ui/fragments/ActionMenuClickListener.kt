/*
 * Lets a view click refresh the fragment's action menu by passing it the stored action mode.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.view.View
import androidx.appcompat.view.ActionMode

internal class ActionMenuClickListener(private val fragment: BaseOrderListingFragment, private val indicator: ActionMode) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.updateActionMenu(indicator)
    }
}
