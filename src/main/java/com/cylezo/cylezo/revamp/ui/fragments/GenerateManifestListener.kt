/*
 * Forwards the orders chosen in a manifest dialog unchanged to the host's requestManifestsFor.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.ui.dialog.GenerateManifestDialog

class GenerateManifestListener(val instructions: UpdateNDRInstructions): GenerateManifestDialog.ManifestSelectionListener {

    override fun onItemsSelected(ordersSelected: ArrayList<OrderItem>) {
        instructions.requestManifestsFor(ordersSelected)
    }

}
