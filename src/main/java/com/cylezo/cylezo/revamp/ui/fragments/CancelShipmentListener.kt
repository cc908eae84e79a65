/*
 * Handles the cancel-shipment choice from the cancel dialog. It closes the dialog and builds a
 * CancelOrderRequest from the ids in selectedOrders. It shows a progress dialog and observes the
 * view model's cancelShipment result on the host's view lifecycle. handleCancelResult ends the
 * action mode on each emission and logs a bulk outcome when more than one shipment is selected. On
 * success it reruns the search with an empty query. Only when the parent is a ShipmentsFragment
 * does it also refresh that parent and drop the host's selected orders from the adapter. The order
 * and return callbacks are empty.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.cylezo.cylezo.api.request.CancelOrderRequest
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.ui.dialog.CancelOrderDialog
import com.cylezo.cylezo.revamp.ui.fragments.shipmentslisting.ShipmentsFragment
import com.cylezo.cylezo.revamp.utility.ViewUtils

class CancelShipmentListener(
    private val instructions: UpdateNDRInstructions,
    private val selectedOrders: HashMap<Int, OrderItem>,
    private val selectedShipments: HashMap<Int, OrderItem>,
): CancelOrderDialog.CancelOrderListener {

    override fun onCancelReturn() {

    }

    override fun onCancelOrder() {

    }

    override fun onCancelShipment() {
        val cancelOrderDialog = instructions.getCancelOrderDialog()
        cancelOrderDialog?.dismiss()
        val request = CancelOrderRequest()
        val orderIds = arrayListOf<Long>()
        selectedOrders.entries.forEach {
            orderIds.add(it.value.id)
        }
        request.ids = orderIds
        // The progress dialog is shown here because handleCancelResult has no LOADING branch;
        // LOADING falls into the empty else.
        instructions.showProgressDialog("Cancelling Shipments")
        instructions.getViewModel().cancelShipment(request)
            .observe(instructions.viewLifecycleOwner) {
                handleCancelResult(instructions, selectedShipments, it)
            }
    }

    private fun handleCancelResult(
        instructions: UpdateNDRInstructions,
        selectedShipments: HashMap<Int, OrderItem>,
        resource: Resource<*>
    ) {
        // This runs on every emission, so a LOADING emission also ends the action mode.
        instructions.getActionModeOf()?.finish()
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                instructions.dismissProgressDialog()
                if (selectedShipments.size > 1) {
                    instructions.logBulkActionFor("yes", "cancel_shipment")
                }
                ViewUtils.showToast(instructions.getBindingOf().baseLayout, "Order Cancelled successfully")
                instructions.searchOrders("")
                if (instructions.parentFragment is ShipmentsFragment) {
                    (instructions.parentFragment as ShipmentsFragment).refreshAll()
                    // Removal and clearing happen only for a ShipmentsFragment parent; under any
                    // other parent the selection stays filled.
                    instructions.getOrdersAdapterOf().removeItems(instructions.getSelectedOrders())
                    // The selection is cleared only after removeItems has been given it.
                    instructions.getSelectedOrders().clear()
                }
            }
            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                instructions.dismissProgressDialog()
                if (selectedShipments.size > 1) {
                    instructions.logBulkActionFor("no", "cancel_shipment")
                }
                ViewUtils.showToast(instructions.getBindingOf().baseLayout, resource.error?.errorMessage ?: "")
            }
            else -> {}
        }
    }
}
