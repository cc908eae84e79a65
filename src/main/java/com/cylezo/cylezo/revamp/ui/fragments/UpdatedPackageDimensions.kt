package com.cylezo.cylezo.revamp.ui.fragments

import com.cylezo.cylezo.revamp.apiModels.response.OrderItem

/**
 * Runs after the package dimensions of [item] were updated from the package details bottom sheet.
 */
internal fun BaseOrderListingFragment.updatedPackageDimensions(item: OrderItem){
    // Reopens the order as if it had been clicked, so its details are shown with the new
    // dimensions.
    handleOrderClick(item)
}
