package com.microsoft.clarity.progress

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress

/** What [animatePb] shows in the button while the progress runs. */
class ProgressButtonText {
    @StringRes
    internal var textRes: Int? = null
    @ColorRes
    internal var colorRes: Int? = null

    fun setText(@StringRes res: Int) {
        textRes = res
    }

    fun setTextColorId(@ColorRes res: Int) {
        colorRes = res
    }
}

/** Shows a progress spinner in the button, with the text set in [config] beside it. */
fun TextView.animatePb(config: ProgressButtonText.() -> Unit) {
    val text = ProgressButtonText().apply(config)
    showProgress {
        buttonTextRes = text.textRes
        progressColorRes = text.colorRes
    }
}

/** Removes the spinner that [animatePb] added and puts [text] back on the button. */
fun TextView.animatePbRevert(text: String) {
    hideProgress(text)
}
