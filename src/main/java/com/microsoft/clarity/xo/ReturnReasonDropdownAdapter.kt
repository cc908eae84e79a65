package com.microsoft.clarity.xo

import android.content.Context
import android.widget.ArrayAdapter
import com.microsoft.clarity.ko.ReturnReasonItem

/** Return-reason dropdown: one row per reason, the reason text in [textViewId]. */
class ReturnReasonDropdownAdapter(
    context: Context,
    layoutRes: Int,
    textViewId: Int,
    reasons: List<ReturnReasonItem>
) : ArrayAdapter<ReturnReasonItem>(context, layoutRes, textViewId, reasons)
