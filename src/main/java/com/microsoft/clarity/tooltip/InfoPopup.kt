package com.microsoft.clarity.tooltip

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/** A small popup that shows one line of help text next to an info icon. */
class InfoPopup(context: Context, text: String) : PopupWindow(
    TextView(context).apply {
        this.text = text
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics
        ).toInt()
        setPadding(padding, padding, padding, padding)
    },
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
)
