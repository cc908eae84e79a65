/*
 * Yields the text after the last dot, or the whole text without dots.
 */
package com.cylezo.cylezo.dialog

private object LastDotSegment8 : Function1<String, CharSequence> {
    override fun invoke(text: String): CharSequence {
        return text.split(".").last()
    }
}
