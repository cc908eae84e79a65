package com.microsoft.clarity.np

import com.cylezo.cylezo.revamp.ui.fragments.orderslisting.HiltOrderListingFragment

/** The "Returns" tab of OrdersFragment's pager: return orders, listed through the return query. */
class ReturnsTabFragment : HiltOrderListingFragment() {
    override fun getResourceLiveData() = ordersViewModel.getSearchResults()

    override fun getOrderType(): String = "return"

    override fun getTabIndex(): Int = 2

    override fun onListLoaded(isEmpty: Boolean) = ordersViewModel.setTabEmpty(getTabIndex(), isEmpty)

    override fun clearFilters() = ordersViewModel.setSearchQuery()
}
