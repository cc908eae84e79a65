/*
 * Handles the cancel-order choice from the cancel dialog. It closes the dialog, gathers the id of
 * each entry in selectedOrders into a CancelOrderRequest, and observes the view model's
 * cancelOrder result on the host's view lifecycle. Each emitted Resource goes to
 * handleCancelResult. That method ends the action mode and shows or hides progress. It logs a bulk
 * outcome when more than one shipment is selected, toasts the result, and on success reruns the
 * search and refreshes a ShipmentsFragment parent. The return and shipment callbacks do nothing
 * here.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.cylezo.cylezo.api.request.CancelOrderRequest
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.ui.dialog.CancelOrderDialog
import com.cylezo.cylezo.revamp.ui.fragments.shipmentslisting.ShipmentsFragment
import com.cylezo.cylezo.revamp.utility.ViewUtils

class CancelOrderListener(
    private val instructions: UpdateNDRInstructions,
    private val selectedOrders: HashMap<Int, OrderItem>,
    private val selectedShipments: HashMap<Int, OrderItem>,
): CancelOrderDialog.CancelOrderListener {

    override fun onCancelReturn() {

    }

    override fun onCancelOrder() {
        val cancelOrderDialog = instructions.getCancelOrderDialog()
        cancelOrderDialog?.dismiss()
        val request = CancelOrderRequest()
        // Ids come from the map values only; keys are ignored and the order follows HashMap
        // iteration.
        val orderIds = arrayListOf<Long>()
        selectedOrders.entries.forEach {
            orderIds.add(it.value.id)
        }
        request.ids = orderIds
        instructions.getViewModel().cancelOrder(request)
            .observe(instructions.viewLifecycleOwner) {
                handleCancelResult(instructions, selectedShipments, it)
            }
    }

    override fun onCancelShipment() {

    }

    private fun handleCancelResult(
        instructions: UpdateNDRInstructions,
        selectedShipments: HashMap<Int, OrderItem>,
        resource: Resource<*>
    ) {
        // This runs on every emission, LOADING included, so the action mode ends as soon as the
        // first status arrives.
        instructions.getActionModeOf()?.finish()
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                instructions.dismissProgressDialog()
                // The log depends on the size of selectedShipments, not of the orders sent, so a
                // single selected shipment logs nothing.
                if (selectedShipments.size > 1) {
                    instructions.logBulkActionFor("yes", "cancel_order")
                }
                ViewUtils.showToast(instructions.getBindingOf().baseLayout, "Order Cancelled successfully")
                // An empty query reruns the search before a ShipmentsFragment parent, if any, is
                // also refreshed.
                instructions.searchOrders("")
                if (instructions.parentFragment is ShipmentsFragment) {
                    (instructions.parentFragment as ShipmentsFragment).refreshAll()
                }
            }
            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                instructions.dismissProgressDialog()
                if (selectedShipments.size > 1) {
                    instructions.logBulkActionFor("no", "cancel_order")
                }
                // With no error message on the resource, the toast text falls back to an empty
                // string.
                ViewUtils.showToast(instructions.getBindingOf().baseLayout, resource.error?.errorMessage ?: "")
            }
            Resource.Status.LOADING -> {
                instructions.showProgressDialog("Cancelling Orders")
            }
            else -> {}
        }

    }
}
