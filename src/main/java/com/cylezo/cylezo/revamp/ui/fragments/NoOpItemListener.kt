package com.cylezo.cylezo.revamp.ui.fragments

import com.microsoft.clarity.qo.e

/**
 * Ignores every item event, for callers that require a listener.
 */
internal class NoOpItemListener : e {
    override fun H(type: Any, item: Any) = Unit
}
