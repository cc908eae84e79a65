/*
 * Handles the first option of a contact-buyer menu row. It disables the tapped view and asks
 * ndrListener to remove the item at the menu's adapter position.
 */
package com.cylezo.cylezo.adapter

import android.view.View

internal class ContactBuyerFirstOptionClick(
    private val adapter: PickupEscalationChatAdapter,
    private val menu: PickupEscalationChatAdapter.ContactBuyerMenu
) : (View) -> Unit {
    override fun invoke(view: View) {
        onFirstMenuOptionClick(view)
    }

    private fun onFirstMenuOptionClick(it: View) {
        it.isEnabled = false
        adapter.ndrListener?.remove(menu.adapterPosition)
    }
}
