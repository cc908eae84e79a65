/*
 * Gives its listing base the channel-keyed shipments data, the order-type key "pickup_scheduled",
 * tab position 2 and a true shipment-tab flag.
 */
package com.microsoft.clarity.sp

import androidx.fragment.app.activityViewModels
import com.cylezo.cylezo.revamp.viewmodels.ShipmentsViewModel

/** The "Pickup Scheduled" tab of the shipments listing: lists ShipmentsViewModel.shipmentsByChannel. */
class PickupScheduledTabFragment : com.cylezo.cylezo.revamp.ui.fragments.BaseOrderListingFragment() {
    /**
     * Resolved on first use from the host activity's store, so it is the same instance the other
     * shipment tabs read.
     */
    private val shipmentsViewModel: ShipmentsViewModel by activityViewModels()

    override fun getResourceLiveData() = shipmentsViewModel.shipmentsByChannel

    override fun getOrderType(): String = "pickup_scheduled"

    override fun getTabIndex(): Int = 2

    override fun isShipmentTab(): Boolean = true
}
