/*
 * Sets up the ready-to-ship tab on its listing base: tagged shipments as data, order-type key
 * "ready_to_ship", tab position 1, flagged as a shipment tab.
 */
package com.microsoft.clarity.sp

import androidx.fragment.app.activityViewModels
import com.cylezo.cylezo.revamp.viewmodels.ShipmentsViewModel

/** The "Ready To Ship" tab of the shipments listing: lists ShipmentsViewModel.shipmentsTagged. */
class ReadyToShipTabFragment : com.cylezo.cylezo.revamp.ui.fragments.shipmentslisting.OrderListingHiltBaseThree() {
    /**
     * Activity-scoped, so this tab and its siblings read one shared view model.
     */
    private val shipmentsViewModel: ShipmentsViewModel by activityViewModels()

    override fun getResourceLiveData() = shipmentsViewModel.shipmentsTagged

    override fun getOrderType(): String = "ready_to_ship"

    override fun getTabIndex(): Int = 1

    override fun isShipmentTab(): Boolean = true
}
