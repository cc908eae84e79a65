package com.microsoft.clarity.xo

import android.content.Context
import android.widget.ArrayAdapter
import com.cylezo.cylezo.revamp.models.support.SupportDropdownValue

/** Choices of a support form dropdown (pickup reasons and the like), shown by their value text. */
class SupportDropdownAdapter(
    context: Context,
    layoutRes: Int,
    textViewRes: Int,
    items: List<SupportDropdownValue>,
) : ArrayAdapter<SupportDropdownValue>(context, layoutRes, textViewRes, items)
