package com.microsoft.clarity.helpers

import android.widget.TextView
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader

/** Text of the field without surrounding blanks. */
fun TextView.getTrimmedText(): String = text?.toString()?.trim() ?: ""

/** Text of the bordered field without surrounding blanks. */
fun BorderedEditTextWithHeader.getTrimmedText(): String = text.toString().trim()
