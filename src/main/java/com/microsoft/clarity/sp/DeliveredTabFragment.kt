/*
 * Fills in the listing base with this tab's source data, its order-type key "delivered", tab
 * position 6 and a true shipment-tab flag.
 */
package com.microsoft.clarity.sp

import androidx.fragment.app.activityViewModels
import com.cylezo.cylezo.revamp.viewmodels.ShipmentsViewModel

/** The "Delivered" tab of the shipments listing: lists ShipmentsViewModel.shipmentsBySearch. */
class DeliveredTabFragment : com.cylezo.cylezo.revamp.ui.fragments.shipmentslisting.OrderListingHiltBaseTwo() {
    /**
     * activityViewModels scopes this to the host activity, so every shipment tab here shares one
     * view model instance.
     */
    private val shipmentsViewModel: ShipmentsViewModel by activityViewModels()

    override fun getResourceLiveData() = shipmentsViewModel.shipmentsBySearch

    override fun getOrderType(): String = "delivered"

    override fun getTabIndex(): Int = 6

    override fun isShipmentTab(): Boolean = true
}
