/*
 * Maps a ChannelErrorItem to its error text, for code that expects a function from the item to a
 * CharSequence.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import com.microsoft.clarity.ko.ChannelErrorItem

internal object ErrorTextExtractor : (ChannelErrorItem) -> CharSequence {
    override fun invoke(shopalystError: ChannelErrorItem): CharSequence {
        return shopalystError.error
    }
}
