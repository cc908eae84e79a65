package com.cylezo.cylezo.revamp.ui.fragments.kyc

/**
 * Returns the text after the last dot, e.g. "doc.pdf" gives "pdf"; with no dot it returns the
 * whole string.
 */
private object FileExtensionTransform9 : (kotlin.String) -> kotlin.CharSequence {
    override fun invoke(it: String) = it.split(".").last()
}
