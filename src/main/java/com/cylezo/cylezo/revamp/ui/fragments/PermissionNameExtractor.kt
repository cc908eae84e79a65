package com.cylezo.cylezo.revamp.ui.fragments

internal object PermissionNameExtractor : (String) -> CharSequence {
    override fun invoke(permission: String): CharSequence {
        // Keeps the text after the last dot; with no dot, the whole string is returned.
        return permission.split(".").last()
    }
}
