/*
 * Builds a string map holding the given success and action values.
 */
package com.cylezo.cylezo.revamp.ui.fragments

class BulkActionEventMap(success: String, action: String): HashMap<String, String>(){
    init {
        put("success", success)
        put("action", action)
    }
}
