/*
 * Cancels all selected orders in one request when the cancel dialog reports an order choice, and
 * shows the outcome on the listing fragment. The order ids come from selectedOrders.
 * selectedShipments only decides whether a bulk analytics event is logged. The return and shipment
 * callbacks are empty, so this listener handles only plain order cancellation.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.cylezo.cylezo.R
import com.microsoft.clarity.xp.CommonMessages
import com.cylezo.cylezo.api.request.CancelOrderRequest
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.ui.dialog.CancelOrderDialog
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.ViewUtils

internal class CancelOrdersListener(
    private val fragment: BaseOrderListingFragment,
    private val selectedOrders: HashMap<Int, OrderItem>,
    private val selectedShipments: HashMap<Int, OrderItem>
) : CancelOrderDialog.CancelOrderListener {
    override fun onCancelReturn() {
    }

    override fun onCancelOrder() {
        fragment.cancelOrderDialog?.dismiss()
        val cancelOrderRequest = CancelOrderRequest()

        val orderIds = ArrayList<Long>()
        selectedOrders.forEach {
            orderIds.add(it.value.id)
        }
        cancelOrderRequest.ids = orderIds
        // The count is kept on the fragment so the success snackbar can show it. For example,
        // three selected orders give a position of 3. An empty selection still sends a request,
        // with no ids.
        fragment.position = orderIds.size
        fragment.ordersViewModel.cancelOrders(cancelOrderRequest).observe(
            fragment.viewLifecycleOwner, { resource ->
                fragment.actionMode?.finish()
                when (resource.status) {
                    Resource.Status.LOADING -> {
                        fragment.showProgressDialog("Cancelling Orders")
                    }
                    Resource.Status.SUCCESS -> {
                        fragment.dismissProgressDialog()
                        // Only selections of more than one shipment log the bulk event. With a
                        // single shipment selected, nothing is logged.
                        if (selectedShipments.size > 1) fragment.bulkActionEvent("yes", "cancel_order")

                        with(Helper) { fragment.sharedPreferences.setNewOrderProcessingRefresh() }
                        ViewUtils.showSnackbar(fragment.binding.baseShipment, fragment.getString(R.string.orders_cancelled_count, fragment.position))
                        fragment.refreshOrders2()
                    }
                    Resource.Status.FAILURE, Resource.Status.ERROR -> {
                        fragment.dismissProgressDialog()
                        if (selectedShipments.size > 1) fragment.bulkActionEvent("no", "cancel_order")
                        ViewUtils.showSnackbar(fragment.binding.baseShipment, resource.error?.errorMessage?:"")

                    }
                    else -> {}
                }
            })
    }

    override fun onCancelShipment() {
    }
}
