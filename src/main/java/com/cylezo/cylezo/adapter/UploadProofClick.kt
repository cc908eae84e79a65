/*
 * Handles taps on the upload-proof row by passing its adapter position to
 * ndrListener.onCountChanged; nothing happens when no listener is set.
 */
package com.cylezo.cylezo.adapter

import android.view.View

internal class UploadProofClick(
    private val adapter: PickupEscalationChatAdapter,
    private val holder: PickupEscalationChatAdapter.UploadAudioProof
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        onUploadProofClick(view)
    }

    private fun onUploadProofClick(view: View) {
        adapter.ndrListener?.onCountChanged(holder.getAdapterPosition())
    }
}
