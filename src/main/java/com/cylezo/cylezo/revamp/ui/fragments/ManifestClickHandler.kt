/*
 * Handles a click on the manifest action of DeliveryDelayedEscalations by checking the statusCode
 * of the fragment's selected shipments. With one selected shipment it never opens a dialog:
 * statusCode 4 goes to skipCancelledOrder without finishing the action mode here, and any other
 * code shows an error and finishes it. With several shipments, GenerateManifestDialog opens only
 * if every one has statusCode 4 or 12. An empty selection does nothing.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.view.View
import androidx.appcompat.view.ActionMode
import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.ui.dialog.GenerateManifestDialog

class ManifestClickHandler(
    private val escalations: DeliveryDelayedEscalations,
    private val loadingIndicator: ActionMode) : (View) -> Unit {
    private fun handleManifestClick(it: View) {
        // A single selected shipment
        if (escalations.selectedShipments.size == 1) {
            for ((k, v) in escalations.selectedShipments) {
                if (v.statusCode == 4) {
                    escalations.skipCancelledOrder()
                    continue
                }
                // isAdded guards requireActivity, which throws IllegalStateException when the
                // fragment is not attached.
                if (escalations.isAdded) {
                    escalations.showErrorMessage(
                        escalations.requireActivity().findViewById(android.R.id.content),
                        "Please schedule your orders for pickup before generating manifest"
                    )
                }
                loadingIndicator.finish()
            }

        } else if (escalations.selectedShipments.size > 1) {
            val orders = ArrayList<OrderItem>()
            var shouldOpenDialog = false
            escalations.selectedShipments.let { it1 ->
                for ((k, v) in it1) {
                    // Example: statuses 4, 12 and 7 in iteration order add the first two items.
                    // The 7 then shows the error, finishes the action mode, resets
                    // shouldOpenDialog and stops the loop, so no dialog opens even though orders
                    // is not empty.
                    if (v.statusCode == 4 || v.statusCode == 12) {
                        orders.add(v)
                        shouldOpenDialog = true
                    } else {
                        // Orders selected with other statuses then return
                        if (escalations.isAdded) {
                            escalations.showErrorMessage(
                                escalations.requireActivity().findViewById(android.R.id.content),
                                "Please schedule your orders for pickup before generating manifest"
                            )
                        }
                        loadingIndicator.finish()
                        shouldOpenDialog = false
                        break
                    }
                }
            }
            if (shouldOpenDialog) {
                val generateLabelDialog = GenerateManifestDialog()
                // Confirmed picks reach generateManifest through ManifestSelectionCallback.
                generateLabelDialog.setManifestData(
                    orders,
                    ManifestSelectionCallback(escalations)
                )
                generateLabelDialog.show(escalations.childFragmentManager, "TAG")
            }
        }
    }

    override fun invoke(view: View) {
        handleManifestClick(view)
    }

}
