package com.microsoft.clarity.dialog

import android.app.Activity
import com.microsoft.clarity.lr.AppProgressDialog

/**
 * The progress dialog of the base fragments: show(text) shows a non-cancelable spinner with text,
 * showCancelable(text, cancelable) lets the user close it or not, dismiss() closes it.
 */
class ProgressDialog(activity: Activity?) {

    private val dialog = AppProgressDialog(activity)

    fun show(text: String?) {
        dialog.c(text)
    }

    fun showCancelable(text: String?, cancelable: Boolean) {
        dialog.d(text, cancelable)
    }

    fun dismiss() {
        dialog.a()
    }
}
