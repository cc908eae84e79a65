/*
 * Handles a tap on the contact-buyer button of an action row. It hides the escalate, reattempt,
 * re-escalate and RTO buttons. If the row is still bound, it sets the row's Action to
 * currentPosition 2, disables the contact-buyer button and reports the selection to the adapter's
 * ndrListener.
 */
package com.cylezo.cylezo.adapter

import android.view.View
import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.pickupEscalation.Action

internal class ActionContactBuyerClick(
    private val rootView: View,
    private val holder: PickupEscalationChatAdapter.ActionViewHolder,
    private val adapter: PickupEscalationChatAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        onContactBuyerActionClick(view)
    }

    private fun onContactBuyerActionClick(it: View) {
        rootView.findViewById<TextView>(R.id.escalate_btn).visibility = View.GONE
        rootView.findViewById<TextView>(R.id.reAttemptBtn).visibility = View.GONE
        rootView.findViewById<TextView>(R.id.rescalate_btn).visibility = View.GONE
        rootView.findViewById<TextView>(R.id.rtoBtn).visibility = View.GONE

        // The -1 check keeps items from being indexed with -1, which would throw. In that case
        // only the button hiding above takes effect.
        if (holder.adapterPosition != -1) {
            (adapter.items[holder.adapterPosition] as Action).currentPosition = 2
            rootView.findViewById<TextView>(R.id.contactBuyer).isEnabled = false
            adapter.ndrListener?.onActionSelected(
                holder.adapterPosition,
                adapter.items[holder.adapterPosition] as Action
            )
        }
    }
}
