/*
 * Responds to the cancel-shipment choice in CancelOrderDialog for DeliveryDelayedEscalations by
 * sending the selected orders' ids to the view model's cancelShipments and reacting to each
 * Resource status. Unlike the order callbacks, it shows the progress dialog before making the
 * call. On success under a ShipmentsFragment parent, it also removes the fragment's selected
 * shipments from the adapter and empties that selection. onCancelOrder and onCancelReturn do
 * nothing.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.cylezo.cylezo.api.request.CancelOrderRequest
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.ui.dialog.CancelOrderDialog
import com.cylezo.cylezo.revamp.ui.fragments.shipmentslisting.ShipmentsFragment
import com.cylezo.cylezo.revamp.utility.ViewUtils

class CancelShipmentCallback(
    private val escalations: DeliveryDelayedEscalations,
    private val selectedOrders: HashMap<Int, OrderItem>,
    private val selectedShipments: HashMap<Int, OrderItem>
) : CancelOrderDialog.CancelOrderListener {
    override fun onCancelShipment() {
        escalations.cancelDialog?.dismiss()
        val cancelOrderRequest = CancelOrderRequest()
        val ids = ArrayList<Long>()
        for ((_, v) in selectedOrders) {
            ids.add(v.id)
        }
        cancelOrderRequest.ids = ids
        // The dialog is shown up front, so the LOADING branch below only finishes the loading
        // indicator and never opens a second progress dialog.
        escalations.showProgressDialog("Cancelling Shipments")
        escalations.getViewModel().cancelShipments(cancelOrderRequest)
            .observe(escalations.viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        escalations.loadingIndicator?.finish()
                        escalations.dismissProgressDialog()
                        // Tracking uses the size of the selectedShipments map passed to this
                        // callback.
                        if (selectedShipments.size > 1) {
                            escalations.trackBulkAction("yes", "cancel_shipment")
                        }
                        ViewUtils.showToast(escalations.binding.baseLayout, "Order Cancelled successfully")
                        escalations.applySearch("")
                        val parent = escalations.parentFragment
                        if(parent is ShipmentsFragment){
                            parent.refreshAll()
                            // Items are removed from the adapter before the selection is cleared;
                            // reversing these two calls would pass an empty map to removeItems.
                            escalations.adapter.removeItems(escalations.selectedShipments)
                            escalations.selectedShipments.clear()
                        }

                    }

                    Resource.Status.ERROR, Resource.Status.FAILURE -> {
                        escalations.loadingIndicator?.finish()
                        escalations.dismissProgressDialog()
                        if (selectedShipments.size > 1) {
                            escalations.trackBulkAction("no", "cancel_shipment")
                        }
                        // A null error or null message shows an empty toast.
                        val error = resource.error?.errorMessage ?: ""
                        ViewUtils.showToast(escalations.binding.baseLayout, error)
                    }

                    Resource.Status.LOADING -> {
                        escalations.loadingIndicator?.finish()
                    }
                    else -> {}
                }

            }
    }

    override fun onCancelOrder() {}
    override fun onCancelReturn() {}
}
