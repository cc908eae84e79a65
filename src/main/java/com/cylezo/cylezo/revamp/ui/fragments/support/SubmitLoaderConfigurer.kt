/*
 * Configures a progress button's loader to replace the button text with the please-wait string and
 * to use a fixed progress color.
 */
package com.cylezo.cylezo.revamp.ui.fragments.support

import com.github.razir.progressbutton.ProgressParams
import com.cylezo.cylezo.R

internal object SubmitLoaderConfigurer : (ProgressParams) -> Unit {
    override fun invoke(loader: ProgressParams) {
        loader.buttonTextRes = R.string.please_wait
        loader.progressColor = -1
    }
}
