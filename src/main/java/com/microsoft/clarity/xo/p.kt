package com.microsoft.clarity.xo

import android.content.Context
import android.widget.ArrayAdapter
import com.microsoft.clarity.ko.a5

/** Return-reason dropdown: one row per reason, the reason text in [textViewId]. */
class p(
    context: Context,
    layoutRes: Int,
    textViewId: Int,
    reasons: List<a5>
) : ArrayAdapter<a5>(context, layoutRes, textViewId, reasons)
