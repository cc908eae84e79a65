/*
 * Forwards a tap on a furnish-proof row's upload control to ndrListener.onAccept with the holder's
 * adapter position. The call is skipped when ndrListener is null.
 */
package com.cylezo.cylezo.adapter

import android.view.View

internal class FurnishProofUploadClick(
    private val adapter: PickupEscalationChatAdapter,
    private val holder: PickupEscalationChatAdapter.FurnishProofViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        onUploadProofClick(view)
    }

    private fun onUploadProofClick(it: View) {
        adapter.ndrListener?.onAccept(holder.adapterPosition)
    }
}
