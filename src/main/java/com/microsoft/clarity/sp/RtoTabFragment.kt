/*
 * Points its listing base at the date-keyed shipments data and reports order-type key "rto", tab
 * position 5 and a true shipment-tab flag.
 */
package com.microsoft.clarity.sp

import androidx.fragment.app.activityViewModels
import com.cylezo.cylezo.revamp.viewmodels.ShipmentsViewModel

/** The "RTO" tab of the shipments listing: lists ShipmentsViewModel.shipmentsByDate. */
class RtoTabFragment : com.cylezo.cylezo.revamp.ui.fragments.BaseOrderListingFragment() {
    /**
     * Taken from the host activity rather than this fragment, so it outlives this tab's own
     * lifecycle.
     */
    private val shipmentsViewModel: ShipmentsViewModel by activityViewModels()

    override fun getResourceLiveData() = shipmentsViewModel.shipmentsByDate

    override fun getOrderType(): String = "rto"

    override fun getTabIndex(): Int = 5

    override fun isShipmentTab(): Boolean = true
}
