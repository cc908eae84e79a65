package com.cylezo.cylezo.revamp.ui.fragments.shipmentflow

import com.microsoft.clarity.zo.m

/**
 * Forwards the chosen sort position from the sort popup to the fragment.
 */
class CourierSortListener(
    private val fragment: CreateShipmentSelectCourierFragment
) : m.b {

    override fun U(position: Int) {
        fragment.sortCouriers(position)
    }
}
