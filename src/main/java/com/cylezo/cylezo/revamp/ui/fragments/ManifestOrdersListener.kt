/*
 * Passes the orders chosen in the GenerateManifestDialog opened by ManifestActionClick unchanged
 * to the host's requestManifestsFor.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.ui.dialog.GenerateManifestDialog

class ManifestOrdersListener(val instructions: UpdateNDRInstructions) : GenerateManifestDialog.ManifestSelectionListener {

    override fun onItemsSelected(ordersSelected: ArrayList<OrderItem>) {
        instructions.requestManifestsFor(ordersSelected)
    }
}
