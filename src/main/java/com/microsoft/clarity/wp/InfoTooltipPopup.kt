package com.microsoft.clarity.wp

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/** An information tooltip: a popup window showing a message in white text on a dark box. */
class InfoTooltipPopup(context: Context, message: String) : PopupWindow(
    TextView(context),
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {
    private val textView: TextView = contentView as TextView

    init {
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        textView.setPadding(padding, padding, padding, padding)
        textView.setTextColor(Color.WHITE)
        textView.setBackgroundColor(Color.parseColor("#DD212121"))
        textView.maxWidth = (280 * context.resources.displayMetrics.density).toInt()
        textView.text = message
        isOutsideTouchable = true
    }

    /** Replaces the message shown. */
    fun setMessage(message: String) {
        textView.text = message
    }
}
