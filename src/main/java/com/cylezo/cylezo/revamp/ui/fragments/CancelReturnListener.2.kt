package com.cylezo.cylezo.revamp.ui.fragments

import com.cylezo.cylezo.api.request.CancelOrderRequest
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.ui.dialog.CancelOrderDialog
import com.cylezo.cylezo.revamp.ui.fragments.orderslisting.OrdersFragment
import com.cylezo.cylezo.revamp.utility.ViewUtils

class CancelReturnListener(
    private val instructions: UpdateNDRInstructions,
    private val selectedOrders: HashMap<Int, OrderItem>,
    private val selectedShipments: HashMap<Int, OrderItem>,
) : CancelOrderDialog.CancelOrderListener {

    override fun onCancelReturn() {
        val dialog = instructions.getCancelOrderDialog()
        dialog?.dismiss()
        val request = CancelOrderRequest()
        val orderIds = arrayListOf<Long>()
        // Setting both flags to 1 is what turns the shared cancel request into a return cancel
        // that is also cancelled on the channel.
        request.isReturn = 1
        request.cancelOnChannel = 1
        selectedOrders.entries.forEach {
            orderIds.add(it.value.id)
        }
        request.ids = orderIds
        // This goes through the same cancelOrder call as a plain cancel; only the two flags above
        // tell the requests apart.
        instructions.getViewModel().cancelOrder(request)
            .observe(instructions.viewLifecycleOwner) {
                handleCancelResult(instructions, selectedShipments, it)
            }
    }

    override fun onCancelOrder() {
    }

    override fun onCancelShipment() {

    }

    private fun handleCancelResult(
        instructions: UpdateNDRInstructions,
        selectedShipments: HashMap<Int, OrderItem>,
        resource: Resource
    ) {
        instructions.getActionModeOf()?.a()
        when (resource.status) {
            // Success handling matches the order listener except for the "cancel_return" action
            // name and an OrdersFragment parent.
            Resource.Status.SUCCESS -> {
                instructions.dismissProgressDialog()
                if (selectedShipments.size > 1) {
                    instructions.logBulkActionFor("yes", "cancel_return")
                }
                ViewUtils.showToast(instructions.getBindingOf().baseLayout, "Order Cancelled successfully")
                instructions.searchOrders("")
                // The refresh happens only when this fragment sits inside OrdersFragment; any
                // other parent just gets the search reload.
                if (instructions.parentFragment is OrdersFragment) {
                    (instructions.parentFragment as OrdersFragment).refreshAll()
                }
            }
            Resource.Status.FAILURE, Resource.Status.ERROR -> {
                instructions.dismissProgressDialog()
                if (selectedShipments.size > 1) {
                    instructions.logBulkActionFor("no", "cancel_return")
                }
                ViewUtils.showToast(instructions.getBindingOf().baseLayout, resource.error?.errorMessage ?: "")
            }
            Resource.Status.LOADING -> {
                instructions.showProgressDialog("Cancelling Orders")
            }
        }

    }
}
