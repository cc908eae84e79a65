package com.microsoft.clarity.tooltip

import android.content.Context
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/** A small popup that shows one line of help text below its anchor. */
class TooltipPopup(context: Context, text: String) : PopupWindow(
    TextView(context).apply {
        this.text = text
        setPadding(24, 16, 24, 16)
        setTextColor(0xFFFFFFFF.toInt())
    },
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT,
)
