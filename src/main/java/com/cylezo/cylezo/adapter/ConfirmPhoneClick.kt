/*
 * Handles a tap on the confirm-phone control. It always notifies
 * chatListener.onConfirmPhoneClicked first, then checks the number typed in etConfirmPhone.
 */
package com.cylezo.cylezo.adapter

import android.view.View
import com.cylezo.cylezo.R
import io.hashinclude.androidlibrary.views.RobotoEditTextView

internal class ConfirmPhoneClick(
    private val adapter: PickupEscalationChatAdapter,
    private val rootView: View,
    private val holder: PickupEscalationChatAdapter.ConfirmPhoneViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        onConfirmPhoneClick(view)
    }

    private fun onConfirmPhoneClick(it: View) {
        adapter.chatListener?.onConfirmPhoneClicked()
        // Only the length is checked. Exactly 10 characters passes the text and the row position
        // to onItemUpdated. 9 or 11 characters, or null text, sends "Please enter a valid number"
        // through onMessageSent.
        if (rootView.findViewById<RobotoEditTextView>(R.id.etConfirmPhone).text?.length == 10) {
            adapter.chatListener?.onItemUpdated(
                holder.adapterPosition,
                rootView.findViewById<RobotoEditTextView>(R.id.etConfirmPhone).text.toString()
            )
        } else {
            adapter.chatListener?.onMessageSent("Please enter a valid number")
        }
    }
}
