/*
 * Handles taps on the yes/no row's "yes" choice by passing the row's adapter position to
 * ndrListener.onStatusChanged; nothing happens when no listener is set.
 */
package com.cylezo.cylezo.adapter

import android.view.View

internal class ReasonYesClick(
    private val adapter: PickupEscalationChatAdapter,
    private val holder: PickupEscalationChatAdapter.SelectReasonYesNoViewHolder
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        onReasonYesClick(view)
    }

    private fun onReasonYesClick(view: View) {
        adapter.ndrListener?.onStatusChanged(holder.getAdapterPosition())
    }
}
