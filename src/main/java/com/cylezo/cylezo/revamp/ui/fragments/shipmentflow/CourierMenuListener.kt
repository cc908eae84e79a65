/*
 * A click handler that opens a DropdownListPopup with the fragment's sort options,
 * selectedSortItem marked and picks sent to fragment.sortListener, shown as a drop-down at
 * binding.q.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentflow

import android.view.View
import com.microsoft.clarity.zo.DropdownListPopup

private class CourierMenuListener(
    private val fragment: CreateShipmentSelectCourierFragment,
    private val selectedSortItem: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        val countryHandler = DropdownListPopup(
            fragment.requireContext(),
            selectedSortItem,
            fragment.sortOptions,
            fragment.sortListener
        )

        countryHandler.showAsDropDown(fragment.binding.q)
    }
}
