package com.microsoft.clarity.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.cylezo.cylezo.revamp.ui.customviews.BorderedEditTextWithHeader

/** Small helpers for the quick-ship customer form fields. */
object TagAutoCompleteHelper {

    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /** Moves focus to the field and opens the keyboard for it. */
    fun requestFocus(field: BorderedEditTextWithHeader) {
        val input: View = field.etBordered ?: field
        input.requestFocus()
        val imm = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }
}
