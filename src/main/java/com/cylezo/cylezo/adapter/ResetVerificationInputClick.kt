/*
 * Makes the verification number field editable again and, if the OTP field is showing, hides it
 * and relabels the action button "Send OTP". That label is what VerifyButtonClick branches on.
 */
package com.cylezo.cylezo.adapter

import android.view.View
import io.hashinclude.androidlibrary.views.RobotoEditTextView
import io.hashinclude.androidlibrary.views.RobotoTextView
import com.cylezo.cylezo.R

class ResetVerificationInputClick(
    private val itemView: View
) : (View) -> Unit {
    override fun invoke(p1: View) {
        itemView.findViewById<RobotoEditTextView>(R.id.etPickupVerificationNumber).also {
            it.isEnabled = true
            // With text present the cursor goes to the end, so "9876543210" puts it after the last
            // digit; an empty field just takes focus.
            if (it.text?.length ?: 0 > 0) {
                it.requestFocus()
                it.setSelection(it.text?.length ?: 0)
            } else it.requestFocus()
        }
        itemView.findViewById<RobotoEditTextView>(R.id.etPickupOtp).also {
            if (it.visibility == View.VISIBLE) {
                it.visibility = View.GONE
                itemView.findViewById<RobotoTextView>(R.id.verifyOrSendOtp).text = "Send OTP"
            }
        }
    }
}
