/*
 * Yields the final dot-separated segment; text without dots comes back whole.
 */
package com.cylezo.cylezo.dialog

internal object LastDotSegment2 : Function1<String, CharSequence> {

    override fun invoke(it: String) = it.split(".").last()
}
