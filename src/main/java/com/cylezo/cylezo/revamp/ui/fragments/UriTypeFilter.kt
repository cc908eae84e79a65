/*
 * Predicate that accepts a value only when it is an android.net.Uri instance.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.net.Uri

internal object UriTypeFilter : (Any) -> Boolean {
    override fun invoke(value: Any): Boolean {
        return value is Uri
    }
}
