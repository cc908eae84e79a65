/*
 * Cancels the orders picked in the fragment's action mode. onCancelOrder closes the cancel dialog,
 * sends the ids from the orders map through the delivery view model's cancelOrder, and observes
 * the result on the fragment's view lifecycle. Each status the observer receives goes to
 * handleCancelResult, which drives the progress dialog, the toast, bulk-action logging and the
 * reload. The dialog's return and shipment callbacks are left empty in this listener.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.cylezo.cylezo.api.request.CancelOrderRequest
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.ui.dialog.CancelOrderDialog
import com.cylezo.cylezo.revamp.utility.OrderHelper
import com.cylezo.cylezo.revamp.utility.ViewUtils

class PickupCancelOrderListener(
    private val fragment: PickupDelayedEscalationFragment,
    private val orders: HashMap<Int, OrderItem>,
    private val selectedShipments: HashMap<Int, OrderItem>
) : CancelOrderDialog.CancelOrderListener {

    override fun onCancelOrder() {
        fragment.getCancelOrderDialog()?.dismiss()
        val cancelOrderRequest = CancelOrderRequest()
        // Only the map values are used and the Int keys are dropped; an empty orders map sends an
        // empty id list.
        val ids = ArrayList<Long>()
        for ((_, value) in orders) {
            ids.add(value.id)
        }
        cancelOrderRequest.ids = ids
        fragment.deliveryViewModelOf().cancelOrder(cancelOrderRequest)
            .observe(fragment.viewLifecycleOwner) { resource ->
                handleCancelResult(fragment, selectedShipments, resource)
            }
    }

    private fun handleCancelResult(
        fragment: PickupDelayedEscalationFragment,
        selectedShipments: HashMap<Int, OrderItem>,
        resource: Resource<*>
    ) {
        // This runs for every emitted status, LOADING included, so the action mode ends with the
        // first status received.
        fragment.getActionMode()?.finish()
        if (resource.status == Resource.Status.SUCCESS) {
            fragment.dismissProgressDialog()
            OrderHelper.setRefreshPickupDelayedCount(fragment.sharedPreferences, true)
            // Bulk logging applies only to multi-selections: with three selected shipments this
            // logs "yes" and "cancel_order", and with one selected shipment it logs nothing.
            if (selectedShipments.size > 1) {
                fragment.logBulkAction("yes", "cancel_order")
            }
            ViewUtils.showToast(fragment.getBindingOf().baseLayout, "Order Cancelled successfully")
            fragment.reloadOrders()
        } else if (resource.status == Resource.Status.FAILURE || resource.status == Resource.Status.ERROR) {
            fragment.dismissProgressDialog()
            if (selectedShipments.size > 1) {
                fragment.logBulkAction("no", "cancel_order")
            }
            // If the error or its message is null, the toast shows an empty string.
            ViewUtils.showToast(
                fragment.getBindingOf().baseLayout,
                resource.error?.errorMessage ?: ""
            )
        } else if (resource.status == Resource.Status.LOADING) {
            fragment.showProgressDialog("Cancelling Orders")
        }
    }

    override fun onCancelReturn() {
    }

    override fun onCancelShipment() {
    }
}
