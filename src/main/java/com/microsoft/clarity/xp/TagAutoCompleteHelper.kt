package com.microsoft.clarity.xp

import android.view.View

/** Shows and hides views (GONE when hidden). */
object TagAutoCompleteHelper {
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }
}
