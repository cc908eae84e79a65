/*
 * Handles the second option of a contact-buyer menu row. It disables the tapped view so it takes
 * no further clicks, then calls ndrListener.onSendSms with the menu's adapter position.
 */
package com.cylezo.cylezo.adapter

import android.view.View

internal class ContactBuyerSecondOptionClick(
    private val adapter: PickupEscalationChatAdapter,
    private val menu: PickupEscalationChatAdapter.ContactBuyerMenu
) : (View) -> Unit {
    override fun invoke(view: View) {
        onSecondMenuOptionClick(view)
    }

    private fun onSecondMenuOptionClick(it: View) {
        it.isEnabled = false
        adapter.ndrListener?.onSendSms(menu.adapterPosition)
    }
}
