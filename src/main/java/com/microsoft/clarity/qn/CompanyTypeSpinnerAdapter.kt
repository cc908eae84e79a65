package com.microsoft.clarity.qn

import android.content.Context
import android.widget.ArrayAdapter

/** Company type choices for the KYC company spinner. */
class CompanyTypeSpinnerAdapter(context: Context, items: List<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, items) {
    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}
