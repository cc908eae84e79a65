/*
 * On a resend tap, tells chatListener about the OTP action, then passes the typed verification
 * number and the holder's current position to onOptionSelected.
 */
package com.cylezo.cylezo.adapter

import android.view.View
import io.hashinclude.androidlibrary.views.RobotoEditTextView
import com.cylezo.cylezo.R

class ResendOtpClick(
    private val adapter: PickupEscalationChatAdapter,
    private val itemView: View,
    private val holder: PickupEscalationChatAdapter.VerifyPickupAddressViewHolder
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // Both calls are skipped when chatListener is null.
        adapter.chatListener?.onOtpAction()
        adapter.chatListener?.onOptionSelected(
            itemView.findViewById<RobotoEditTextView>(R.id.etPickupVerificationNumber).text.toString(),
            holder.adapterPosition
        )
    }
}
