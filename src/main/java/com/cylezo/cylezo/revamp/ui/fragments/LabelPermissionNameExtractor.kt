/*
 * Keeps only the segment after the final dot, so "a.b.C" yields "C". Because split always returns
 * at least one part, last() cannot throw.
 */
package com.cylezo.cylezo.revamp.ui.fragments

internal object LabelPermissionNameExtractor : (String) -> CharSequence {
    override fun invoke(permission: String): CharSequence {
        return permission.split(".").last()
    }
}
