package com.cylezo.cylezo.revamp.ui.fragments

import com.microsoft.clarity.ko.i6

/**
 * Maps each error to its message text, usable as a joinToString transform.
 */
internal object ErrorTextExtractor : (i6) -> CharSequence {
    override fun invoke(shopalystError: i6): CharSequence {
        return shopalystError.error
    }
}
