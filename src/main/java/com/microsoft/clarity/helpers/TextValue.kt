package com.microsoft.clarity.helpers

import android.widget.EditText

/** The field's text, trimmed; empty when there is none. */
fun EditText.textValue(): String = text?.toString()?.trim() ?: ""

/** The bordered field's text, trimmed; empty when there is none. */
fun com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader.textValue(): String = z()
