/*
 * Passes the orders the user picks in GenerateManifestDialog straight to the escalations
 * fragment's generateManifest, adding no filtering or state of its own.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.ui.dialog.GenerateManifestDialog

class GenerateManifestCallback(private val escalations: DeliveryDelayedEscalations): GenerateManifestDialog.ManifestSelectionListener {
    override fun onItemsSelected(ordersSelected: ArrayList<OrderItem>) {
        escalations.generateManifest(ordersSelected)
    }
}
