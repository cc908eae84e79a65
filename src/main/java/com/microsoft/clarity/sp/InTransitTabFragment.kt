/*
 * Hands its listing base the status-grouped shipments from the shared view model, the order-type
 * key "in_transit", tab position 3 and a true shipment-tab flag.
 */
package com.microsoft.clarity.sp

import androidx.fragment.app.activityViewModels
import com.cylezo.cylezo.revamp.viewmodels.ShipmentsViewModel

/** The "In Transit" tab of the shipments listing: lists ShipmentsViewModel.shipmentsByStatus. */
class InTransitTabFragment : com.cylezo.cylezo.revamp.ui.fragments.BaseOrderListingFragment() {
    /**
     * activityViewModels returns the activity's instance, which the sibling tabs share.
     */
    private val shipmentsViewModel: ShipmentsViewModel by activityViewModels()

    override fun getResourceLiveData() = shipmentsViewModel.shipmentsByStatus

    override fun getOrderType(): String = "in_transit"

    override fun getTabIndex(): Int = 3

    override fun isShipmentTab(): Boolean = true
}
