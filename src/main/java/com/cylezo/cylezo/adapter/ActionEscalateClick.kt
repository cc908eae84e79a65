/*
 * Handles a tap on the escalate button of an action row. It hides the other action buttons and
 * leaves the escalate button visible but disabled. For a bound row it sets the Action's
 * currentPosition to 3. It then picks a listener call from the button's current label and the
 * Action's actionType: "Fake Attempt" or "Escalate" with ESCALATE cancels through chatListener,
 * and those labels with ESCALATE_NDR or ESCALATE_RTO_REATTEMPT call ndrListener.onDelete. "Retry
 * Pickup" dismisses through chatListener.
 */
package com.cylezo.cylezo.adapter

import android.view.View
import android.widget.TextView
import com.cylezo.cylezo.R
import com.cylezo.cylezo.api.response.pickupEscalation.Action
import com.cylezo.cylezo.api.response.pickupEscalation.ActionTypes

internal class ActionEscalateClick(
    private val rootView: View,
    private val holder: PickupEscalationChatAdapter.ActionViewHolder,
    private val adapter: PickupEscalationChatAdapter
) : (View) -> Unit {
    override fun invoke(view: View) {
        onEscalateClick(view)
    }

    private fun onEscalateClick(it: View) {
        rootView.findViewById<TextView>(R.id.reAttemptBtn).visibility = View.GONE
        rootView.findViewById<TextView>(R.id.rtoBtn).visibility = View.GONE
        rootView.findViewById<TextView>(R.id.contactBuyer).visibility = View.GONE
        // A disabled view takes no further clicks, so the still-visible button cannot run this
        // handler twice.
        rootView.findViewById<TextView>(R.id.escalate_btn).isEnabled = false
        rootView.findViewById<TextView>(R.id.escalate_btn).visibility = View.VISIBLE
        rootView.findViewById<TextView>(R.id.rescalate_btn).visibility = View.GONE

        if (holder.adapterPosition != -1) {
            // currentPosition is set before routing, so it stays 3 even when no branch matches.
            // For example, the label "Escalate" with actionType REESCALATE_NDR calls no listener.
            val action = adapter.items[holder.adapterPosition] as Action
            (adapter.items[holder.adapterPosition] as Action).currentPosition = 3
            // Route the click by the button label and the action type
            when {
                (rootView.findViewById<TextView>(R.id.escalate_btn).text.toString()
                    .equals("Fake Attempt", ignoreCase = true) || rootView.findViewById<TextView>(
                    R.id.escalate_btn
                ).text.toString().equals("Escalate", ignoreCase = true))
                        && action.actionType.equals(ActionTypes.ESCALATE.name, ignoreCase = true)
                        -> {
                    adapter.chatListener?.onCancel()
                }

                (rootView.findViewById<TextView>(R.id.escalate_btn).text.toString()
                    .equals("Fake Attempt", ignoreCase = true) || rootView.findViewById<TextView>(
                    R.id.escalate_btn
                ).text.toString().equals("Escalate", ignoreCase = true))
                        && action.actionType.equals(
                    ActionTypes.ESCALATE_NDR.name,
                    ignoreCase = true
                )
                        -> {
                    adapter.ndrListener?.onDelete(holder.adapterPosition)
                }

                (rootView.findViewById<TextView>(R.id.escalate_btn).text.toString()
                    .equals("Fake Attempt", ignoreCase = true) || rootView.findViewById<TextView>(
                    R.id.escalate_btn
                ).text.toString().equals("Escalate", ignoreCase = true))
                        && action.actionType.equals(
                    ActionTypes.ESCALATE_RTO_REATTEMPT.name,
                    ignoreCase = true
                )
                        -> {
                    adapter.ndrListener?.onDelete(holder.adapterPosition)
                }

                // This branch ignores actionType and compares the label ignoring case. It is only
                // reached for labels other than "Fake Attempt" and "Escalate", because the earlier
                // branches require one of those.
                rootView.findViewById<TextView>(R.id.escalate_btn).text.toString()
                    .equals("Retry Pickup", ignoreCase = true)
                -> {
                    adapter.chatListener?.onDismiss()
                }
            }
        }
    }
}
