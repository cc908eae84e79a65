/*
 * Builds a title-less dialog in code that holds a spinner and a message. showLoading replaces any
 * dialog it is already showing with a new one, and dismissLoading closes and forgets it.
 */
package com.microsoft.clarity.dialogs

import android.app.Dialog
import android.content.Context
import android.util.TypedValue
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A small blocking dialog with a spinner and a message, shown while a request runs. */
class LoadingDialog(private val context: Context) {

    private var dialog: Dialog? = null

    fun showLoading(message: String, cancelable: Boolean) {
        // Closes the previous dialog first, so only one is ever held and none is left on screen
        // without a reference.
        dismissLoading()
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
            addView(TextView(context).apply {
                text = message
                setPadding(padding, 0, 0, 0)
            })
        }
        dialog = Dialog(context).apply {
            // Must come before setContentView, because the platform only accepts window features
            // requested before content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(content)
            setCancelable(cancelable)
            show()
        }
    }

    fun dismissLoading() {
        dialog?.dismiss()
        // Clearing the reference makes repeated calls do nothing.
        dialog = null
    }
}
