package com.cylezo.cylezo.revamp.ui.fragments

/**
 * Analytics payload with exactly two keys, success and action.
 */
class BulkActionEventMap(success: String, action: String) : HashMap<String, String>() {
    init {
        put("success", success)
        put("action", action)
    }
}
