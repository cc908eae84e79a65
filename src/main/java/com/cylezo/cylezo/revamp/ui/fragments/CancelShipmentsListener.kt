/*
 * Cancels the shipments of all selected orders in one request when the cancel dialog reports a
 * shipment choice, then updates the listing fragment. Unlike the order and return listeners, it
 * shows the progress dialog itself before observing rather than on LOADING. After success it also
 * removes the selected items from the pager adapter. The other two dialog callbacks are empty.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.cylezo.cylezo.api.request.CancelOrderRequest
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.ui.dialog.CancelOrderDialog
import com.cylezo.cylezo.revamp.utility.ViewUtils

internal class CancelShipmentsListener(
    private val fragment: BaseOrderListingFragment,
    private val selectedOrders: HashMap<Int, OrderItem>,
    private val selectedShipments: HashMap<Int, OrderItem>
) : CancelOrderDialog.CancelOrderListener {
    override fun onCancelReturn() {
    }

    override fun onCancelOrder() {
    }

    override fun onCancelShipment() {
        // Cancel the shipments of the selected orders
        fragment.cancelOrderDialog?.dismiss()
        val cancelOrderRequest = CancelOrderRequest()

        val orderIds = ArrayList<Long>()
        selectedOrders.forEach {
            orderIds.add(it.value.id)
        }
        cancelOrderRequest.ids = orderIds
        // The dialog is shown up front because the LOADING status falls through to the empty else
        // branch below.
        fragment.showProgressDialog("Cancelling Shipments")
        fragment.ordersViewModel.cancelShipments(cancelOrderRequest).observe(
            fragment.viewLifecycleOwner, { resource ->
                fragment.actionMode?.finish()
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        fragment.dismissProgressDialog()
                        // Logged only when more than one shipment was selected.
                        if (selectedShipments.size > 1) fragment.bulkActionEvent("yes", "cancel_shipment")

                        ViewUtils.showSnackbar(fragment.binding.baseShipment, "Order Cancelled successfully");
                        fragment.refreshOrders2()
                        // Removal uses fragment.selectedItems, not the maps passed in. The
                        // collection is cleared afterwards so a later action starts with no
                        // selection.
                        fragment.pagerAdapter.removeItems(fragment.selectedItems)
                        fragment.selectedItems.clear()
                    }
                    Resource.Status.FAILURE, Resource.Status.ERROR -> {
                        fragment.dismissProgressDialog()
                        if (selectedShipments.size > 1) fragment.bulkActionEvent("no", "cancel_shipment")

                        ViewUtils.showSnackbar(
                            fragment.binding.baseShipment,
                            resource.error?.errorMessage ?: ""
                        );
                    }
                    else -> {}
                }

            })
    }
}
