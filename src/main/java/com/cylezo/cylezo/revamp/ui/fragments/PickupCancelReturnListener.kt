/*
 * Cancels the selected orders as returns. onCancelReturn builds a cancel request with isReturn and
 * cancelOnChannel set to 1, sends it through the delivery view model's cancelOrder, and observes
 * the result on the fragment's view lifecycle. handleCancelResult turns each status into the
 * progress dialog, a toast and bulk logging. On success it refreshes the list through the parent
 * OrdersFragment rather than reloading this fragment. The order and shipment callbacks do nothing
 * here.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.cylezo.cylezo.api.request.CancelOrderRequest
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.ui.dialog.CancelOrderDialog
import com.cylezo.cylezo.revamp.ui.fragments.orderslisting.OrdersFragment
import com.cylezo.cylezo.revamp.utility.OrderHelper
import com.cylezo.cylezo.revamp.utility.ViewUtils

class PickupCancelReturnListener(
    private val fragment: PickupDelayedEscalationFragment,
    private val orders: HashMap<Int, OrderItem>,
    private val selectedShipments: HashMap<Int, OrderItem>
) : CancelOrderDialog.CancelOrderListener {

    override fun onCancelReturn() {
        fragment.getCancelOrderDialog()?.dismiss()
        val cancelOrderRequest = CancelOrderRequest()
        val ids = ArrayList<Long>()
        // These two flags set this request apart from the one sent for a plain order cancel; the
        // id list is still filled from the values of the orders map.
        cancelOrderRequest.isReturn = 1
        cancelOrderRequest.cancelOnChannel = 1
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
        // This is called for each status, so the action mode ends on the first one, even when that
        // status is LOADING.
        fragment.getActionMode()?.finish()
        if (resource.status == Resource.Status.SUCCESS) {
            fragment.dismissProgressDialog()
            OrderHelper.setRefreshPickupDelayedCount(fragment.sharedPreferences, true)
            if (selectedShipments.size > 1) {
                fragment.logBulkAction("yes", "cancel_return")
            }
            ViewUtils.showToast(fragment.getBindingOf().baseLayout, "Order Cancelled successfully")
            // The list is refreshed only when the parent is an OrdersFragment; under any other
            // parent, or with no parent, nothing is reloaded after success.
            val parentFragment = fragment.parentFragment
            if (parentFragment is OrdersFragment) {
                parentFragment.refreshOrdersList()
            }
        } else if (resource.status == Resource.Status.FAILURE || resource.status == Resource.Status.ERROR) {
            fragment.dismissProgressDialog()
            // A failure is logged as a bulk action only when more than one shipment was selected.
            if (selectedShipments.size > 1) {
                fragment.logBulkAction("no", "cancel_return")
            }
            ViewUtils.showToast(
                fragment.getBindingOf().baseLayout,
                resource.error?.errorMessage ?: ""
            )
        } else if (resource.status == Resource.Status.LOADING) {
            fragment.showProgressDialog("Cancelling Orders")
        }
    }

    override fun onCancelOrder() {
    }

    override fun onCancelShipment() {
    }
}
