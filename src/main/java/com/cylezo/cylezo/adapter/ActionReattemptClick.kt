/*
 * Handles a tap on the reattempt button. It hides the escalate, RTO, re-escalate and contact-buyer
 * buttons. For a bound row it sets the Action's currentPosition to 1, disables the reattempt
 * button and asks ndrListener for a reason in the REATTEMPT remark mode.
 */
package com.cylezo.cylezo.adapter

import android.view.View
import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.pickupEscalation.Action
import com.cylezo.cylezo.revamp.utility.RemarkModes

internal class ActionReattemptClick(
    private val rootView: View,
    private val holder: PickupEscalationChatAdapter.ActionViewHolder,
    private val adapter: PickupEscalationChatAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        onReattemptClick(view)
    }

    private fun onReattemptClick(it: View) {
        rootView.findViewById<TextView>(R.id.escalate_btn).visibility = View.GONE
        rootView.findViewById<TextView>(R.id.rtoBtn).visibility = View.GONE
        rootView.findViewById<TextView>(R.id.rescalate_btn).visibility = View.GONE
        rootView.findViewById<TextView>(R.id.contactBuyer).visibility = View.GONE

        if (holder.adapterPosition != -1) {
            (adapter.items[holder.adapterPosition] as Action).currentPosition = 1
            rootView.findViewById<TextView>(R.id.reAttemptBtn).isEnabled = false
            // The mode is passed as the enum constant's name, so the receiver gets the string
            // "REATTEMPT" rather than the enum value.
            adapter.ndrListener?.onReasonSelection(RemarkModes.REATTEMPT.name)
        }
    }
}
