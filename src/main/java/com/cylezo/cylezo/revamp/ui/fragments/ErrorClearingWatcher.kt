/*
 * Text watcher that calls ViewUtils' hideView on the binding's c after every edit of the watched
 * text. The two other callbacks do nothing.
 */
package com.cylezo.cylezo.revamp.ui.fragments

import android.text.Editable
import android.text.TextWatcher
import com.microsoft.clarity.tn.InputTypeTextRowBinding
import com.cylezo.cylezo.revamp.utility.ViewUtils

internal class ErrorClearingWatcher(
    private val inputTypeTextBinding: InputTypeTextRowBinding,
) : TextWatcher {
    /**
     * This runs once per change after the text is updated, so any edit hides c again, including
     * one that empties the field.
     */
    override fun afterTextChanged(s: Editable?) {
        with(ViewUtils) { inputTypeTextBinding.c.hideView() }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
