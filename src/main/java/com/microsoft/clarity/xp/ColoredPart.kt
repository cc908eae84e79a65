package com.microsoft.clarity.xp

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat

/** Colours the first occurrence of [part] in the view's text with the colour resource [colorRes]. */
fun TextView.t(part: String, colorRes: Int) {
    val full = text?.toString() ?: return
    val start = full.indexOf(part)
    if (part.isEmpty() || start < 0) return
    val spannable = SpannableString(full)
    spannable.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
        start,
        start + part.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text = spannable
}
