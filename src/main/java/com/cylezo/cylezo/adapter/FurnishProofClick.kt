/*
 * Forwards a tap on a furnish-proof row to ndrListener.onReplace with the holder's current adapter
 * position. Nothing is called when ndrListener is null.
 */
package com.cylezo.cylezo.adapter

import android.view.View

internal class FurnishProofClick(
    private val adapter: PickupEscalationChatAdapter,
    private val holder: PickupEscalationChatAdapter.FurnishProofViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        onFurnishProofClick(view)
    }

    private fun onFurnishProofClick(it: View) {
        adapter.ndrListener?.onReplace(holder.adapterPosition)
    }
}
