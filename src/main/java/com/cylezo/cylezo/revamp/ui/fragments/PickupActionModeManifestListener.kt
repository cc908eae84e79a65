/*
 * Passes the orders picked in GenerateManifestDialog straight to the fragment's
 * invokeGenerateManifestForOrders; PickupManifestClickHandler hands an instance of it to that
 * dialog.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.ui.dialog.GenerateManifestDialog

class PickupActionModeManifestListener(
    private val fragment: PickupDelayedEscalationFragment
) : GenerateManifestDialog.ManifestSelectionListener {
    override fun onItemsSelected(ordersSelected: ArrayList<OrderItem>) {
        fragment.invokeGenerateManifestForOrders(ordersSelected)
    }
}
