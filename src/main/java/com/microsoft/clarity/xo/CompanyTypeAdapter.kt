package com.microsoft.clarity.xo

import android.content.Context
import android.widget.ArrayAdapter

/** Company types of the business-structure drop-down. */
class CompanyTypeAdapter(context: Context, layout: Int, items: Array<String>) :
    ArrayAdapter<String>(context, layout, items)
