package com.microsoft.clarity.np

import com.cylezo.cylezo.revamp.ui.fragments.orderslisting.HiltBaseOrderListingFragment
import com.microsoft.clarity.qo.ListingFilterListener

/**
 * The "All" tab of OrdersFragment's pager: every order, filtered and searched through the
 * view model's main query.
 */
class AllTabFragment : HiltBaseOrderListingFragment() {
    private var filterListener: ListingFilterListener? = null

    override fun getResourceLiveData() = ordersViewModel.getAllOrders()

    override fun getOrderType(): String = "all"

    override fun getTabIndex(): Int = 0

    override fun onListLoaded(isEmpty: Boolean) = ordersViewModel.setTabEmpty(getTabIndex(), isEmpty)

    /** Submits the sort, the filters and the search text as the main query. */
    fun Y3(
        sort: String, sortBy: String, toDate: String, fromDate: String, filter: String, filterBy: String,
        courierId: String, channelId: String, search: String, paymentMethod: String, tags: String,
        viewOnlySecuredShipments: String, rtoStatus: String
    ) = ordersViewModel.setMainQuery(
        sort, sortBy, toDate, fromDate, filter, filterBy, courierId, channelId, search, paymentMethod, tags,
        viewOnlySecuredShipments, rtoStatus
    )

    /** Resubmits the query with the filters the screen currently holds. */
    override fun onFilterChanged() {
        val f = filterListener ?: return
        Y3(f.b(), f.a(), f.i(), f.e(), f.getFilter(), f.d(), f.f(), f.g(), "", f.j(), f.getTags(), f.c(), f.k())
    }

    override fun clearFilters() = ordersViewModel.setMainQuery()

    companion object {
        @JvmStatic
        fun a(filterListener: ListingFilterListener): AllTabFragment = AllTabFragment().also { it.filterListener = filterListener }
    }
}
