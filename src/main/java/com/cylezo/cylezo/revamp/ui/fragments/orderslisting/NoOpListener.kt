package com.cylezo.cylezo.revamp.ui.fragments.orderslisting

import com.microsoft.clarity.xp.e

/**
 * Listener for callers that need an e.a but want no reaction.
 */
object NoOpListener : e.a {
    override fun a() = Unit
}
