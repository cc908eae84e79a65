/*
 * Enables the verifyOrSendOtp button only while the watched number field holds exactly ten
 * characters.
 */
package com.cylezo.cylezo.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import io.hashinclude.androidlibrary.views.RobotoTextView
import com.cylezo.cylezo.R

class VerificationNumberWatcher(
    private val itemView: View
) : TextWatcher {
    override fun afterTextChanged(p0: Editable?) = Unit

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Null text counts as length 0, so 9 or 11 characters disable the button and 10 enable it.
        itemView.findViewById<RobotoTextView>(R.id.verifyOrSendOtp).isEnabled = p0?.length ?: 0 == 10
    }
}
