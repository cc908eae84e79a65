/*
 * Passes the captured calendar's time and the row's adapter position to ndrListener.onDateSelected
 * when tapped. The calendar is read at click time, so later changes to it are reflected.
 */
package com.cylezo.cylezo.adapter

import android.view.View
import java.util.Calendar

internal class ReattemptDateClick(
    private val adapter: PickupEscalationChatAdapter,
    private val calendar: Calendar,
    private val holder: PickupEscalationChatAdapter.ReattemptDetailsViewHolder
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        onReattemptDateClick(view)
    }

    private fun onReattemptDateClick(view: View) {
        adapter.ndrListener?.onDateSelected(calendar.time, holder.getAdapterPosition())
    }
}
