/*
 * Cancels the selected orders as returns, with the return and channel flags set, for one of two
 * hosts: the order listing fragment or the NDR instructions screen. The private constructor stores
 * both hosts, but each public constructor fills exactly one and leaves the other null, and
 * onCancelReturn branches on which one is present. The listing path reports through snackbars and
 * refreshes the fragment's orders. The instructions path hands each status update to
 * handleCancelResult, which uses toasts and re-runs the search. The order and shipment callbacks
 * are empty.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.cylezo.cylezo.R
import com.microsoft.clarity.xp.CommonMessages
import com.cylezo.cylezo.api.request.CancelOrderRequest
import com.cylezo.cylezo.revamp.api.Resource
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.ui.dialog.CancelOrderDialog
import com.cylezo.cylezo.revamp.utility.Helper
import com.cylezo.cylezo.revamp.ui.fragments.orderslisting.OrdersFragment
import com.cylezo.cylezo.revamp.utility.ViewUtils

class CancelReturnListener private constructor(
    private val listing: BaseOrderListingFragment?,
    private val ndrInstructions: UpdateNDRInstructions?,
    private val selectedOrders: HashMap<Int, OrderItem>,
    private val selectedShipments: HashMap<Int, OrderItem>
) : CancelOrderDialog.CancelOrderListener {
    internal constructor(
        fragment: BaseOrderListingFragment,
        selectedOrders: HashMap<Int, OrderItem>,
        selectedShipments: HashMap<Int, OrderItem>
    ) : this(fragment, null, selectedOrders, selectedShipments)

    constructor(
        instructions: UpdateNDRInstructions,
        selectedOrders: HashMap<Int, OrderItem>,
        selectedShipments: HashMap<Int, OrderItem>,
    ) : this(null, instructions, selectedOrders, selectedShipments)

    /**
     * The instructions host is checked first, so the listing fragment would be skipped if both
     * were ever set. With neither host set, the call returns without doing anything.
     */
    override fun onCancelReturn() {
        val instructions = ndrInstructions
        if (instructions != null) {
            onCancelReturnFrom(instructions)
            return
        }
        val fragment = listing ?: return
        // Cancel the selected orders as returns, also on the sales channel
        fragment.cancelOrderDialog?.dismiss()
        val cancelOrderRequest = CancelOrderRequest()

        val orderIds = ArrayList<Long>()
        cancelOrderRequest.isReturn = 1
        cancelOrderRequest.cancelOnChannel = 1
        selectedOrders.forEach {
            orderIds.add(it.value.id)
        }
        cancelOrderRequest.ids = orderIds
        // Stores the number of ids for the success snackbar. For example, two selected orders show
        // a count of 2.
        fragment.position = orderIds.size
        fragment.ordersViewModel.cancelOrders(cancelOrderRequest).observe(
            fragment.viewLifecycleOwner, { resource ->
                fragment.actionMode?.finish()
                // The action mode has already been finished on every emission before this switch,
                // LOADING included, so selection mode ends as soon as the request starts.
                when (resource.status) {
                    Resource.Status.LOADING -> {
                        fragment.showProgressDialog("Cancelling Orders")
                    }
                    Resource.Status.SUCCESS -> {
                        fragment.dismissProgressDialog()
                        // The bulk event is logged only when more than one shipment is selected,
                        // although the ids sent come from selectedOrders.
                        if (selectedShipments.size > 1) fragment.bulkActionEvent(
                            "yes",
                            "cancel_return"
                        )
                        fragment.dismissProgressDialog()
                        with(Helper) { fragment.sharedPreferences.setNewOrderProcessingRefresh() }

                        ViewUtils.showSnackbar(
                            fragment.binding.baseShipment,
                            fragment.getString(R.string.orders_cancelled_count, fragment.position)
                        )
                        fragment.refreshOrders2()
                    }
                    Resource.Status.FAILURE, Resource.Status.ERROR -> {
                        fragment.dismissProgressDialog()
                        if (selectedShipments.size > 1) fragment.bulkActionEvent(
                            "no",
                            "cancel_return"
                        )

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

    /**
     * Builds the same return-cancellation request as the listing path. It sends the request
     * through the instructions screen's view model and ties the observer to that screen's view
     * lifecycle owner.
     */
    private fun onCancelReturnFrom(instructions: UpdateNDRInstructions) {
        val dialog = instructions.getCancelOrderDialog()
        dialog?.dismiss()
        val request = CancelOrderRequest()
        val orderIds = arrayListOf<Long>()
        request.isReturn = 1
        request.cancelOnChannel = 1
        selectedOrders.entries.forEach {
            orderIds.add(it.value.id)
        }
        request.ids = orderIds
        instructions.getViewModel().cancelOrder(request)
            .observe(instructions.viewLifecycleOwner) {
                handleCancelResult(instructions, selectedShipments, it)
            }
    }

    /**
     * Handles status for the instructions screen the way the listing path does. The action mode
     * ends on every emission, LOADING shows the progress dialog, and results appear as toasts
     * instead of snackbars. The selectedShipments parameter is the same map the listener holds.
     */
    private fun handleCancelResult(
        instructions: UpdateNDRInstructions,
        selectedShipments: HashMap<Int, OrderItem>,
        resource: Resource<*>
    ) {
        instructions.getActionModeOf()?.finish()
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                instructions.dismissProgressDialog()
                if (selectedShipments.size > 1) {
                    instructions.logBulkActionFor("yes", "cancel_return")
                }
                ViewUtils.showToast(instructions.getBindingOf().baseLayout, "Order Cancelled successfully")
                // After success, an empty query reloads the screen's list. The parent is also
                // refreshed when it is an OrdersFragment.
                instructions.searchOrders("")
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
            else -> {}
        }

    }
}
