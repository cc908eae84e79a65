/*
 * Does the same forwarding as GenerateManifestCallback: orders picked in GenerateManifestDialog go
 * straight to generateManifest on the escalations fragment. ManifestClickHandler installs this
 * callback.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.ui.dialog.GenerateManifestDialog

class ManifestSelectionCallback(private val escalations: DeliveryDelayedEscalations): GenerateManifestDialog.ManifestSelectionListener {
    override fun onItemsSelected(ordersSelected: ArrayList<OrderItem>) {
        escalations.generateManifest(ordersSelected)
    }
}
