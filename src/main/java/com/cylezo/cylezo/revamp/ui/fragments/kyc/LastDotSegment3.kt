/*
 * Maps a string to the part after its last dot; a dotless string is returned unchanged.
 */
package com.cylezo.cylezo.revamp.ui.fragments.kyc

internal class LastDotSegment3 : Function1<String, CharSequence> {
    override fun invoke(it: String): CharSequence {
        return it.split(".").last()
    }

    companion object {
        val instance = LastDotSegment3()
    }
}
