/*
 * Builds a dialog in code with a spinner and a message side by side. show replaces any dialog
 * already held. dismiss closes the dialog only when it is still showing, then drops the reference.
 */
package com.microsoft.clarity.dialogs

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** Blocking progress dialog with a message (sign-up screen). */
class ProgressDialog(private val context: Context) {

    private var dialog: Dialog? = null

    fun show(message: String, cancelable: Boolean) {
        dismiss()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            // 16 dp in pixels, for example 48 px at density 3.0.
            val padding = (16 * context.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
            addView(TextView(context).apply {
                text = message
                setPadding(padding, 0, 0, 0)
            })
        }
        dialog = Dialog(context).apply {
            setContentView(content)
            setCancelable(cancelable)
            show()
        }
    }

    fun dismiss() {
        // A dialog that is already closed, for example by a back press when cancelable, is not
        // dismissed again.
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }
}
