/*
 * Responds to the cancel-order choice in CancelOrderDialog for DeliveryDelayedEscalations. It
 * dismisses the dialog, sends a CancelOrderRequest holding the ids of the selected orders with no
 * return or channel flags set here, and reacts to each Resource status from the view model's
 * LiveData. Success clears the search and refreshes a ShipmentsFragment parent, and failure shows
 * the server's message. onCancelReturn and onCancelShipment do nothing.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.cylezo.cylezo.api.request.CancelOrderRequest
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.ui.dialog.CancelOrderDialog
import com.cylezo.cylezo.revamp.ui.fragments.shipmentslisting.ShipmentsFragment
import com.cylezo.cylezo.revamp.utility.ViewUtils

class CancelOrderShipmentsCallback(
    private val escalations: DeliveryDelayedEscalations,
    private val selectedOrders: HashMap<Int, OrderItem>,
    private val selectedShipments: HashMap<Int, OrderItem>
) : CancelOrderDialog.CancelOrderListener {
    override fun onCancelOrder() {
        escalations.cancelDialog?.dismiss()
        val cancelOrderRequest = CancelOrderRequest()
        val ids = ArrayList<Long>()
        // Map keys are ignored, so the request carries one id per selected order value.
        for ((_, v) in selectedOrders) {
            ids.add(v.id)
        }
        cancelOrderRequest.ids = ids
        // No progress dialog is shown before the call; it first appears when LOADING is emitted,
        // and SUCCESS, ERROR or FAILURE dismiss it.
        escalations.getViewModel().cancelOrders(cancelOrderRequest).observe(escalations.viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    escalations.loadingIndicator?.finish()
                    escalations.dismissProgressDialog()
                    // This counts as a bulk action only when more than one shipment is selected.
                    if (selectedShipments.size > 1) {
                        escalations.trackBulkAction("yes", "cancel_order")
                    }
                    ViewUtils.showToast(escalations.binding.baseLayout, "Order Cancelled successfully")
                    escalations.applySearch("")
                    val parent = escalations.parentFragment
                    // A parent of any other type gets no refresh.
                    if(parent is ShipmentsFragment){
                        parent.refreshAll()
                    }
                }
                Resource.Status.ERROR, Resource.Status.FAILURE -> {
                    escalations.loadingIndicator?.finish()
                    escalations.dismissProgressDialog()
                    if (selectedShipments.size > 1) {
                        escalations.trackBulkAction("no", "cancel_order")
                    }
                    val error = resource.error?.errorMessage ?: ""
                    ViewUtils.showToast(escalations.binding.baseLayout, error)
                }
                Resource.Status.LOADING -> {
                    escalations.loadingIndicator?.finish()
                    escalations.showProgressDialog("Cancelling Orders")
                }
                else -> {}
            }
        }
    }

    override fun onCancelReturn() {}
    override fun onCancelShipment() {}
}
