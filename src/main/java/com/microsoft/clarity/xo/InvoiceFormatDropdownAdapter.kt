package com.microsoft.clarity.xo

import android.content.Context
import android.widget.ArrayAdapter

/** Invoice format choices shown in the text view [textViewId] of [layout]. */
class InvoiceFormatDropdownAdapter(context: Context, layout: Int, textViewId: Int, items: List<String>) :
    ArrayAdapter<String>(context, layout, textViewId, items)
