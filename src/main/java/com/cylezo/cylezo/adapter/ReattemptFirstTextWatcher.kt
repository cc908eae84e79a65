/*
 * Forwards the field's full text to ndrListener.onPhoneNumberChanged on every change, sending an
 * empty string for null text. The before and after callbacks do nothing.
 */
package com.cylezo.cylezo.adapter

import android.text.Editable
import android.text.TextWatcher

internal class ReattemptFirstTextWatcher(private val adapter: PickupEscalationChatAdapter) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val value = s?.toString() ?: ""
        adapter.ndrListener?.onPhoneNumberChanged(value)
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
