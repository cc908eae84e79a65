/*
 * Forwards a tap to ndrListener.onAudioRecorded with this image holder's current position; nothing
 * happens when no listener is set.
 */
package com.cylezo.cylezo.adapter

import android.view.View

class RemoveImageClick(
    private val adapter: PickupEscalationChatAdapter,
    private val proof: PickupEscalationChatAdapter.UploadImageProof
) : (View) -> Unit {

    override fun invoke(p1: View) {
        adapter.ndrListener?.onAudioRecorded(
            proof.adapterPosition
        )
    }
}
