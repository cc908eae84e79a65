package com.cylezo.cylezo.revamp.ui.fragments.kyc

/**
 * Returns the text after the last dot, e.g. "a.b.jpg" gives "jpg"; with no dot it returns the
 * whole string.
 */
private object FileExtensionTransform12 : (kotlin.String) -> kotlin.CharSequence {
    override fun invoke(it: String) = it.split(".").last()
}
