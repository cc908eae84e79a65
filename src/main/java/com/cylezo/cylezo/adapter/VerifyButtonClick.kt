/*
 * Handles the verifyOrSendOtp button, choosing its step from the button's current label. It always
 * calls chatListener.onOtpAction first. "Send OTP" sends the typed number and position to
 * onOptionSelected; "Verify OTP" sends the number, the entered OTP and position to
 * onActionSelected.
 */
package com.cylezo.cylezo.adapter

import android.view.View
import io.hashinclude.androidlibrary.views.RobotoEditTextView
import io.hashinclude.androidlibrary.views.RobotoTextView
import com.cylezo.cylezo.R

class VerifyButtonClick(
    private val adapter: PickupEscalationChatAdapter,
    private val itemView: View,
    private val holder: PickupEscalationChatAdapter.VerifyPickupAddressViewHolder,
) : (View) -> Unit {

    override fun invoke(p1: View) {
        adapter.chatListener?.onOtpAction()
        // Any label other than these two strings does nothing beyond the onOtpAction call.
        when (itemView.findViewById<RobotoTextView>(R.id.verifyOrSendOtp).text) {
            "Send OTP" -> {
                adapter.chatListener?.onOptionSelected(
                    itemView.findViewById<RobotoEditTextView>(R.id.etPickupVerificationNumber).text.toString(),
                    holder.adapterPosition
                )
                // Clearing the OTP field leaves no old code behind, and OtpLengthWatcher then sees
                // length 0 and disables the button until six characters are typed.
                itemView.findViewById<RobotoEditTextView>(R.id.etPickupOtp).text?.clear()
            }

            "Verify OTP" -> {
                itemView.findViewById<RobotoEditTextView>(R.id.etPickupOtp).also {
                    // Focus is dropped before the values are read and handed to the listener.
                    it.clearFocus()
                    adapter.chatListener?.onActionSelected(
                        itemView.findViewById<RobotoEditTextView>(R.id.etPickupVerificationNumber).text.toString(),
                        it.text.toString(),
                        holder.adapterPosition
                    )
                }
            }
        }
    }
}
