/*
 * Forwards each position delivered to the popup callback U straight to the fragment's
 * sortCouriers.
 */
package com.cylezo.cylezo.revamp.ui.fragments.shipmentflow

import com.microsoft.clarity.zo.DropdownListPopup

class CourierSortListener(
    private val fragment: CreateShipmentSelectCourierFragment
) : DropdownListPopup.b {

    override fun U(position: Int) {
        fragment.sortCouriers(position)
    }
}
