/*
 * Configures its listing base for the NDR tab: shipmentsByPayment as the data, order-type key
 * "ndr", tab position 4, marked as a shipment tab.
 */
package com.microsoft.clarity.sp

import androidx.fragment.app.activityViewModels
import com.cylezo.cylezo.revamp.viewmodels.ShipmentsViewModel

/** The "NDR" tab of the shipments listing: lists ShipmentsViewModel.shipmentsByPayment. */
class NdrTabFragment : com.cylezo.cylezo.revamp.ui.fragments.BaseOrderListingFragment() {
    /**
     * The lookup is lazy and activity-scoped, so one instance serves every tab.
     */
    private val shipmentsViewModel: ShipmentsViewModel by activityViewModels()

    override fun getResourceLiveData() = shipmentsViewModel.shipmentsByPayment

    override fun getOrderType(): String = "ndr"

    override fun getTabIndex(): Int = 4

    override fun isShipmentTab(): Boolean = true
}
