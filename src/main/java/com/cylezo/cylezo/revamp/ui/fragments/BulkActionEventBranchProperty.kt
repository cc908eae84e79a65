package com.cylezo.cylezo.revamp.ui.fragments

/**
 * Event properties for a bulk action; the description is only added when it is not empty.
 */
internal class BulkActionEventBranchProperty(success: String, action: String, description: String) :
    HashMap<String, String>() {
    init {
        put("success", success)
        put("action", action)
        // An empty description is left out, so the key is absent instead of holding an empty
        // value.
        if (description.isNotEmpty()) put("description", description)
    }
}
