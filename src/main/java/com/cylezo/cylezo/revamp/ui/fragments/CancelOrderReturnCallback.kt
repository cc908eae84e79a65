/*
 * Responds to the cancel-return choice in CancelOrderDialog for DeliveryDelayedEscalations. It
 * dismisses the dialog, builds a CancelOrderRequest from the selected orders with isReturn and
 * cancelOnChannel set to 1, and sends it through the fragment's view model. Each Resource status
 * that the returned LiveData emits then drives the fragment's progress dialog, loading indicator,
 * toast, search reset and, for an OrdersFragment parent, a refresh. onCancelOrder and
 * onCancelShipment do nothing.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.cylezo.cylezo.api.request.CancelOrderRequest
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.ui.dialog.CancelOrderDialog
import com.cylezo.cylezo.revamp.ui.fragments.orderslisting.OrdersFragment
import com.cylezo.cylezo.revamp.utility.ViewUtils

class CancelOrderReturnCallback(
    private val escalations: DeliveryDelayedEscalations,
    private val selectedOrders: HashMap<Int, OrderItem>,
    private val selectedShipments: HashMap<Int, OrderItem>
) : CancelOrderDialog.CancelOrderListener {
    override fun onCancelReturn() {
        escalations.cancelDialog?.dismiss()
        val cancelOrderRequest = CancelOrderRequest()
        val ids = ArrayList<Long>()
        cancelOrderRequest.isReturn = 1
        cancelOrderRequest.cancelOnChannel = 1
        // Only map values are read: with selected orders whose ids are 11 and 12, ids becomes [11,
        // 12] in the HashMap's iteration order.
        for ((_, v) in selectedOrders) {
            ids.add(v.id)
        }
        cancelOrderRequest.ids = ids

        // Observing with viewLifecycleOwner means emissions stop reaching this block once the
        // fragment's view is destroyed.
        escalations.getViewModel().cancelOrders(cancelOrderRequest).observe(escalations.viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    escalations.loadingIndicator?.finish()
                    escalations.dismissProgressDialog()
                    // Bulk-action tracking fires only when more than one shipment is selected.
                    if (selectedShipments.size > 1) {
                        escalations.trackBulkAction("yes", "cancel_return")
                    }
                    ViewUtils.showToast(escalations.binding.baseLayout, "Order Cancelled successfully")
                    escalations.applySearch("")
                    val parent = escalations.parentFragment
                    if(parent is OrdersFragment){
                        parent.refreshAll()
                    }
                }
                Resource.Status.ERROR, Resource.Status.FAILURE -> {
                    escalations.loadingIndicator?.finish()
                    escalations.dismissProgressDialog()
                    if (selectedShipments.size > 1) {
                        escalations.trackBulkAction("no", "cancel_return")
                    }
                    // A null error or null message leads to an empty toast.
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

    override fun onCancelOrder() {}
    override fun onCancelShipment() {}
}
