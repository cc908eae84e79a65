/*
 * Enables the verifyOrSendOtp button only while the watched text is exactly six characters long,
 * re-checking on every text change.
 */
package com.cylezo.cylezo.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import io.hashinclude.androidlibrary.views.RobotoTextView
import com.cylezo.cylezo.R

class OtpLengthWatcher(
    private val itemView: View
) : TextWatcher {
    override fun afterTextChanged(p0: Editable?) = Unit

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Elvis binds tighter than ==, so null text counts as length 0; "12345" gives 5 and
        // disables, "123456" enables.
        itemView.findViewById<RobotoTextView>(R.id.verifyOrSendOtp).isEnabled =
            p0?.length ?: 0 == 6
    }
}
