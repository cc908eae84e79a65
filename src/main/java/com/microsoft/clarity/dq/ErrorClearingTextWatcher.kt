package com.microsoft.clarity.dq

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Text watcher tied to one input: any edit clears the error shown on that input. Screens extend
 * it to react to the new text as well.
 */
open class ErrorClearingTextWatcher(private val editText: EditText?) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (editText?.error != null) {
            editText.error = null
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
