/*
 * Handles taps on the yes/no row's "no" choice by passing the row's adapter position to
 * ndrListener.onQuantityChanged; nothing happens when no listener is set.
 */
package com.cylezo.cylezo.adapter

import android.view.View

internal class ReasonNoClick(
    private val adapter: PickupEscalationChatAdapter,
    private val holder: PickupEscalationChatAdapter.SelectReasonYesNoViewHolder
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        onReasonNoClick(view)
    }

    private fun onReasonNoClick(view: View) {
        adapter.ndrListener?.onQuantityChanged(holder.getAdapterPosition())
    }
}
