package com.microsoft.clarity.sp

import androidx.fragment.app.activityViewModels
import com.cylezo.cylezo.revamp.ui.fragments.shipmentslisting.OrderListingHiltBaseOne
import com.cylezo.cylezo.revamp.viewmodels.ShipmentsViewModel

/**
 * The "All" tab of the shipments listing: lists ShipmentsViewModel.allShipments, and reloads it
 * with the listing's filters and search (Y3).
 */
class AllShipmentsTabFragment : OrderListingHiltBaseOne() {
    private val shipmentsViewModel: ShipmentsViewModel by activityViewModels()
    private var filterListener: com.microsoft.clarity.qo.ListingFilterListener? = null

    override fun getResourceLiveData() = shipmentsViewModel.allShipments

    override fun getOrderType(): String = "all"

    override fun getTabIndex(): Int = 0

    override fun isShipmentTab(): Boolean = true

    /** An empty list of every shipment shows the shipments screen's empty state. */
    override fun onListLoaded(isEmpty: Boolean) = if (isEmpty) shipmentsViewModel.startLoading() else shipmentsViewModel.hideLoading()

    /** Reloads the list with these filters, in the order ShipmentsViewModel.searchShipments takes them. */
    fun Y3(
        sort: String, sortBy: String, toDate: String, fromDate: String, filter: String, filterBy: String,
        courierId: String, channelId: String, search: String, paymentMethod: String, tags: String,
        viewOnlySecuredShipment: String
    ) = shipmentsViewModel.searchShipments(
        sort, sortBy, toDate, fromDate, filter, filterBy, courierId, channelId, search, paymentMethod, tags,
        viewOnlySecuredShipment
    )

    companion object {
        @JvmStatic
        fun a(filterListener: com.microsoft.clarity.qo.ListingFilterListener): AllShipmentsTabFragment = AllShipmentsTabFragment().also { it.filterListener = filterListener }
    }
}
