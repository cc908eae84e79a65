/*
 * Forwards the orders chosen in GenerateManifestDialog to the fragment's
 * invokeGenerateManifestForOrders, adding no filtering or checks of its own.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.ui.dialog.GenerateManifestDialog

class PickupManifestSelectionListener(
    private val fragment: PickupDelayedEscalationFragment
) : GenerateManifestDialog.ManifestSelectionListener {
    override fun onItemsSelected(ordersSelected: ArrayList<OrderItem>) {
        fragment.invokeGenerateManifestForOrders(ordersSelected)
    }
}
