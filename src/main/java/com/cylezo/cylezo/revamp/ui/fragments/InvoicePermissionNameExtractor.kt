/*
 * Returns the text after the last dot, so "android.permission.CAMERA" gives "CAMERA" and a string
 * without dots comes back whole.
 */
package com.cylezo.cylezo.revamp.ui.fragments

internal object InvoicePermissionNameExtractor : (String) -> CharSequence {
    override fun invoke(permission: String): CharSequence {
        return permission.split(".").last()
    }
}
