package com.microsoft.clarity.helpers

import android.widget.EditText

/** The field's text, trimmed; empty when there is none. */
fun EditText.textValue(): String = text?.toString()?.trim() ?: ""
