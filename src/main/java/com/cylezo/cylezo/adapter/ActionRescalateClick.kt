/*
 * Handles a tap on the re-escalate button. It disables the tapped view, hides the reattempt, RTO
 * and contact-buyer buttons, and keeps the re-escalate button visible. For a bound row it sets the
 * Action's currentPosition to 4. It then calls ndrListener.onDelete with the row position when
 * actionType is REESCALATE_NDR or RESCALATE_RTO_REATTEMPT, ignoring case.
 */
package com.cylezo.cylezo.adapter

import android.view.View
import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.pickupEscalation.Action
import com.cylezo.cylezo.api.response.pickupEscalation.ActionTypes

internal class ActionRescalateClick(
    private val rootView: View,
    private val holder: PickupEscalationChatAdapter.ActionViewHolder,
    private val adapter: PickupEscalationChatAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        onRescalateClick(view)
    }

    private fun onRescalateClick(it: View) {
        // The view passed to invoke is disabled before the position check, so it stays off even
        // when the row is no longer bound.
        it.isEnabled = false
        rootView.findViewById<TextView>(R.id.reAttemptBtn).visibility = View.GONE
        rootView.findViewById<TextView>(R.id.rtoBtn).visibility = View.GONE
        rootView.findViewById<TextView>(R.id.contactBuyer).visibility = View.GONE
        rootView.findViewById<TextView>(R.id.rescalate_btn).visibility = View.VISIBLE
        rootView.findViewById<TextView>(R.id.contactBuyer).visibility = View.GONE

        if (holder.adapterPosition != -1) {
            val action = adapter.items[holder.adapterPosition] as Action
            (adapter.items[holder.adapterPosition] as Action).currentPosition = 4
            // Any other actionType calls no listener, yet the buttons stay changed and
            // currentPosition remains 4.
            when {
                action.actionType.equals(ActionTypes.REESCALATE_NDR.name, ignoreCase = true) -> {
                    adapter.ndrListener?.onDelete(holder.adapterPosition)
                }

                action.actionType.equals(ActionTypes.RESCALATE_RTO_REATTEMPT.name, ignoreCase = true)
                -> {
                    adapter.ndrListener?.onDelete(holder.adapterPosition)
                }

            }
        }
    }
}
