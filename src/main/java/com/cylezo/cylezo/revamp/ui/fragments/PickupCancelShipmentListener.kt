/*
 * Cancels the selected shipments. onCancelShipment closes the cancel dialog, sends the ids from
 * the orders map values to the delivery view model's cancelShipment, and observes the result on
 * the fragment's view lifecycle. handleCancelResult shows a progress dialog while loading. On
 * success it flags the pickup delayed count for refresh, reloads the orders, and drops the
 * selected orders from the adapter before clearing the selection. A failure shows the server
 * message. The order and return callbacks are empty.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.cylezo.cylezo.api.request.CancelOrderRequest
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.ui.dialog.CancelOrderDialog
import com.cylezo.cylezo.revamp.utility.OrderHelper
import com.cylezo.cylezo.revamp.utility.ViewUtils

class PickupCancelShipmentListener(
    private val fragment: PickupDelayedEscalationFragment,
    private val orders: HashMap<Int, OrderItem>,
    private val selectedShipments: HashMap<Int, OrderItem>
) : CancelOrderDialog.CancelOrderListener {

    override fun onCancelShipment() {
        fragment.getCancelOrderDialog()?.dismiss()
        val cancelOrderRequest = CancelOrderRequest()
        val ids = ArrayList<Long>()
        for ((_, value) in orders) {
            ids.add(value.id)
        }
        cancelOrderRequest.ids = ids
        fragment.deliveryViewModelOf().cancelShipment(cancelOrderRequest)
            .observe(fragment.viewLifecycleOwner) { resource ->
                handleCancelResult(fragment, selectedShipments, resource)
            }
    }

    private fun handleCancelResult(
        fragment: PickupDelayedEscalationFragment,
        selectedShipments: HashMap<Int, OrderItem>,
        resource: Resource<*>
    ) {
        // The action mode ends on every emitted status, before the status is checked.
        fragment.getActionMode()?.finish()
        if (resource.status == Resource.Status.LOADING) {
            fragment.showProgressDialog("Cancelling Shipments")
        } else if (resource.status == Resource.Status.SUCCESS) {
            fragment.dismissProgressDialog()
            OrderHelper.setRefreshPickupDelayedCount(fragment.sharedPreferences, true)
            if (selectedShipments.size > 1) {
                fragment.logBulkAction("yes", "cancel_shipment")
            }
            ViewUtils.showToast(fragment.getBindingOf().baseLayout, "Order Cancelled successfully")
            fragment.reloadOrders()
            // Clearing comes after removal so that the adapter still receives the selected
            // entries.
            fragment.getOrdersAdapter().removeItems(fragment.getSelectedOrders())
            fragment.getSelectedOrders().clear()
        } else if (resource.status == Resource.Status.FAILURE || resource.status == Resource.Status.ERROR) {
            fragment.dismissProgressDialog()
            if (selectedShipments.size > 1) {
                // Logged as a bulk failure only when more than one shipment was selected.
                fragment.logBulkAction("no", "cancel_shipment")
            }
            ViewUtils.showToast(
                fragment.getBindingOf().baseLayout,
                resource.error?.errorMessage ?: ""
            )
        }
    }

    override fun onCancelOrder() {
    }

    override fun onCancelReturn() {
    }
}
