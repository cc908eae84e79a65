/*
 * A string-to-string map preloaded with "success" and "action" entries taken from its two
 * constructor arguments.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import java.util.HashMap

class BulkActionEventProperties (success: String, action: String) : HashMap<String, String>() {
    init {
        put("success", success)
        put("action", action)
    }
}
