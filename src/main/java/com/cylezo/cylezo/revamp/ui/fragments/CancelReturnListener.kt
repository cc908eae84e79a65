package com.cylezo.cylezo.revamp.ui.fragments

import com.microsoft.clarity.xp.u0
import com.cylezo.cylezo.api.request.CancelOrderRequest
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.ui.dialog.CancelOrderDialog
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.utility.ViewUtils

/**
 * Handles only return cancellation; the other two callbacks do nothing here.
 */
internal class CancelReturnListener(
    private val fragment: BaseOrderListingFragment,
    private val selectedOrders: HashMap<Int, OrderItem>,
    private val selectedShipments: HashMap<Int, OrderItem>
) : CancelOrderDialog.CancelOrderListener {
    override fun onCancelReturn() {
        // Cancel the selected orders as returns, also on the sales channel
        fragment.cancelOrderDialog?.dismiss()
        val cancelOrderRequest = CancelOrderRequest()

        val orderIds = ArrayList<Long>()
        // Both flags are 1 so the orders are cancelled as returns and also on the sales channel.
        cancelOrderRequest.isReturn = 1
        cancelOrderRequest.cancelOnChannel = 1
        selectedOrders.forEach {
            orderIds.add(it.value.id)
        }
        cancelOrderRequest.ids = orderIds
        // The count is stored before the call so the success snackbar reports the number of orders
        // sent.
        fragment.position = orderIds.size
        fragment.ordersViewModel.cancelOrders(cancelOrderRequest).observe(
            fragment.viewLifecycleOwner, { resource ->
                fragment.actionMode?.a()
                when (resource.status) {
                    Resource.Status.LOADING -> {
                        fragment.showProgressDialog("Cancelling Orders")
                    }
                    Resource.Status.SUCCESS -> {
                        fragment.dismissProgressDialog()
                        // Only more than one selected shipment counts as a bulk action, so a
                        // single cancel is not logged.
                        if (selectedShipments.size > 1) fragment.bulkActionEvent(
                            "yes",
                            "cancel_return"
                        )
                        // The progress dialog was already dismissed two lines above, so dismissing
                        // it here has no further effect.
                        fragment.dismissProgressDialog()
                        // Sets the refresh flag before refreshOrders2 so other listings reload
                        // too.
                        Helper.setNewOrderProcessingRefresh(fragment.sharedPreferences)

                        ViewUtils.showSnackbar(
                            fragment.binding.baseShipment,
                            u0.b(fragment.position)
                        )
                        fragment.refreshOrders2()
                    }
                    Resource.Status.FAILURE, Resource.Status.ERROR -> {
                        fragment.dismissProgressDialog()
                        if (selectedShipments.size > 1) fragment.bulkActionEvent(
                            "no",
                            "cancel_return"
                        )

                        // With no error message the snackbar shows an empty string.
                        ViewUtils.showSnackbar(
                            fragment.binding.baseShipment,
                            resource.error?.errorMessage ?: ""
                        )

                    }
                    else -> {}
                }
            })
    }

    override fun onCancelOrder() {
    }

    override fun onCancelShipment() {
    }
}
