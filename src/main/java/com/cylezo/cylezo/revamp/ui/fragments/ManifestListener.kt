/*
 * Forwards the orders chosen in the manifest selection dialog, unchanged, to the listing
 * fragment's generateManifest.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.cylezo.cylezo.revamp.apiModels.response.OrderItem
import com.cylezo.cylezo.revamp.ui.dialog.GenerateManifestDialog

internal class ManifestListener (private val fragment: BaseOrderListingFragment) : GenerateManifestDialog.ManifestSelectionListener {
    override fun onItemsSelected(ordersSelected: ArrayList<OrderItem>) {
        fragment.generateManifest(ordersSelected)
    }
}
