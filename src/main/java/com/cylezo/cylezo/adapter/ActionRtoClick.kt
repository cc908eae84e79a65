/*
 * Handles a tap on the RTO button. It hides the escalate, reattempt, re-escalate and contact-buyer
 * buttons. For a bound row it sets currentPosition to 5, disables the RTO button and calls
 * ndrListener.onRefresh.
 */
package com.cylezo.cylezo.adapter

import android.view.View
import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.pickupEscalation.Action

internal class ActionRtoClick(
    private val rootView: View,
    private val holder: PickupEscalationChatAdapter.ActionViewHolder,
    private val adapter: PickupEscalationChatAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        onRtoClick(view)
    }

    private fun onRtoClick(it: View) {
        rootView.findViewById<TextView>(R.id.escalate_btn).visibility = View.GONE
        rootView.findViewById<TextView>(R.id.reAttemptBtn).visibility = View.GONE
        rootView.findViewById<TextView>(R.id.rescalate_btn).visibility = View.GONE
        rootView.findViewById<TextView>(R.id.contactBuyer).visibility = View.GONE

        // With a position of -1 the buttons are still hidden, but the Action and the listener are
        // left untouched.
        if (holder.adapterPosition != -1) {
            (adapter.items[holder.adapterPosition] as Action).currentPosition = 5
            rootView.findViewById<TextView>(R.id.rtoBtn).isEnabled = false
            adapter.ndrListener?.onRefresh()
        }
    }
}
