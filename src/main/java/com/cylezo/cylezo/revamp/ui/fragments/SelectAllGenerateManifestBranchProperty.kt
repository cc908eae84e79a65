package com.cylezo.cylezo.revamp.ui.fragments

/**
 * Event properties for generating a manifest for all selected orders.
 */
internal class SelectAllGenerateManifestBranchProperty(success: String, orderCount: String) :
    HashMap<String, String>() {
    init {
        put("success", success)
        // The count is passed as a string because every value in this map is a String.
        put("order_count", orderCount)
    }
}
