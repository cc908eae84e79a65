package com.cylezo.cylezo.revamp.ui.fragments.support

import com.microsoft.clarity.xa.f
import com.cylezo.cylezo.R

/**
 * Sets the loader's text to the please-wait string before showing it.
 */
internal object SubmitLoaderConfigurer : (f) -> Unit {
    override fun invoke(loader: f) {
        loader.g(R.string.please_wait)
        loader.o(-1)
    }
}
