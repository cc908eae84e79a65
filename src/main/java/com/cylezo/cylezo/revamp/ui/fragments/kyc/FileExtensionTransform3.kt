package com.cylezo.cylezo.revamp.ui.fragments.kyc

/**
 * Returns the text after the last dot, e.g. "scan.png" gives "png"; with no dot it returns the
 * whole string.
 */
private object FileExtensionTransform3 : (kotlin.String) -> kotlin.CharSequence {
    override fun invoke(it: String) = it.split(".").last()
}
