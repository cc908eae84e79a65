package com.microsoft.clarity.xp

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Shows short messages as a Snackbar on a view. */
object SnackbarHelper {

    /** Shows message in a long Snackbar anchored on view; nothing without a view. */
    @JvmStatic
    fun b(view: View?, message: String?) {
        if (view == null) return
        Snackbar.make(view, message ?: "", Snackbar.LENGTH_LONG).show()
    }
}
